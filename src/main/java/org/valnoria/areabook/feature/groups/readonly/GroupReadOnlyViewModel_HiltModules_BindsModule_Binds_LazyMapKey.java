/*
 * Holds GroupReadOnlyViewModel's fully qualified class name as a string key, plus a static field
 * typed to that class.
 */
package org.valnoria.areabook.feature.groups.readonly;

public final class GroupReadOnlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GroupReadOnlyViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel";
}
