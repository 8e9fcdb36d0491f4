package org.valnoria.areabook.feature.weeklyplanning

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

/** Runs one of several key indicator actions, chosen by [classId], for the captured summary. */
class WeeklyPlanningFindingTabLambda13(
  val model: WeeklyPlanningViewModel,
  val summary: KeyIndicatorSummary,
  val classId: Int,
) : Function0<Any?> {
  override operator fun invoke(): Any? {
    // Any classId other than 0, 1 or 2 falls through to keyIndicatorsTabAction rather than
    // failing.
    return when (classId) {
      0 -> findingTabOnSummaryClick(model, summary)
      1 -> findingTabOnSummaryGoalClick(model, summary)
      2 -> findingTabOnSummaryInfoClick(model, summary)
      else -> keyIndicatorsTabAction(model, summary)
    }
  }
}
