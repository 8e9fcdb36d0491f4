/*
 * Wraps one action on a Boolean state in a callable with no arguments. Ids 0 to 2 expand the
 * person menu, show the dialog or dismiss it, and any other id dismisses the menu.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.MutableState

// Shared lambda holder; classId selects which lambda body runs.
class WeeklyPlanningPersonItemKtSyntheticLambda3(
    val state: MutableState<Boolean>,
    val classId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> expandPersonMenu(state)
            1 -> showPeopleListDialog(state)
            2 -> dismissPeopleListDialog(state)
            else -> dismissPersonMenu(state)
        }
    }
}
