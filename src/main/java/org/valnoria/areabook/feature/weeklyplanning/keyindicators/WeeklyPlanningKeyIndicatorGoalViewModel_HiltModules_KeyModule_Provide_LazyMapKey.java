/*
 * Stores the same fully qualified view model name as the binds key, here for the KeyModule provide
 * binding; keepFieldType is typed to the named class.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators;

public final class WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel";

  static WeeklyPlanningKeyIndicatorGoalViewModel keepFieldType;
}
