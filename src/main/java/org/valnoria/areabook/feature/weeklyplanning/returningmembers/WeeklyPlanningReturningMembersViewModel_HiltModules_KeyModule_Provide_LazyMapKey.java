/*
 * Keeps WeeklyPlanningReturningMembersViewModel's full class name as a public string, next to a
 * static field of that type that nothing here assigns.
 */
package org.valnoria.areabook.feature.weeklyplanning.returningmembers;

public final class WeeklyPlanningReturningMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WeeklyPlanningReturningMembersViewModel keepFieldType;

  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel";
}
