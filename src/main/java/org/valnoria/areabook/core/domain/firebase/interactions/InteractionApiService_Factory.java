/*
 * Builds InteractionApiService objects from an ApiService and an AreaMissionariesService. Both
 * providers are stored at construction. get() takes one instance from each, ApiService first, and
 * passes them to newInstance, so every get() yields a new InteractionApiService. The two create
 * overloads differ only in the provider type they accept.
 */
package org.valnoria.areabook.core.domain.firebase.interactions;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class InteractionApiService_Factory implements Provider<InteractionApiService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  public InteractionApiService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
  }

  @Override
  public InteractionApiService get() {
    // If apiServiceProvider throws, areaMissionariesServiceProvider is never called and nothing is
    // built.
    return newInstance(apiServiceProvider.get(), areaMissionariesServiceProvider.get());
  }

  public static InteractionApiService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    // Converts both javax.inject providers with Providers.asDaggerProvider and otherwise matches the
    // overload below.
    return new InteractionApiService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider));
  }

  public static InteractionApiService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    // Stores the providers unchanged. A null argument is not rejected here and surfaces only when
    // get() runs.
    return new InteractionApiService_Factory(apiServiceProvider, areaMissionariesServiceProvider);
  }

  /**
   * Builds the service directly from objects the caller holds, creating a new one on each call.
   */
  public static InteractionApiService newInstance(ApiService apiService,
      AreaMissionariesService areaMissionariesService) {
    return new InteractionApiService(apiService, areaMissionariesService);
  }
}
