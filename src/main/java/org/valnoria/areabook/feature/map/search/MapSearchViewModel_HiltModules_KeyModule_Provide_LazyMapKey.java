/*
 * Keeps MapSearchViewModel's fully qualified name as a string key for the KeyModule binding.
 */
package org.valnoria.areabook.feature.map.search;

public final class MapSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.map.search" + "." + "MapSearchViewModel";

  static MapSearchViewModel keepFieldType;
}
