/*
 * Produces TeachingItemLessonsStep objects from an ApiService and the database wrapper. Both
 * providers are stored unresolved and are asked for fresh values on every get(), which then builds
 * a new step through newInstance.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class TeachingItemLessonsStep_Factory implements Provider<TeachingItemLessonsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public TeachingItemLessonsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public TeachingItemLessonsStep get() {
    // The ApiService is resolved before the database wrapper. If the first provider throws, the
    // second is never consulted and no step is created.
    return newInstance(apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static TeachingItemLessonsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider so the constructor receives
    // dagger.internal.Provider.
    return new TeachingItemLessonsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Overload that stores both providers unchanged.
   */
  public static TeachingItemLessonsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TeachingItemLessonsStep_Factory(apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Constructs the step from already-resolved objects, and get() delegates here for every step it
   * returns.
   */
  public static TeachingItemLessonsStep newInstance(ApiService apiService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new TeachingItemLessonsStep(apiService, areaBookDatabaseWrapper);
  }
}
