/*
 * Holds the EditPersonHouseholdViewModel class name as a public string key, plus a static field of
 * that type so the class stays referenced.
 */
package org.valnoria.areabook.feature.teachingrecord.household;

public final class EditPersonHouseholdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdViewModel";

  @SuppressWarnings("unused")
  static EditPersonHouseholdViewModel keepFieldType;
}
