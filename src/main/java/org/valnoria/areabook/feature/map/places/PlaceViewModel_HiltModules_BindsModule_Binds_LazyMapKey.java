/*
 * Keeps PlaceViewModel's fully qualified class name as a string key, plus a static field of that
 * type.
 */
package org.valnoria.areabook.feature.map.places;

public final class PlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlaceViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.map.places.PlaceViewModel";
}
