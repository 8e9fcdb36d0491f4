/*
 * Keeps MissionFilterViewModel's qualified class name as a string key, and references its type
 * through an always-null field.
 */
package org.valnoria.areabook.feature.mission.filter;

public final class MissionFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.mission.filter.MissionFilterViewModel";

  static MissionFilterViewModel keepFieldType =null;
}
