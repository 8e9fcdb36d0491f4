package org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds;

// Holds the class key name of the ViewModel for the binds module
public final class WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // This field is a reference to the specific ViewModel type; it is never assigned
  static WeeklyPlanningPartMemberHouseholdsViewModel keepFieldType;

  // The key name for the ViewModel, used in dependency injection for mapping to the ViewModel class
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel";
}
