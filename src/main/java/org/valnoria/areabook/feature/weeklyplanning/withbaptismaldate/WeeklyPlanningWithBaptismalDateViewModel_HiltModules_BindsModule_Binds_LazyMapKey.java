/*
 * Pairs the weekly planning view model's fully qualified name, held in lazyClassKeyName, with a
 * static field declared as that class.
 */
package org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate;

public final class WeeklyPlanningWithBaptismalDateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel";

  static WeeklyPlanningWithBaptismalDateViewModel keepFieldType;
}
