/*
 * Holds the same class name key as the binds key, here for the KeyModule provide binding, with
 * keepFieldType typed to the view model.
 */
package org.valnoria.areabook.feature.weeklyplanning.newmembers;

public final class WeeklyPlanningNewMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel";

  static WeeklyPlanningNewMembersViewModel keepFieldType;
}
