/*
 * Holds the view model's qualified class name as a string key, plus a static field of that type.
 */
package org.valnoria.areabook.feature.sync.actionmessages;

public final class SyncActionMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesViewModel";

  static SyncActionMessagesViewModel keepFieldType;
}
