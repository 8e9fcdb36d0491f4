/*
 * Holds the fully qualified name of TeachingRecordProfileViewModel as the binds entry's string
 * key, with keepFieldType referring to the class by type.
 */
package org.valnoria.areabook.feature.teachingrecord.profile;

public final class TeachingRecordProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TeachingRecordProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel";
}
