/*
 * Holds QuickFilterViewModel's fully qualified name as a string key, plus an unread field of that
 * type.
 */
package org.valnoria.areabook.core.filter.quickfilter;

public final class QuickFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static QuickFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel";
}
