/*
 * Supplies OffersStep objects from an API service provider and a database wrapper provider. get()
 * resolves both, and newInstance passes them to the step constructor, so each call yields a new
 * step.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class OffersStep_Factory implements Provider<OffersStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public OffersStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public OffersStep get() {
    // The API provider is asked first; if it throws, the database provider is not called and no
    // step is built.
    return newInstance(apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Adapts the javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static OffersStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new OffersStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static OffersStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Dagger providers are stored without an adapter.
    return new OffersStep_Factory(apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static OffersStep newInstance(ApiService apiService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Builds the step from ready instances, with no providers needed.
    return new OffersStep(apiService, areaBookDatabaseWrapper);
  }
}
