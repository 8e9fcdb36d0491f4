/*
 * Builds FirebaseDatabaseService objects from an Android Application, an ApiService and a
 * SettingsService. The three providers are stored at construction and queried only in get(). get()
 * takes one value from each, in that order, and passes them to newInstance, so each call yields a
 * new FirebaseDatabaseService. The two create overloads set up the same wiring from javax.inject
 * or from dagger.internal providers.
 */
package org.valnoria.areabook.core.domain.firebase;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class FirebaseDatabaseService_Factory implements Provider<FirebaseDatabaseService> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Providers are stored without null checks, so a null one surfaces only when get() calls it.
   */
  public FirebaseDatabaseService_Factory(Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider, Provider<SettingsService> settingsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public FirebaseDatabaseService get() {
    // The calls run left to right. If one provider throws, the ones before it have already been
    // called and no service is built.
    return newInstance(applicationProvider.get(), apiServiceProvider.get(), settingsServiceProvider.get());
  }

  public static FirebaseDatabaseService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so that it fits the
    // constructor's dagger.internal.Provider parameters.
    return new FirebaseDatabaseService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  public static FirebaseDatabaseService_Factory create(Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider, Provider<SettingsService> settingsServiceProvider) {
    return new FirebaseDatabaseService_Factory(applicationProvider, apiServiceProvider, settingsServiceProvider);
  }

  /**
   * Lets a caller that already holds all three objects build the service with no providers,
   * creating a new instance each time.
   */
  public static FirebaseDatabaseService newInstance(Application application,
      ApiService apiService, SettingsService settingsService) {
    return new FirebaseDatabaseService(application, apiService, settingsService);
  }
}
