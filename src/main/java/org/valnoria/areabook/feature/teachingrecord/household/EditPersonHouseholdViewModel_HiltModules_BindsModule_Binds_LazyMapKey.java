/*
 * Records the fully qualified EditPersonHouseholdViewModel class name as a string, with a static
 * field of that type keeping the class referenced.
 */
package org.valnoria.areabook.feature.teachingrecord.household;

public final class EditPersonHouseholdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdViewModel";

  @SuppressWarnings("unused")
  static EditPersonHouseholdViewModel keepFieldType;
}
