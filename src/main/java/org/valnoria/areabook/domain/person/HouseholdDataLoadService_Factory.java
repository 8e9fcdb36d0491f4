/*
 * Produces HouseholdDataLoadService objects for Dagger from providers of the household,
 * missionary, person and church unit repositories and of the country service. The providers are
 * stored by the public constructor or by create and are resolved only when get runs. get then
 * passes the five resolved values to newInstance, the one place that calls the
 * HouseholdDataLoadService constructor.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ChurchUnitRepository;
import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.MissionaryRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.domain.CountryService;

public final class HouseholdDataLoadService_Factory implements Factory<HouseholdDataLoadService> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<MissionaryRepository> missionaryRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<ChurchUnitRepository> churchUnitRepositoryProvider;

  /**
   * CountryService is the one service among four repositories, and like them it is held as a
   * provider and not resolved until get.
   */
  private final Provider<CountryService> countryServiceProvider;

  public HouseholdDataLoadService_Factory(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<MissionaryRepository> missionaryRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider,
      Provider<CountryService> countryServiceProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.missionaryRepositoryProvider = missionaryRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.churchUnitRepositoryProvider = churchUnitRepositoryProvider;
    this.countryServiceProvider = countryServiceProvider;
  }

  /**
   * Resolves the providers left to right, household repository first and country service last, and
   * returns a new HouseholdDataLoadService each time. If one provider throws, none after it is
   * called.
   */
  @Override
  public HouseholdDataLoadService get() {
    return newInstance(householdRepositoryProvider.get(), missionaryRepositoryProvider.get(), personRepositoryProvider.get(), churchUnitRepositoryProvider.get(), countryServiceProvider.get());
  }

  public static HouseholdDataLoadService_Factory create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<MissionaryRepository> missionaryRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider,
      Provider<CountryService> countryServiceProvider) {
    return new HouseholdDataLoadService_Factory(householdRepositoryProvider, missionaryRepositoryProvider, personRepositoryProvider, churchUnitRepositoryProvider, countryServiceProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the service without any provider,
   * in the same order the constructor expects.
   */
  public static HouseholdDataLoadService newInstance(HouseholdRepository householdRepository,
      MissionaryRepository missionaryRepository, PersonRepository personRepository,
      ChurchUnitRepository churchUnitRepository, CountryService countryService) {
    return new HouseholdDataLoadService(householdRepository, missionaryRepository, personRepository, churchUnitRepository, countryService);
  }
}
