/*
 * Builds FeaturesStep objects for Dagger. The two providers are stored when the factory is made
 * and are only asked for their values when get() runs, which passes them through newInstance to
 * the step's constructor.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.domain.feature.FeatureProvider;

public final class FeaturesStep_Factory implements Factory<FeaturesStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FeatureProvider> featureProvider;

  public FeaturesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<FeatureProvider> featureProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public FeaturesStep get() {
    // Each call resolves both providers again and returns a new step. Whether the ApiService and
    // FeatureProvider are shared between steps depends on how those providers are bound, not on
    // this factory.
    return newInstance(apiServiceProvider.get(), featureProvider.get());
  }

  public static FeaturesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<FeatureProvider> featureProvider) {
    return new FeaturesStep_Factory(apiServiceProvider, featureProvider);
  }

  public static FeaturesStep newInstance(ApiService apiService, FeatureProvider featureProvider) {
    return new FeaturesStep(apiService, featureProvider);
  }
}
