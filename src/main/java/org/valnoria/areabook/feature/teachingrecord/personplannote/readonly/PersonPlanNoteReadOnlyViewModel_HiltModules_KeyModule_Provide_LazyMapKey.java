/*
 * Carries the same class-name string as the binds key, here for the KeyModule provide entry, with
 * keepFieldType referring to PersonPlanNoteReadOnlyViewModel by type.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly;

public final class PersonPlanNoteReadOnlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PersonPlanNoteReadOnlyViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyViewModel";
}
