/*
 * Adapts AppModule.providesAnalyticsService to Dagger's Factory interface. The module instance and
 * five providers are stored at construction. get() resolves the application, navigation service,
 * settings service, user service and network helper, then passes them to that module method.
 * Because the object comes from module code rather than a constructor, the result is checked for
 * null before it is handed back.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.analytics.AnalyticsService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;

public final class AppModule_ProvidesAnalyticsServiceFactory implements Factory<AnalyticsService> {
  /**
   * Kept so that every get() calls the same AppModule instance.
   */
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public AppModule_ProvidesAnalyticsServiceFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public AnalyticsService get() {
    // Delegates through the static helper, so whether each call produces a new AnalyticsService is
    // decided by AppModule.providesAnalyticsService and not by this factory.
    return providesAnalyticsService(module, applicationProvider.get(), navigationServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
  }

  public static AppModule_ProvidesAnalyticsServiceFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new AppModule_ProvidesAnalyticsServiceFactory(module, applicationProvider, navigationServiceProvider, settingsServiceProvider, userServiceProvider, networkUtilProvider);
  }

  public static AnalyticsService providesAnalyticsService(AppModule instance,
      Application application, NavigationService navigationService,
      SettingsService settingsService, UserService userService, NetworkUtil networkUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site. Any other value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsService(application, navigationService, settingsService, userService, networkUtil));
  }
}
