package org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught;

// Holds the key name for the ViewModel, derived from its fully qualified class name.
public final class WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the ViewModel type.
  // It is not used directly but serves to define the type.
  static WeeklyPlanningOtherPeopleBeingTaughtViewModel keepFieldType;

  // This defines the lazy key name for the ViewModel.
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel";
}
