/*
 * Builds an EndSyncTimeStep from a single ApiService provider: get() resolves the service and
 * passes it to newInstance, producing a new step on each call.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EndSyncTimeStep_Factory implements Provider<EndSyncTimeStep> {
  private final Provider<ApiService> apiServiceProvider;

  public EndSyncTimeStep_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EndSyncTimeStep get() {
    // The provider is queried again for every step built.
    return newInstance(apiServiceProvider.get());
  }

  public static EndSyncTimeStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // Adapts a javax.inject.Provider to the dagger type before storing it.
    return new EndSyncTimeStep_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static EndSyncTimeStep_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EndSyncTimeStep_Factory(apiServiceProvider);
  }

  public static EndSyncTimeStep newInstance(ApiService apiService) {
    // Constructs the step from an already-resolved service.
    return new EndSyncTimeStep(apiService);
  }
}
