/*
 * Keeps WeeklyPlanningProspectiveEldersViewModel's full class name as a public string, next to a
 * static field of that type that nothing here sets.
 */
package org.valnoria.areabook.feature.weeklyplanning.prospectiveelders;

public final class WeeklyPlanningProspectiveEldersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WeeklyPlanningProspectiveEldersViewModel keepFieldType;

  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel";
}
