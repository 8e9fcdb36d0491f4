/*
 * Creates PostPersonPlanningSuggestionLogStep objects that need only an ApiService and the
 * database wrapper. The two providers are stored unresolved, and get() asks each for a value every
 * time before building a new step through newInstance.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class PostPersonPlanningSuggestionLogStep_Factory implements Provider<PostPersonPlanningSuggestionLogStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PostPersonPlanningSuggestionLogStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PostPersonPlanningSuggestionLogStep get() {
    // apiServiceProvider is asked first. If it throws, the database wrapper provider is never
    // called and no step results. A new step is returned on every call.
    return newInstance(apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider so the constructor receives
   * dagger.internal.Provider.
   */
  public static PostPersonPlanningSuggestionLogStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PostPersonPlanningSuggestionLogStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Stores both dagger.internal providers without wrapping them.
   */
  public static PostPersonPlanningSuggestionLogStep_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PostPersonPlanningSuggestionLogStep_Factory(apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Builds a step from already-resolved objects and is the single place where the step's
   * constructor is called from this class.
   */
  public static PostPersonPlanningSuggestionLogStep newInstance(ApiService apiService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PostPersonPlanningSuggestionLogStep(apiService, areaBookDatabaseWrapper);
  }
}
