package org.valnoria.areabook.feature.teachingrecord.profile.photo;

public final class PhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key string below must equal PhotoViewModel's fully qualified class name.
   */
  static PhotoViewModel keepFieldType;

  /**
   * Class name used as the map key.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoViewModel";
}
