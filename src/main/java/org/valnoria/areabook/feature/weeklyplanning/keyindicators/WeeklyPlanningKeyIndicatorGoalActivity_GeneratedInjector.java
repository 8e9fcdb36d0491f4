/*
 * Declares the one injection method that the activity base class calls after casting its component
 * to this type.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators;

public interface WeeklyPlanningKeyIndicatorGoalActivity_GeneratedInjector {
  void injectWeeklyPlanningKeyIndicatorGoalActivity(
      WeeklyPlanningKeyIndicatorGoalActivity weeklyPlanningKeyIndicatorGoalActivity);
}
