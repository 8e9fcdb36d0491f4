/*
 * Declares the one method through which a component injects a SyncActivity.
 */
package org.valnoria.areabook.feature.sync;

public interface SyncActivity_GeneratedInjector {
  void injectSyncActivity(SyncActivity syncActivity);
}
