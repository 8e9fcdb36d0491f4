/*
 * Holds ChurchUnitListViewModel's fully qualified name as a string key, beside a static field
 * typed as that class.
 */
package org.valnoria.areabook.feature.churchunits.list;

public final class ChurchUnitListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChurchUnitListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.churchunits.list.ChurchUnitListViewModel";
}
