/*
 * Fits a composable list body to the (Composer, Int) function shape. classId 0 renders the event
 * list and any other id renders the commitment list, passing the stored list, callbacks and
 * changed value through as they are.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.Composer

// Shared lambda holder; classId selects which lambda body runs.
class WeeklyPlanningPersonItemKtSyntheticLambda5(
    val list: List<*>,
    val onItemClick: Function1<*, *>,
    val onDismiss: Function0<*>,
    val changed: Int,
    val classId: Int,
) : (Composer, Int) -> Any? {

    override fun invoke(composer: Composer, force: Int): Any? {
        return when (classId) {
            0 -> eventListContent(list, onItemClick, onDismiss, changed, composer, force)
            else -> commitmentListContent(list, onItemClick, onDismiss, changed, composer, force)
        }
    }
}
