package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities;

// Holds the class key name of OtherFindingActivitiesViewModel for the binds module.
public final class OtherFindingActivitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the OtherFindingActivitiesViewModel type; the field is never assigned.
  static OtherFindingActivitiesViewModel keepFieldType;

  // The fully-qualified class name of the OtherFindingActivitiesViewModel class, used as the key.
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesViewModel";
}
