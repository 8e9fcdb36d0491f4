/*
 * Creates CrashlyticsService objects from three stored providers, for user, settings and
 * preference data. get pulls one value from each provider and hands them to newInstance.
 * newInstance is the only place the CrashlyticsService constructor is called here.
 */
package org.valnoria.areabook.domain.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.preferences.Preferences;

public final class CrashlyticsService_Factory implements Factory<CrashlyticsService> {
  private final Provider<UserService> userServiceProvider;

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
    // Providers are asked in the order user service, settings service, preferences. An exception
    // from any of them stops construction before the later ones run.
    return newInstance(userServiceProvider.get(), settingsServiceProvider.get(), preferencesProvider.get());
  }

  public static CrashlyticsService_Factory create(Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new CrashlyticsService_Factory(userServiceProvider, settingsServiceProvider, preferencesProvider);
  }

  /**
   * Usable without providers when the three dependencies already exist, as it passes them straight
   * to the constructor.
   */
  public static CrashlyticsService newInstance(UserService userService,
      SettingsService settingsService, Preferences preferences) {
    return new CrashlyticsService(userService, settingsService, preferences);
  }
}
