/*
 * Declares the one method a Dagger component uses to inject a SyncFragment.
 */
package org.valnoria.areabook.view.sync;

public interface SyncFragment_GeneratedInjector {
  void injectSyncFragment(SyncFragment syncFragment);
}
