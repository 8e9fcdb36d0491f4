/*
 * Builds HelpService objects from seven collaborators: the Application, user service, general and
 * sync preferences, rolling file logger, API service and settings service. Each collaborator has
 * its own provider field, set once in the constructor. get resolves them all and delegates to
 * newInstance, the one place that calls the service constructor. create offers the same wiring as
 * a static method.
 */
package org.valnoria.areabook.domain;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.core.logs.RollingFileLogger;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.preferences.Preferences;

public final class HelpService_Factory implements Factory<HelpService> {
  /**
   * The Application is resolved like any other dependency, so get takes no Context; the service
   * receives it through its constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<RollingFileLogger> fileLoggerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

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
    // Every call resolves all seven providers afresh. Unscoped bindings therefore yield new
    // collaborators each time, while scoped ones yield the shared instance.
    return newInstance(applicationProvider.get(), userServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), fileLoggerProvider.get(), apiServiceProvider.get(), settingsServiceProvider.get());
  }

  public static HelpService_Factory create(Provider<Application> applicationProvider,
      Provider<UserService> userServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<RollingFileLogger> fileLoggerProvider, Provider<ApiService> apiServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new HelpService_Factory(applicationProvider, userServiceProvider, preferencesProvider, syncPreferencesProvider, fileLoggerProvider, apiServiceProvider, settingsServiceProvider);
  }

  public static HelpService newInstance(Application application, UserService userService,
      Preferences preferences, SyncPreferences syncPreferences, RollingFileLogger fileLogger,
      ApiService apiService, SettingsService settingsService) {
    // Preferences and SyncPreferences are separate types passed side by side. The order here must
    // match the constructor's, and a swap between these distinct types fails to compile.
    return new HelpService(application, userService, preferences, syncPreferences, fileLogger, apiService, settingsService);
  }
}
