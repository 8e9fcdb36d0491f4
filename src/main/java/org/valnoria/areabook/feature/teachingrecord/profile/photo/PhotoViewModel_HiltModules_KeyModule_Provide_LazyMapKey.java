package org.valnoria.areabook.feature.teachingrecord.profile.photo;

/**
 * The key string below must equal PhotoViewModel's fully qualified class name.
 */
public final class PhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhotoViewModel keepFieldType;

  /**
   * Class name used as the map key.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoViewModel";
}
