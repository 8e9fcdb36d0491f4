package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities;

// Holds the class key name of OtherFindingActivitiesViewModel for the key module.
public final class OtherFindingActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the OtherFindingActivitiesViewModel type; the field is never assigned.
  static OtherFindingActivitiesViewModel keepFieldType;

  // String used as the key for the ViewModel. Maps the ViewModel by its class name.
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesViewModel";
}
