/*
 * Declares the single hook that injects a SyncProgressFragment's dependencies.
 */
package org.valnoria.areabook.view.sync.syncprogress;

public interface SyncProgressFragment_GeneratedInjector {
  void injectSyncProgressFragment(SyncProgressFragment syncProgressFragment);
}
