/*
 * Keeps SyncViewModel's fully qualified class name as a string, beside a static field of that
 * type.
 */
package org.valnoria.areabook.feature.sync;

public final class SyncViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SyncViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.sync.SyncViewModel";
}
