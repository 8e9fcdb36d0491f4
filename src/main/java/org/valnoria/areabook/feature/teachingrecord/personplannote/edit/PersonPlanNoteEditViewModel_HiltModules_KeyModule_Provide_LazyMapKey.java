/*
 * Keeps the PersonPlanNoteEditViewModel class name as a public string key, with a static field of
 * that type keeping the class referenced.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.edit;

public final class PersonPlanNoteEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel";

  @SuppressWarnings("unused")
  static PersonPlanNoteEditViewModel keepFieldType;
}
