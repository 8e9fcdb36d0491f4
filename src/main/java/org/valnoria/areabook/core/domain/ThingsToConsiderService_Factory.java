/*
 * Builds ThingsToConsiderService instances for Dagger from a NetworkUtil and an ApiService. get()
 * reads both from stored providers, and newInstance passes them in that order to the constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;

public final class ThingsToConsiderService_Factory implements Provider<ThingsToConsiderService> {
  /**
   * Final provider fields, set once in the constructor and not null-checked.
   */
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ThingsToConsiderService_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<ApiService> apiServiceProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ThingsToConsiderService get() {
    // NetworkUtil is fetched before ApiService. Each call makes a new ThingsToConsiderService, and
    // a throwing provider stops construction.
    return newInstance(networkUtilProvider.get(), apiServiceProvider.get());
  }

  /**
   * Converts both javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static ThingsToConsiderService_Factory create(
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new ThingsToConsiderService_Factory(Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(apiServiceProvider));
  }

  public static ThingsToConsiderService_Factory create(Provider<NetworkUtil> networkUtilProvider,
      Provider<ApiService> apiServiceProvider) {
    // Stores dagger.internal providers as given.
    return new ThingsToConsiderService_Factory(networkUtilProvider, apiServiceProvider);
  }

  public static ThingsToConsiderService newInstance(NetworkUtil networkUtil, ApiService apiService) {
    // Builds the service from instances the caller already holds, without providers.
    return new ThingsToConsiderService(networkUtil, apiService);
  }
}
