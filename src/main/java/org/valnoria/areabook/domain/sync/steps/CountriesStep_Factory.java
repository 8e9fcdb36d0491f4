/*
 * Creates CountriesStep objects from an ApiService provider and a CountryRepository provider. Both
 * are resolved on each get(), so every call returns a new CountriesStep.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.CountryRepository;

public final class CountriesStep_Factory implements Factory<CountriesStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountriesStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public CountriesStep get() {
    // Evaluated left to right: a failure in apiServiceProvider leaves countryRepositoryProvider
    // uncalled.
    return newInstance(apiServiceProvider.get(), countryRepositoryProvider.get());
  }

  public static CountriesStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new CountriesStep_Factory(apiServiceProvider, countryRepositoryProvider);
  }

  /**
   * Bypasses the providers and builds the step from the two given instances.
   */
  public static CountriesStep newInstance(ApiService apiService,
      CountryRepository countryRepository) {
    return new CountriesStep(apiService, countryRepository);
  }
}
