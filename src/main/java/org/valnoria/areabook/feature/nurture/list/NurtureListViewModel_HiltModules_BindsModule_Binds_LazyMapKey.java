/*
 * Records NurtureListViewModel's fully qualified class name as a string; keepFieldType is unused
 * and only references the type.
 */
package org.valnoria.areabook.feature.nurture.list;

public final class NurtureListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static NurtureListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.nurture.list.NurtureListViewModel";
}
