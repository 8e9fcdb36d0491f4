/*
 * Makes a new StartSyncTimeStep from an ApiService provider on each get() call, and resolves the
 * provider only at that point.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.ApiService;

public final class StartSyncTimeStep_Factory implements Provider<StartSyncTimeStep> {
  private final Provider<ApiService> apiServiceProvider;

  public StartSyncTimeStep_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StartSyncTimeStep get() {
    // One provider lookup and one new step per call. If the provider throws, no step is built.
    return newInstance(apiServiceProvider.get());
  }

  public static StartSyncTimeStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider before it is stored.
    return new StartSyncTimeStep_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  /**
   * Stores the dagger.internal provider without adaptation.
   */
  public static StartSyncTimeStep_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StartSyncTimeStep_Factory(apiServiceProvider);
  }

  /**
   * Builds the step directly from a resolved ApiService, which is the same path get() takes.
   */
  public static StartSyncTimeStep newInstance(ApiService apiService) {
    return new StartSyncTimeStep(apiService);
  }
}
