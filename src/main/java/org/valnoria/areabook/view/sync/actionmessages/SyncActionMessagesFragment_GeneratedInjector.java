/*
 * Declares the one method a Dagger component uses to inject a SyncActionMessagesFragment.
 */
package org.valnoria.areabook.view.sync.actionmessages;

public interface SyncActionMessagesFragment_GeneratedInjector {
  void injectSyncActionMessagesFragment(SyncActionMessagesFragment syncActionMessagesFragment);
}
