/*
 * Holds WeeklyPlanningViewModel's fully qualified class name as a public string key, with a static
 * field of that type.
 */
package org.valnoria.areabook.feature.weeklyplanning;

public final class WeeklyPlanningViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel";

  static WeeklyPlanningViewModel keepFieldType;
}
