package org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds;

// Holds the class key name of the ViewModel for the key module
public final class WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Field referencing the ViewModel type (not used directly)
  static WeeklyPlanningPartMemberHouseholdsViewModel keepFieldType;

  // Lazy key name for identifying the ViewModel class for dependency injection
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel";
}
