/*
 * Builds FeaturesStep objects from one ApiService provider; get() resolves the service and passes
 * it to newInstance, which returns a new step on each call.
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
public final class FeaturesStep_Factory implements Provider<FeaturesStep> {
  private final Provider<ApiService> apiServiceProvider;

  public FeaturesStep_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeaturesStep get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FeaturesStep_Factory create(javax.inject.Provider<ApiService> apiServiceProvider) {
    // Adapts the javax.inject.Provider to the dagger type; the next overload takes the dagger type
    // directly.
    return new FeaturesStep_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static FeaturesStep_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeaturesStep_Factory(apiServiceProvider);
  }

  public static FeaturesStep newInstance(ApiService apiService) {
    // Constructs the step from a resolved ApiService without consulting the provider.
    return new FeaturesStep(apiService);
  }
}
