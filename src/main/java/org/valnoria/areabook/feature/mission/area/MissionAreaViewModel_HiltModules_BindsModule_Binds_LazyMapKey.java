/*
 * Keeps MissionAreaViewModel's qualified class name as a string key, and references its type
 * through an always-null field.
 */
package org.valnoria.areabook.feature.mission.area;

public final class MissionAreaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.mission.area.MissionAreaViewModel";

  static MissionAreaViewModel keepFieldType =null;
}
