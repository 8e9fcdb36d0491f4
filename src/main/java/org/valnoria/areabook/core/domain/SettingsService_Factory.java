/*
 * Creates SettingsService objects for Dagger from a Preferences and a SyncPreferences instance.
 * get() reads each from its stored provider, and newInstance passes them in that order to the
 * service constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.preferences.Preferences;

public final class SettingsService_Factory implements Provider<SettingsService> {
  /**
   * Both provider fields are final and set once, and neither is null-checked.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  public SettingsService_Factory(Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public SettingsService get() {
    // Preferences is requested before SyncPreferences. If the first provider throws, the second is
    // not called, and each successful call yields a new SettingsService.
    return newInstance(preferencesProvider.get(), syncPreferencesProvider.get());
  }

  /**
   * Converts the javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static SettingsService_Factory create(javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider) {
    return new SettingsService_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider));
  }

  public static SettingsService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    // Stores dagger.internal providers without conversion.
    return new SettingsService_Factory(preferencesProvider, syncPreferencesProvider);
  }

  public static SettingsService newInstance(Preferences preferences,
      SyncPreferences syncPreferences) {
    // Usable without providers when both preference objects are at hand.
    return new SettingsService(preferences, syncPreferences);
  }
}
