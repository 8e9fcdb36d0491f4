/*
 * Keeps the MergeViewModel class name as a string key, with a field typed to that class.
 */
package org.valnoria.areabook.feature.people.merge;

public final class MergeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.merge.MergeViewModel";

  static MergeViewModel keepFieldType;
}
