/*
 * Adapts the filter chips and filter sheet composables to one two-argument function object sharing
 * the filter view model, a callback and an index.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.filter.PersonFilterViewModel

// Forwards to one of two composable lambdas, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda7(
    private val filterViewModel: PersonFilterViewModel,
    private val function: Function1<Any?, Any?>,
    private val index: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The callback is held as an untyped Function1 and passed through unchecked; classId 0 gives
     * the chips, any other value the sheet.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> personFilterChipsRecompose(filterViewModel, function, index, p1 as Composer,
                p2 as Int)

            else -> personFilterSheetRecompose(filterViewModel, function, index, p1 as Composer,
                p2 as Int)
        }
    }
}
