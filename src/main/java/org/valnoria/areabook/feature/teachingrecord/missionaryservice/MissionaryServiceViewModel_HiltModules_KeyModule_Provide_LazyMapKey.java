/*
 * Keeps the MissionaryServiceViewModel class name as a public string key, plus a static field of
 * that type so the class stays referenced.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice;

public final class MissionaryServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceViewModel";

  @SuppressWarnings("unused")
  static MissionaryServiceViewModel keepFieldType;
}
