/*
 * Builds CountriesStep objects from two providers, the API service and the database wrapper. get()
 * resolves both, API service first, and passes them to newInstance, which constructs a new step on
 * every call.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountriesStep_Factory implements Provider<CountriesStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public CountriesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public CountriesStep get() {
    // If apiServiceProvider throws, the database wrapper provider is never queried.
    return newInstance(apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static CountriesStep_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Both javax.inject.Provider arguments are adapted with Providers.asDaggerProvider so the
    // constructor receives the dagger type.
    return new CountriesStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static CountriesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CountriesStep_Factory(apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static CountriesStep newInstance(ApiService apiService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Builds the step straight from the given instances without any provider lookup.
    return new CountriesStep(apiService, areaBookDatabaseWrapper);
  }
}
