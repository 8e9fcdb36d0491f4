/*
 * Declares the entry point through which the dependency graph injects a SyncAndroidService's
 * fields.
 */
package org.valnoria.areabook.domain.sync;

public interface SyncAndroidService_GeneratedInjector {
  void injectSyncAndroidService(SyncAndroidService syncAndroidService);
}
