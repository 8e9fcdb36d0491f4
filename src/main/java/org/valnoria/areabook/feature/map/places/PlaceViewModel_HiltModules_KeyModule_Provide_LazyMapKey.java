/*
 * Keeps PlaceViewModel's fully qualified class name as the string key for KeyModule's entry, plus
 * a typed field.
 */
package org.valnoria.areabook.feature.map.places;

public final class PlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlaceViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.map.places.PlaceViewModel";
}
