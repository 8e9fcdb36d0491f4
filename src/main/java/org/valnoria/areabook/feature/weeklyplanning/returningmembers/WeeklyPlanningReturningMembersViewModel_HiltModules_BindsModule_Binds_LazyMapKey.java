/*
 * Stores WeeklyPlanningReturningMembersViewModel's fully qualified name as a string, beside a
 * static field of that type left unassigned.
 */
package org.valnoria.areabook.feature.weeklyplanning.returningmembers;

public final class WeeklyPlanningReturningMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WeeklyPlanningReturningMembersViewModel keepFieldType;

  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel";
}
