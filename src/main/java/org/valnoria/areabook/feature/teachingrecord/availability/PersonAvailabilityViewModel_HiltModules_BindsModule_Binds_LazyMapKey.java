package org.valnoria.areabook.feature.teachingrecord.availability;

/**
 * Lazy map key to defer initialization of PersonAvailabilityViewModel.
 */
public final class PersonAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The name is plain text, so renaming or moving the class won't update it.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel";

  static PersonAvailabilityViewModel keepFieldType;
}
