/*
 * Creates HouseholdDataLoadService objects from providers of CountryService, ChurchUnitService and
 * AreaBookDatabaseWrapper. Either create overload constructs the factory. Each later get() fetches
 * one value from each provider, left to right, and calls newInstance, which always builds a new
 * HouseholdDataLoadService. PersonDataLoadService_Factory in this package takes a Provider of this
 * service, which this class satisfies.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.CountryService;

public final class HouseholdDataLoadService_Factory implements Provider<HouseholdDataLoadService> {
  private final Provider<CountryService> countryServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public HouseholdDataLoadService_Factory(Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.countryServiceProvider = countryServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * The providers are consulted on every call and nothing is cached here. Whether two results
   * share a CountryService or ChurchUnitService depends only on what those providers return.
   */
  @Override
  public HouseholdDataLoadService get() {
    return newInstance(countryServiceProvider.get(), churchUnitServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static HouseholdDataLoadService_Factory create(
      javax.inject.Provider<CountryService> countryServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider. The other overload takes
    // providers as they are.
    return new HouseholdDataLoadService_Factory(Providers.asDaggerProvider(countryServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Stores the given dagger providers as they are. The javax.inject overload above is the one that
   * wraps them.
   */
  public static HouseholdDataLoadService_Factory create(
      Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new HouseholdDataLoadService_Factory(countryServiceProvider, churchUnitServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Builds the service straight from existing instances, bypassing every provider.
   */
  public static HouseholdDataLoadService newInstance(CountryService countryService,
      ChurchUnitService churchUnitService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new HouseholdDataLoadService(countryService, churchUnitService, areaBookDatabaseWrapper);
  }
}
