/*
 * Holds the people-list view model's fully qualified class name, and a static field typed as that
 * class.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist;

public final class WeeklyPlanningPeopleListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WeeklyPlanningPeopleListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel";
}
