/*
 * Routes one single-argument callback from the edit screen to one of fifteen view model handlers,
 * chosen by the classId fixed at construction, and casts the argument to the type that handler
 * takes.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import java.time.LocalDate

// One shared callback class for the edit screen; classId selects which view model action runs.
class BaptismFormEditScreenKtExternalSyntheticLambda7(
    val viewModel: BaptismFormEditViewModel,
    val classId: Int,
) : (Any?) -> Any? {

    /**
     * Any classId outside 0..13 falls to the last branch and reaches handleDeleteError, and an
     * argument of the wrong type makes the cast throw.
     */
    override fun invoke(value: Any?): Any? = when (classId) {
        0 -> viewModel.onText1(value as String)
        1 -> viewModel.onText2(value as String)
        2 -> viewModel.onFlag1(value as Boolean)
        3 -> viewModel.onFlag2(value as Boolean)
        4 -> viewModel.onFlag3(value as Boolean)
        // Case 5 is the only nullable date cast, so a null value passes here, while cases 7 and 10
        // fail on null.
        5 -> viewModel.onDate1(value as LocalDate?)
        6 -> viewModel.onText3(value as String)
        7 -> viewModel.onDate2(value as LocalDate)
        8 -> viewModel.onFlag4(value as Boolean)
        9 -> viewModel.onFlag5(value as Boolean)
        10 -> viewModel.onDate3(value as LocalDate)
        11 -> viewModel.handleSaveSuccess(value as Unit)
        12 -> viewModel.handleSaveError(value as Throwable)
        13 -> viewModel.handleDeleteSuccess(value as Unit)
        else -> viewModel.handleDeleteError(value as Throwable)
    }
}
