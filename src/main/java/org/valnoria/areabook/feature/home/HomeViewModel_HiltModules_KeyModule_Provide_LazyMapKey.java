/*
 * Records HomeViewModel's fully qualified name as a string, beside a field whose declared type
 * names that class.
 */
package org.valnoria.areabook.feature.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
