/*
 * Builds FeaturesByMissionStep objects from one ApiService provider; each get() resolves the
 * service and hands it to newInstance, which constructs a new step.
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
public final class FeaturesByMissionStep_Factory implements Provider<FeaturesByMissionStep> {
  private final Provider<ApiService> apiServiceProvider;

  public FeaturesByMissionStep_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeaturesByMissionStep get() {
    // No step is cached: two calls give two steps, which share the ApiService only if the provider
    // returns the same object.
    return newInstance(apiServiceProvider.get());
  }

  public static FeaturesByMissionStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new FeaturesByMissionStep_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static FeaturesByMissionStep_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeaturesByMissionStep_Factory(apiServiceProvider);
  }

  public static FeaturesByMissionStep newInstance(ApiService apiService) {
    // Constructs the step from a resolved ApiService without consulting any provider.
    return new FeaturesByMissionStep(apiService);
  }
}
