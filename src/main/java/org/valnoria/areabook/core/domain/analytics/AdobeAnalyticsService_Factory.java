/*
 * Supplies AdobeAnalyticsService objects built from five providers: the Android Application, a
 * navigation screen service, a settings service, a user service and a network utility. Callers
 * obtain the factory through one of the two create overloads or the constructor, and these only
 * keep the providers. Calling get() then resolves the five providers and passes their values to
 * newInstance, which constructs the service. Nothing is cached, so each get() produces a separate
 * AdobeAnalyticsService.
 */
package org.valnoria.areabook.core.domain.analytics;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class AdobeAnalyticsService_Factory implements Provider {
  /**
   * The five fields are final and assigned once in the constructor. Their order matches both the
   * constructor and the newInstance parameter lists, which get() relies on when forwarding values.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationScreenService> navigationScreenServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public AdobeAnalyticsService_Factory(Provider<Application> applicationProvider,
      Provider<NavigationScreenService> navigationScreenServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationScreenServiceProvider = navigationScreenServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Provider values are fetched left to right as Java evaluates arguments, application first and
   * network utility last, so any provider with side effects runs in that order.
   */
  @Override
  public AdobeAnalyticsService get() {
    return newInstance(applicationProvider.get(), navigationScreenServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
  }

  public static AdobeAnalyticsService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NavigationScreenService> navigationScreenServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, keeping the same
    // argument order as the constructor.
    return new AdobeAnalyticsService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(navigationScreenServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(networkUtilProvider));
  }

  /**
   * Overload taking dagger providers. They are stored as given, without the asDaggerProvider
   * wrapping used by the javax.inject overload.
   */
  public static AdobeAnalyticsService_Factory create(Provider<Application> applicationProvider,
      Provider<NavigationScreenService> navigationScreenServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new AdobeAnalyticsService_Factory(applicationProvider, navigationScreenServiceProvider, settingsServiceProvider, userServiceProvider, networkUtilProvider);
  }

  public static AdobeAnalyticsService newInstance(Application application,
      NavigationScreenService navigationScreenService, SettingsService settingsService,
      UserService userService, NetworkUtil networkUtil) {
    return new AdobeAnalyticsService(application, navigationScreenService, settingsService, userService, networkUtil);
  }
}
