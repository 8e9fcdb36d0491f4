/*
 * Keeps DirectionsViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
package org.valnoria.areabook.feature.map.directions;

public final class DirectionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DirectionsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.map.directions.DirectionsViewModel";
}
