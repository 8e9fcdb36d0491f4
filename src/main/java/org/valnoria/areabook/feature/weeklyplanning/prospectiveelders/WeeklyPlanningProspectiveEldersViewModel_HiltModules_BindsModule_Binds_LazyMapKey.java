/*
 * Stores WeeklyPlanningProspectiveEldersViewModel's fully qualified name as a string, beside a
 * static field of that type that is never assigned.
 */
package org.valnoria.areabook.feature.weeklyplanning.prospectiveelders;

public final class WeeklyPlanningProspectiveEldersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WeeklyPlanningProspectiveEldersViewModel keepFieldType;

  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel";
}
