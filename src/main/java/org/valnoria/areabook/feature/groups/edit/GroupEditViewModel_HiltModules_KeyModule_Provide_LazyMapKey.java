/*
 * Holds GroupEditViewModel's fully qualified class name as a string key, plus a static field typed
 * to that class.
 */
package org.valnoria.areabook.feature.groups.edit;

public final class GroupEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GroupEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.groups.edit.GroupEditViewModel";
}
