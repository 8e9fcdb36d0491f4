/*
 * Forwards one captured value to the finding-tab callback its id selects when invoked.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.runtime.MutableState

/** Runs one of several callbacks, chosen by [classId], with the captured value. */
class WeeklyPlanningFindingTabLambda0(val captured: Any?, val classId: Int) : Function0<Any?> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): Any? {
    // Ids 0 to 3 need a () -> Unit as captured, any other id a MutableState<Boolean>; a value of
    // another type throws ClassCastException here.
    return when (classId) {
      0 -> findingTabOnClick(captured as () -> Unit)
      1 -> inviteToChurchActivitiesTipOnClick(captured as () -> Unit)
      2 -> findingTabOnConfirm(captured as () -> Unit)
      3 -> findingTabOnDismiss(captured as () -> Unit)
      else -> findingTabToggleState(captured as MutableState<Boolean>)
    }
  }
}
