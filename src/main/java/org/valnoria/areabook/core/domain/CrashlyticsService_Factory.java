/*
 * Builds CrashlyticsService objects from a UserService, a SettingsService and Preferences. get()
 * reads those three providers in that order and passes the values to newInstance, which calls the
 * constructor. One get() therefore triggers exactly three provider reads and one construction. The
 * class keeps no state beyond the providers.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.preferences.Preferences;

public final class CrashlyticsService_Factory implements Provider<CrashlyticsService> {
  private final Provider<UserService> userServiceProvider;

  /**
   * SettingsService lives in the same package as the built service, so it needs no import.
   */
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public CrashlyticsService_Factory(Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CrashlyticsService get() {
    return newInstance(userServiceProvider.get(), settingsServiceProvider.get(), preferencesProvider.get());
  }

  public static CrashlyticsService_Factory create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new CrashlyticsService_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  /**
   * Gives the same result as the javax.inject overload, without the Providers.asDaggerProvider
   * wrapping.
   */
  public static CrashlyticsService_Factory create(Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new CrashlyticsService_Factory(userServiceProvider, settingsServiceProvider, preferencesProvider);
  }

  /**
   * Arguments go to the constructor in a fixed order: user service, then settings, then
   * preferences.
   */
  public static CrashlyticsService newInstance(UserService userService,
      SettingsService settingsService, Preferences preferences) {
    return new CrashlyticsService(userService, settingsService, preferences);
  }
}
