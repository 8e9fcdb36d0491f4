/*
 * Supplies GetPlacesStep objects from two stored providers, one for the API service and one for
 * the database wrapper. get() resolves both and passes them through newInstance to the step
 * constructor, yielding a new step on each call. The constructor calls neither provider.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class GetPlacesStep_Factory implements Provider<GetPlacesStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public GetPlacesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public GetPlacesStep get() {
    // The API provider is asked before the database provider because Java evaluates arguments left
    // to right; a failure in the first skips the second.
    return newInstance(apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider. The other create overload stores
   * its providers as given.
   */
  public static GetPlacesStep_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new GetPlacesStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static GetPlacesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Dagger providers bind to this overload and are stored as given.
    return new GetPlacesStep_Factory(apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static GetPlacesStep newInstance(ApiService apiService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Usable without any provider when both instances are already in hand.
    return new GetPlacesStep(apiService, areaBookDatabaseWrapper);
  }
}
