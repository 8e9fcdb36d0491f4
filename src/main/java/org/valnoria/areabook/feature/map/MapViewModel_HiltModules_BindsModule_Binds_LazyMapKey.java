/*
 * Pairs the fully qualified MapViewModel class name, kept as a string, with a static field whose
 * declared type is MapViewModel.
 */
package org.valnoria.areabook.feature.map;

public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MapViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.map.MapViewModel";
}
