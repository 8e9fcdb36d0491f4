/*
 * Builds TemplesStep objects for Dagger from four dependency providers: an API service, general
 * preferences, sync preferences and the database wrapper. Either create overload only stores the
 * providers, and nothing is resolved until get() is called. get() then pulls one value from each
 * provider and passes them to newInstance. newInstance is the one place that calls the TemplesStep
 * constructor, so its argument order must match that constructor.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.preferences.Preferences;

public final class TemplesStep_Factory implements Provider<TemplesStep> {
  /**
   * Held for the factory's lifetime; all four provider fields are final and are set only by the
   * constructor.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public TemplesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncPreferences> syncPreferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public TemplesStep get() {
    // Each call pulls all four dependencies in argument order and builds a new TemplesStep;
    // whether the dependencies themselves are shared between steps depends on the providers passed
    // in.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static TemplesStep_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts plain javax.inject providers with Providers.asDaggerProvider before storing them, so
    // get() deals only with the Dagger Provider type.
    return new TemplesStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static TemplesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncPreferences> syncPreferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TemplesStep_Factory(apiServiceProvider, preferencesProvider, syncPreferencesProvider, areaBookDatabaseWrapperProvider);
  }

  public static TemplesStep newInstance(ApiService apiService, Preferences preferences,
      SyncPreferences syncPreferences, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new TemplesStep(apiService, preferences, syncPreferences, areaBookDatabaseWrapper);
  }
}
