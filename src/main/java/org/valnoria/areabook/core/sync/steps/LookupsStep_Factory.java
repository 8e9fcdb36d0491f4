/*
 * Produces LookupsStep objects for Dagger from four providers: API service, sync preferences, core
 * lookups service and database wrapper. The constructor only stores them. get() resolves them, and
 * newInstance passes the four values to the step constructor, so each call returns a new step. The
 * preferences dependency is typed SyncPreferences rather than SyncPreferencesService, so whatever
 * provider is passed in must supply that exact type.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.lookups.CoreLookupsService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;

public final class LookupsStep_Factory implements Provider<LookupsStep> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the SyncPreferences value that newInstance passes as the step's second constructor
   * argument.
   */
  private final Provider<SyncPreferences> preferencesProvider;

  private final Provider<CoreLookupsService> coreLookupsServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public LookupsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> preferencesProvider,
      Provider<CoreLookupsService> coreLookupsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.coreLookupsServiceProvider = coreLookupsServiceProvider;
    // The fields are final and not checked for null, so a null provider fails only when get()
    // calls it.
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public LookupsStep get() {
    // Resolution runs left to right: API, preferences, lookups, database. An exception from any
    // provider stops the later ones, and no step is returned.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), coreLookupsServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each provider is adapted with Providers.asDaggerProvider
   * before it is stored.
   */
  public static LookupsStep_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncPreferences> preferencesProvider,
      javax.inject.Provider<CoreLookupsService> coreLookupsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new LookupsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(coreLookupsServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static LookupsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> preferencesProvider,
      Provider<CoreLookupsService> coreLookupsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // A dagger.internal.Provider argument binds here rather than to the javax.inject overload and
    // is stored unchanged.
    return new LookupsStep_Factory(apiServiceProvider, preferencesProvider, coreLookupsServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static LookupsStep newInstance(ApiService apiService, SyncPreferences preferences,
      CoreLookupsService coreLookupsService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Builds the step from ready instances without going through any provider.
    return new LookupsStep(apiService, preferences, coreLookupsService, areaBookDatabaseWrapper);
  }
}
