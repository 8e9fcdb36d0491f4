/*
 * Forwards one new value to one of six functions picked by `$flag`, together with the captured
 * view model, index and child entry. The type the value is cast to depends on the branch: Boolean
 * for 0 and 1, String for 2 to 4, and LocalDate for any other flag.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import java.time.LocalDate
import org.valnoria.areabook.database.entities.ConvertDataEntryChild

/** Value-change callback for a child entry; [`$flag`] selects which lambda body runs. */
class BaptismFormEditScreenKtExternalSyntheticLambda22 : Function1<Any?, Any?> {
    val `$flag`: Int
    val viewModel: BaptismFormEditViewModel
    /**
     * Passed through unchanged; nothing here checks it against a list size.
     */
    val index: Int
    val child: ConvertDataEntryChild

    constructor(viewModel: BaptismFormEditViewModel, index: Int, child: ConvertDataEntryChild, flag: Int) {
        this.`$flag` = flag
        this.viewModel = viewModel
        this.index = index
        this.child = child
    }

    /**
     * With flag 9, for example, the else branch expects a LocalDate, so passing a String there
     * throws ClassCastException.
     */
    override fun invoke(newValue: Any?): Any? {
        return when (this.`$flag`) {
            0 -> `childListBuilderComponentView$lambda$22$lambda$17`(this.viewModel, this.index, this.child, newValue as Boolean)
            1 -> `childListBuilderComponentView$lambda$22$lambda$21`(this.viewModel, this.index, this.child, newValue as Boolean)
            2 -> `childListBuilderComponentView$lambda$22$lambda$7`(this.viewModel, this.index, this.child, newValue as String)
            3 -> `childListBuilderComponentView$lambda$22$lambda$9`(this.viewModel, this.index, this.child, newValue as String)
            4 -> `childListBuilderComponentView$lambda$22$lambda$5`(this.viewModel, this.index, this.child, newValue as String)
            else -> `childListBuilderComponentView$lambda$22$lambda$13`(this.viewModel, this.index, this.child, newValue as LocalDate)
        }
    }
}
