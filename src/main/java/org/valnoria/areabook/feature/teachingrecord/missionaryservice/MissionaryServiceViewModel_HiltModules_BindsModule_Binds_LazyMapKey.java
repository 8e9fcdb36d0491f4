/*
 * Stores the MissionaryServiceViewModel class name as a public string key, with a static field of
 * that type keeping the class referenced.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice;

public final class MissionaryServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceViewModel";

  @SuppressWarnings("unused")
  static MissionaryServiceViewModel keepFieldType;
}
