/*
 * Creates ChurchUnitsStep objects from an ApiService provider and a ChurchUnitService provider.
 * Both are resolved only when get() is called, and each call returns a new step.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.domain.ChurchUnitService;

public final class ChurchUnitsStep_Factory implements Factory<ChurchUnitsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public ChurchUnitsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public ChurchUnitsStep get() {
    // apiServiceProvider is queried first; if it throws, churchUnitServiceProvider is never
    // called.
    return newInstance(apiServiceProvider.get(), churchUnitServiceProvider.get());
  }

  public static ChurchUnitsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new ChurchUnitsStep_Factory(apiServiceProvider, churchUnitServiceProvider);
  }

  /**
   * Builds the step directly from concrete instances, with no provider involved.
   */
  public static ChurchUnitsStep newInstance(ApiService apiService,
      ChurchUnitService churchUnitService) {
    return new ChurchUnitsStep(apiService, churchUnitService);
  }
}
