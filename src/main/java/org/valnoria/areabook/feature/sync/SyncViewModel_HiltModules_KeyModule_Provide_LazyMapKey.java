/*
 * Pairs SyncViewModel's fully qualified class name string with a static field typed as
 * SyncViewModel.
 */
package org.valnoria.areabook.feature.sync;

public final class SyncViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SyncViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.sync.SyncViewModel";
}
