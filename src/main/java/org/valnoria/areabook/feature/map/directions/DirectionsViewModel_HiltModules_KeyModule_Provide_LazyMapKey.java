/*
 * Keeps DirectionsViewModel's fully qualified class name as the string key for KeyModule's entry,
 * plus a typed field.
 */
package org.valnoria.areabook.feature.map.directions;

public final class DirectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DirectionsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.map.directions.DirectionsViewModel";
}
