/*
 * Supplies SettingsService instances. The factory keeps a Preferences provider and a
 * SyncPreferences provider, and get() resolves both and passes them to newInstance, which calls
 * the SettingsService constructor.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.util.preferences.Preferences;

public final class SettingsService_Factory implements Factory<SettingsService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  public SettingsService_Factory(Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  /**
   * Preferences is resolved before SyncPreferences, matching the constructor's parameter order.
   */
  @Override
  public SettingsService get() {
    return newInstance(preferencesProvider.get(), syncPreferencesProvider.get());
  }

  public static SettingsService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new SettingsService_Factory(preferencesProvider, syncPreferencesProvider);
  }

  /**
   * The two parameter types differ, so swapping the arguments is a compile error.
   */
  public static SettingsService newInstance(Preferences preferences,
      SyncPreferences syncPreferences) {
    return new SettingsService(preferences, syncPreferences);
  }
}
