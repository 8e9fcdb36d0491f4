package org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught;

// Provides the key name for mapping the `WeeklyPlanningOtherPeopleBeingTaughtViewModel`.
public final class WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // A static field referencing the ViewModel type; it is never assigned.
  static WeeklyPlanningOtherPeopleBeingTaughtViewModel keepFieldType;

  // The lazy class name used to resolve the ViewModel class.
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel";
}
