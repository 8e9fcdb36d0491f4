package org.valnoria.areabook.feature.authentication.selectlane;

public final class SelectLaneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so it is retained by the shrinker.
  static SelectLaneViewModel keepFieldType;

  /**
   * Must equal SelectLaneViewModel's fully qualified name. A rename does not update this string.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.authentication.selectlane.SelectLaneViewModel";
}
