/*
 * Holds SelectMissionaryViewModel's fully qualified name as a string key that must follow any
 * rename or move of the class.
 */
package org.valnoria.areabook.feature.send.missionary;

public final class SelectMissionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectMissionaryViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel";
}
