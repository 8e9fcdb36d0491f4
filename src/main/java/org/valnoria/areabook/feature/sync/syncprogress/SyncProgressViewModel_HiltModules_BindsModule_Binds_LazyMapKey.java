/*
 * Keeps SyncProgressViewModel's qualified class name as a string key, next to a static field of
 * that type.
 */
package org.valnoria.areabook.feature.sync.syncprogress;

public final class SyncProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel";

  static SyncProgressViewModel keepFieldType;
}
