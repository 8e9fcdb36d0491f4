/*
 * Supplies SyncModeService instances from five providers: Preferences, SyncPreferences,
 * EraseService, SettingsService and UserService. SettingsService is the type
 * SettingsService_Factory builds from Preferences and SyncPreferences, so SyncModeService may
 * reach those preference stores both directly and through SettingsService, depending on how the
 * providers are bound. Each get() resolves the five in order and constructs a new SyncModeService
 * through newInstance.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.preferences.Preferences;

public final class SyncModeService_Factory implements Factory<SyncModeService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<EraseService> eraseServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SyncModeService_Factory(Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<EraseService> eraseServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.eraseServiceProvider = eraseServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Preferences and SyncPreferences are resolved before SettingsService. Whether SettingsService
   * then shares those same objects is decided by its own provider, not here.
   */
  @Override
  public SyncModeService get() {
    return newInstance(preferencesProvider.get(), syncPreferencesProvider.get(), eraseServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get());
  }

  public static SyncModeService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<EraseService> eraseServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SyncModeService_Factory(preferencesProvider, syncPreferencesProvider, eraseServiceProvider, settingsServiceProvider, userServiceProvider);
  }

  /**
   * Takes the five resolved dependencies directly, with no provider lookup, in the SyncModeService
   * constructor's order.
   */
  public static SyncModeService newInstance(Preferences preferences,
      SyncPreferences syncPreferences, EraseService eraseService,
      SettingsService settingsService, UserService userService) {
    return new SyncModeService(preferences, syncPreferences, eraseService, settingsService, userService);
  }
}
