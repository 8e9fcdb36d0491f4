/*
 * Produces SyncModeService objects for Dagger from five dependencies: Preferences,
 * SyncPreferences, an EraseService, a SettingsService and a UserService. The constructor keeps one
 * provider per dependency, and get() obtains a value from each and forwards them through
 * newInstance to the service constructor. The create overloads build a factory from either
 * javax.inject or dagger.internal providers.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.preferences.Preferences;

public final class SyncModeService_Factory implements Provider<SyncModeService> {
  /**
   * These five provider fields are final and set only in the constructor. None is checked for
   * null, so a null one fails at the first get().
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<EraseService> eraseServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SyncModeService_Factory(Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<EraseService> eraseServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.eraseServiceProvider = eraseServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SyncModeService get() {
    // Arguments are evaluated left to right, so the providers are asked in order from Preferences
    // through UserService. If one throws, the rest are skipped and no service is built. Every call
    // yields a new SyncModeService.
    return newInstance(preferencesProvider.get(), syncPreferencesProvider.get(), eraseServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider, keeping the same order as
   * the constructor.
   */
  public static SyncModeService_Factory create(javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<EraseService> eraseServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    return new SyncModeService_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(eraseServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static SyncModeService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<EraseService> eraseServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider) {
    // Stores the dagger.internal providers unchanged, in the order given.
    return new SyncModeService_Factory(preferencesProvider, syncPreferencesProvider, eraseServiceProvider, settingsServiceProvider, userServiceProvider);
  }

  public static SyncModeService newInstance(Preferences preferences,
      SyncPreferences syncPreferences, EraseService eraseService, SettingsService settingsService,
      UserService userService) {
    // All five parameter types differ, so passing them to this constructor in the wrong order
    // would not compile.
    return new SyncModeService(preferences, syncPreferences, eraseService, settingsService, userService);
  }
}
