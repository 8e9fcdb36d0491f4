/*
 * Declares the single call through which a component injects a SyncActionMessagesActivity's
 * dependencies.
 */
package org.valnoria.areabook.feature.sync.actionmessages;

public interface SyncActionMessagesActivity_GeneratedInjector {
  void injectSyncActionMessagesActivity(SyncActionMessagesActivity syncActionMessagesActivity);
}
