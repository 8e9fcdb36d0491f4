/*
 * Stores NurtureListViewModel's fully qualified class name as a string; keepFieldType is never
 * read and only ties the type to this class.
 */
package org.valnoria.areabook.feature.nurture.list;

public final class NurtureListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static NurtureListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.nurture.list.NurtureListViewModel";
}
