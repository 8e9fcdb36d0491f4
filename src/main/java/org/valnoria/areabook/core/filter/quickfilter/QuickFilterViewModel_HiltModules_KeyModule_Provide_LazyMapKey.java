/*
 * Pairs a field of type QuickFilterViewModel with that class's fully qualified name stored as a
 * string.
 */
package org.valnoria.areabook.core.filter.quickfilter;

public final class QuickFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static QuickFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel";
}
