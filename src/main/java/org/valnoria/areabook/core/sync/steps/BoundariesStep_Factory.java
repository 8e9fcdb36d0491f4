/*
 * Builds BoundariesStep objects from four providers: the API service, general Preferences,
 * SyncPreferences and the database wrapper. A create overload wraps or keeps the providers, get()
 * resolves them in that order and passes them to newInstance, and each call returns a fresh step.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BoundariesStep_Factory implements Provider<BoundariesStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  // Only stores the providers; nothing is resolved until get(), so building the factory creates no
  // service.
  public BoundariesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public BoundariesStep get() {
    // The constructor does not check for null providers; a null one surfaces only here, as a
    // NullPointerException when get() dereferences it.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static BoundariesStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts each javax.inject.Provider via Providers.asDaggerProvider before storing it; the
    // overload below takes dagger.internal.Provider values and stores them unchanged.
    return new BoundariesStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static BoundariesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new BoundariesStep_Factory(apiServiceProvider, preferencesProvider, syncPreferencesProvider, areaBookDatabaseWrapperProvider);
  }

  public static BoundariesStep newInstance(ApiService apiService, Preferences preferences,
      SyncPreferences syncPreferences, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Direct construction path for callers that already hold the four instances; no provider is
    // consulted.
    return new BoundariesStep(apiService, preferences, syncPreferences, areaBookDatabaseWrapper);
  }
}
