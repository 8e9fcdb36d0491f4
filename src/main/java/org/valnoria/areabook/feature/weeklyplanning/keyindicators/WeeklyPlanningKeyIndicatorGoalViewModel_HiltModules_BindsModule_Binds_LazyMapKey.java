/*
 * Holds the view model's fully qualified class name as a string key, and keepFieldType links that
 * key to the class it names.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators;

public final class WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel";

  static WeeklyPlanningKeyIndicatorGoalViewModel keepFieldType;
}
