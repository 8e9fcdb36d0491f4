/*
 * Builds LocalyticsAnalyticsService objects from five providers: the Android Application plus
 * navigation, settings, user and network helpers. The providers are kept from construction and
 * read only when get runs. get forwards one value from each to newInstance, and so to the service
 * constructor. Every get call therefore creates a new service object.
 */
package org.valnoria.areabook.domain.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;

public final class LocalyticsAnalyticsService_Factory implements Factory<LocalyticsAnalyticsService> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Holds the providers without calling them, so building this factory does not touch the
   * Application or any service.
   */
  public LocalyticsAnalyticsService_Factory(Provider<Application> applicationProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public LocalyticsAnalyticsService get() {
    // Arguments are fetched left to right: application, navigation, settings, user, network. A
    // failing provider leaves the later ones uncalled and no service is created.
    return newInstance(applicationProvider.get(), navigationServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
  }

  /**
   * Same as the constructor, with parameters in the same order and no added checks.
   */
  public static LocalyticsAnalyticsService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new LocalyticsAnalyticsService_Factory(applicationProvider, navigationServiceProvider, settingsServiceProvider, userServiceProvider, networkUtilProvider);
  }

  /**
   * Direct construction path that takes ready objects instead of providers and passes them
   * unchanged.
   */
  public static LocalyticsAnalyticsService newInstance(Application application,
      NavigationService navigationService, SettingsService settingsService,
      UserService userService, NetworkUtil networkUtil) {
    return new LocalyticsAnalyticsService(application, navigationService, settingsService, userService, networkUtil);
  }
}
