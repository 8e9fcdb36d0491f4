package org.valnoria.areabook.feature.authentication.pin;

public final class PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so it is retained by the shrinker.
  static PinViewModel keepFieldType;

  /**
   * Must equal PinViewModel's fully qualified name. Renaming or moving the class does not update
   * this string.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.authentication.pin.PinViewModel";
}
