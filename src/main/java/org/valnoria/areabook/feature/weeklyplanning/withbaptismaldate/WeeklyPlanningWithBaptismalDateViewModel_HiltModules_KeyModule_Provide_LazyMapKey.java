/*
 * lazyClassKeyName holds the weekly planning view model's fully qualified name, and keepFieldType
 * is declared with that class as its type.
 */
package org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate;

public final class WeeklyPlanningWithBaptismalDateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel";

  static WeeklyPlanningWithBaptismalDateViewModel keepFieldType;
}
