/*
 * Holds MissionSearchViewModel's fully qualified class name as a string key, beside a static field
 * of that class type.
 */
package org.valnoria.areabook.feature.mission.search;

public final class MissionSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.mission.search.MissionSearchViewModel";

  static MissionSearchViewModel keepFieldType;
}
