/*
 * Builds CountryService from a CountryRepository provider and a ChurchUnitService provider. On get
 * the repository is resolved first, then the church-unit service, which may itself require nine
 * further dependencies. newInstance then calls the constructor.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.CountryRepository;

public final class CountryService_Factory implements Factory<CountryService> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public CountryService_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  /**
   * Returns a new CountryService each time; whether the church-unit service is shared across calls
   * depends on how its provider is scoped.
   */
  @Override
  public CountryService get() {
    return newInstance(countryRepositoryProvider.get(), churchUnitServiceProvider.get());
  }

  public static CountryService_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new CountryService_Factory(countryRepositoryProvider, churchUnitServiceProvider);
  }

  public static CountryService newInstance(CountryRepository countryRepository,
      ChurchUnitService churchUnitService) {
    return new CountryService(countryRepository, churchUnitService);
  }
}
