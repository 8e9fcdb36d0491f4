/*
 * Stores MissionariesViewModel's fully qualified class name as a string, along with a static field
 * typed to that class.
 */
package org.valnoria.areabook.feature.mission.missionaries;

public final class MissionariesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.mission.missionaries.MissionariesViewModel";

  static MissionariesViewModel keepFieldType;
}
