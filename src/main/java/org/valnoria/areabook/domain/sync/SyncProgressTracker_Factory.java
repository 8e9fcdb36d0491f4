/*
 * Builds SyncProgressTracker objects whose single dependency is SyncPreferences, taken from a
 * provider stored at construction.
 */
package org.valnoria.areabook.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncProgressTracker_Factory implements Factory<SyncProgressTracker> {
  private final Provider<SyncPreferences> syncPreferencesProvider;

  public SyncProgressTracker_Factory(Provider<SyncPreferences> syncPreferencesProvider) {
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  /**
   * Every call resolves the provider and constructs a fresh tracker; any sharing of the
   * SyncPreferences behind it depends only on that provider.
   */
  @Override
  public SyncProgressTracker get() {
    return newInstance(syncPreferencesProvider.get());
  }

  public static SyncProgressTracker_Factory create(
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new SyncProgressTracker_Factory(syncPreferencesProvider);
  }

  public static SyncProgressTracker newInstance(SyncPreferences syncPreferences) {
    return new SyncProgressTracker(syncPreferences);
  }
}
