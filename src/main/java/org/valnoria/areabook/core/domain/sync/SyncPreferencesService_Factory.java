/*
 * Builds SyncPreferencesService objects from a Clock and a SyncPreferences. get() resolves both
 * providers and passes them through newInstance() to the constructor, so every get() returns a new
 * service.
 */
package org.valnoria.areabook.core.domain.sync;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

public final class SyncPreferencesService_Factory implements Provider<SyncPreferencesService> {
  private final Provider<Clock> clockProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  public SyncPreferencesService_Factory(Provider<Clock> clockProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.clockProvider = clockProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public SyncPreferencesService get() {
    // The clock provider is resolved before the preferences provider, matching the argument order
    // newInstance() expects.
    return newInstance(clockProvider.get(), syncPreferencesProvider.get());
  }

  public static SyncPreferencesService_Factory create(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider) {
    return new SyncPreferencesService_Factory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(syncPreferencesProvider));
  }

  /**
   * Overload for dagger.internal providers, stored without wrapping. The javax.inject overload
   * above adapts its providers first and then reaches the same constructor.
   */
  public static SyncPreferencesService_Factory create(Provider<Clock> clockProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new SyncPreferencesService_Factory(clockProvider, syncPreferencesProvider);
  }

  public static SyncPreferencesService newInstance(Clock clock,
      SyncPreferences syncPreferences) {
    return new SyncPreferencesService(clock, syncPreferences);
  }
}
