/*
 * Supplies HelpService instances to Dagger from seven providers: the Android Application, user
 * service, preferences, sync preferences, rolling file logger, API service and settings service.
 * The constructor keeps the providers in final fields. get() then pulls one value from each, in
 * the same order as HelpService's constructor parameters, and hands them to newInstance. Both
 * create methods build a factory, and the javax.inject variant first adapts each provider to
 * Dagger's type.
 */
package org.valnoria.areabook.core.domain.help;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.logs.RollingFileLogger;
import org.valnoria.areabook.core.preferences.Preferences;

public final class HelpService_Factory implements Factory<HelpService> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<RollingFileLogger> fileLoggerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Stores providers only and resolves nothing here, so building the factory does not create any
   * of the services it will later need.
   */
  public HelpService_Factory(Provider<Application> applicationProvider,
      Provider<UserService> userServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<RollingFileLogger> fileLoggerProvider, Provider<ApiService> apiServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public HelpService get() {
    // Every call produces a new HelpService, because newInstance always uses new. The arguments
    // are evaluated left to right, so providers with side effects run in this fixed order.
    return newInstance(applicationProvider.get(), userServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), fileLoggerProvider.get(), apiServiceProvider.get(), settingsServiceProvider.get());
  }

  public static HelpService_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<RollingFileLogger> fileLoggerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider and keeps the argument
    // order, so the result behaves the same as a factory from the Dagger-typed create below.
    return new HelpService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(fileLoggerProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  public static HelpService_Factory create(Provider<Application> applicationProvider,
      Provider<UserService> userServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<RollingFileLogger> fileLoggerProvider, Provider<ApiService> apiServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    // Dagger-typed providers are passed through unchanged.
    return new HelpService_Factory(applicationProvider, userServiceProvider, preferencesProvider, syncPreferencesProvider, fileLoggerProvider, apiServiceProvider, settingsServiceProvider);
  }

  /**
   * Builds a HelpService from values already in hand, for callers that do not need providers. The
   * argument order must match the HelpService constructor.
   */
  public static HelpService newInstance(Application application, UserService userService,
      Preferences preferences, SyncPreferences syncPreferences, RollingFileLogger fileLogger,
      ApiService apiService, SettingsService settingsService) {
    return new HelpService(application, userService, preferences, syncPreferences, fileLogger, apiService, settingsService);
  }
}
