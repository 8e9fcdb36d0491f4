/*
 * Records SelectGroupsViewModel's fully qualified name as a string, beside a field whose declared
 * type names that class.
 */
package org.valnoria.areabook.feature.groups.select;

public final class SelectGroupsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.groups.select.SelectGroupsViewModel";

  static SelectGroupsViewModel keepFieldType;
}
