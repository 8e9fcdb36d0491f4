/*
 * Stores the people-with-interest view model's fully qualified class name as a string, alongside a
 * static field typed as that class.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest;

public final class WeeklyPlanningPeopleWithInterestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WeeklyPlanningPeopleWithInterestViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel";
}
