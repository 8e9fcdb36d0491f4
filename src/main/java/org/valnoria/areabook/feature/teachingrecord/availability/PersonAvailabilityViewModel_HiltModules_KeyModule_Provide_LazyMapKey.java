package org.valnoria.areabook.feature.teachingrecord.availability;

/**
 * Lazy map key to defer initialization of PersonAvailabilityViewModel.
 */
public final class PersonAvailabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Plain text, so moving or renaming the view model leaves it stale.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel";

  static PersonAvailabilityViewModel keepFieldType;
}
