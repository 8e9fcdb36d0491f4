/*
 * Keeps WeeklyPlanningRecentlyAttendedSacramentViewModel's full class name as a public static
 * string, next to a static field of that type that this class never sets.
 */
package org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament;

public final class WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WeeklyPlanningRecentlyAttendedSacramentViewModel keepFieldType;

  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel";
}
