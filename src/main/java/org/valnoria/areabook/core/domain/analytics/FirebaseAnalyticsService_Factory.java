/*
 * Produces FirebaseAnalyticsService objects from the same five dependencies the Adobe analytics
 * factory uses: Application, navigation screen service, settings service, user service and network
 * utility. The constructor stores the providers without resolving them, so no dependency is
 * requested until get() is called. Each get() resolves all five and forwards them through
 * newInstance to the FirebaseAnalyticsService constructor, returning a new object per call.
 */
package org.valnoria.areabook.core.domain.analytics;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class FirebaseAnalyticsService_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationScreenService> navigationScreenServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Only records the providers and queries none of them here, so a provider that cannot yet supply
   * a value causes no failure until get() runs.
   */
  public FirebaseAnalyticsService_Factory(Provider<Application> applicationProvider,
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
   * Each call asks every provider for a value anew, in parameter order. Whether two services share
   * a dependency depends on the providers' own scoping, not on this factory.
   */
  @Override
  public FirebaseAnalyticsService get() {
    return newInstance(applicationProvider.get(), navigationScreenServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
  }

  public static FirebaseAnalyticsService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NavigationScreenService> navigationScreenServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider) {
    // Adapts javax.inject providers through Providers.asDaggerProvider. The dagger-typed overload
    // below skips this step and stores its arguments directly.
    return new FirebaseAnalyticsService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(navigationScreenServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(networkUtilProvider));
  }

  public static FirebaseAnalyticsService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigationScreenService> navigationScreenServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new FirebaseAnalyticsService_Factory(applicationProvider, navigationScreenServiceProvider, settingsServiceProvider, userServiceProvider, networkUtilProvider);
  }

  /**
   * Constructor call shared by get() and by callers holding the five dependencies directly. The
   * argument order follows the FirebaseAnalyticsService constructor.
   */
  public static FirebaseAnalyticsService newInstance(Application application,
      NavigationScreenService navigationScreenService, SettingsService settingsService,
      UserService userService, NetworkUtil networkUtil) {
    return new FirebaseAnalyticsService(application, navigationScreenService, settingsService, userService, networkUtil);
  }
}
