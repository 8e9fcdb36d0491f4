/*
 * Creates AdService instances from an ApiService provider and an AreaBookDatabaseWrapper provider.
 * The constructor or a create overload stores the two providers. Each get() resolves both, API
 * service first, and passes them to newInstance, which constructs a fresh AdService.
 */
package org.valnoria.areabook.core.domain.ad;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class AdService_Factory implements Provider {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public AdService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Returns a new AdService on each call, since newInstance uses new and nothing is stored between
   * calls.
   */
  @Override
  public AdService get() {
    return newInstance(apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static AdService_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Both javax.inject providers are converted with Providers.asDaggerProvider before being stored.
    // The other overload stores its arguments as they are.
    return new AdService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static AdService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new AdService_Factory(apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Also usable directly when both dependencies are already in hand, without going through the
   * providers.
   */
  public static AdService newInstance(ApiService apiService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new AdService(apiService, areaBookDatabaseWrapper);
  }
}
