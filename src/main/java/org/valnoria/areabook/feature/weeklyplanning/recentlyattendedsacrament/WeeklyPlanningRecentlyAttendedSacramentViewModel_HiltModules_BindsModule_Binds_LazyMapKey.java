/*
 * Holds the fully qualified name of WeeklyPlanningRecentlyAttendedSacramentViewModel as a string,
 * alongside a static field of that type that is never assigned.
 */
package org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament;

public final class WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WeeklyPlanningRecentlyAttendedSacramentViewModel keepFieldType;

  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel";
}
