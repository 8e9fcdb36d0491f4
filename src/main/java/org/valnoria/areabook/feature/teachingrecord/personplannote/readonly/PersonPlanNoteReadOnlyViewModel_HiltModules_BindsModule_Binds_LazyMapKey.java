/*
 * Holds the fully qualified name of PersonPlanNoteReadOnlyViewModel as a string key for the binds
 * entry, with keepFieldType referring to that class by type.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly;

public final class PersonPlanNoteReadOnlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PersonPlanNoteReadOnlyViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyViewModel";
}
