/*
 * Supplies SyncProgressTracker instances whose only dependency is the SyncPreferencesService,
 * resolved afresh from its provider on each get().
 */
package org.valnoria.areabook.core.sync;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;

public final class SyncProgressTracker_Factory implements Provider<SyncProgressTracker> {
  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  public SyncProgressTracker_Factory(
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  @Override
  public SyncProgressTracker get() {
    // Builds a new tracker per call. The PostSyncCommandsService factory injects the same
    // SyncPreferencesService type, so the two may share one instance if that provider returns the
    // same object.
    return newInstance(syncPreferencesServiceProvider.get());
  }

  public static SyncProgressTracker_Factory create(
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new SyncProgressTracker_Factory(Providers.asDaggerProvider(syncPreferencesServiceProvider));
  }

  public static SyncProgressTracker_Factory create(
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new SyncProgressTracker_Factory(syncPreferencesServiceProvider);
  }

  /**
   * Lets a caller that already holds the service build a tracker without a provider.
   */
  public static SyncProgressTracker newInstance(
      SyncPreferencesService syncPreferencesService) {
    return new SyncProgressTracker(syncPreferencesService);
  }
}
