/*
 * Carries the same class-name string as the binds key, for the KeyModule provide entry, with
 * keepFieldType referring to TeachingRecordProfileViewModel by type.
 */
package org.valnoria.areabook.feature.teachingrecord.profile;

public final class TeachingRecordProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TeachingRecordProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel";
}
