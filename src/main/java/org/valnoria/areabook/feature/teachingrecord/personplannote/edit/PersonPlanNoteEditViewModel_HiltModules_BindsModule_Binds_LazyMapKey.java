/*
 * Stores the PersonPlanNoteEditViewModel class name as a public string, while a static field typed
 * as that class keeps the type referenced.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.edit;

public final class PersonPlanNoteEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel";

  @SuppressWarnings("unused")
  static PersonPlanNoteEditViewModel keepFieldType;
}
