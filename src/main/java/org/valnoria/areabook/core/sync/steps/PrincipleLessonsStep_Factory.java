/*
 * Makes PrincipleLessonsStep objects from an ApiService and the database wrapper, resolving both
 * stored providers afresh on each get() and building the step through newInstance.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class PrincipleLessonsStep_Factory implements Provider<PrincipleLessonsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PrincipleLessonsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PrincipleLessonsStep get() {
    // The ApiService is resolved before the database wrapper, and each call yields a separate
    // step. A provider that throws aborts the call before any step exists.
    return newInstance(apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PrincipleLessonsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider so that only
    // dagger.internal.Provider is stored.
    return new PrincipleLessonsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Direct overload that keeps the two providers unchanged.
   */
  public static PrincipleLessonsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PrincipleLessonsStep_Factory(apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Constructs the step from resolved values with no provider involved. get() delegates here.
   */
  public static PrincipleLessonsStep newInstance(ApiService apiService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PrincipleLessonsStep(apiService, areaBookDatabaseWrapper);
  }
}
