/*
 * Keeps WeeklyPlanningNewMembersViewModel's fully qualified name as a string key for the binds
 * binding, with keepFieldType typed to that class.
 */
package org.valnoria.areabook.feature.weeklyplanning.newmembers;

public final class WeeklyPlanningNewMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel";

  static WeeklyPlanningNewMembersViewModel keepFieldType;
}
