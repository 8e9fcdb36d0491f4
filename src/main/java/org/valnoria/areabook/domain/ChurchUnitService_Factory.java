/*
 * Assembles ChurchUnitService from nine providers: repositories for church units, persons,
 * households, bishops, ward mission leaders, unit details, listed units and callings, plus the map
 * service. The constructor and create keep the providers untouched, and get resolves them one by
 * one and passes the results to newInstance. CountryService_Factory also asks for a
 * ChurchUnitService, so when its provider is this factory, building a CountryService runs this
 * whole chain.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.BishopRepository;
import org.valnoria.areabook.data.repositories.CallingRepository;
import org.valnoria.areabook.data.repositories.ChurchUnitDetailRepository;
import org.valnoria.areabook.data.repositories.ChurchUnitRepository;
import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.ListChurchUnitRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.WardMissionLeaderRepository;
import org.valnoria.areabook.domain.map.MapService;

/**
 * Holding providers rather than values means that creating this factory never touches a
 * repository; only get does.
 */
public final class ChurchUnitService_Factory implements Factory<ChurchUnitService> {
  private final Provider<ChurchUnitRepository> churchUnitRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<BishopRepository> bishopRepositoryProvider;

  private final Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider;

  private final Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider;

  private final Provider<ListChurchUnitRepository> listChurchUnitRepositoryProvider;

  private final Provider<CallingRepository> callingRepositoryProvider;

  /**
   * The map service is the one service among the nine repository dependencies, and get resolves it
   * last.
   */
  private final Provider<MapService> mapServiceProvider;

  /**
   * Parameter order here matches create and newInstance: units, persons, households, bishops, ward
   * mission leaders, unit details, listed units, callings, map.
   */
  public ChurchUnitService_Factory(Provider<ChurchUnitRepository> churchUnitRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<BishopRepository> bishopRepositoryProvider,
      Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider,
      Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider,
      Provider<ListChurchUnitRepository> listChurchUnitRepositoryProvider,
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<MapService> mapServiceProvider) {
    this.churchUnitRepositoryProvider = churchUnitRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.bishopRepositoryProvider = bishopRepositoryProvider;
    this.wardMissionLeaderRepositoryProvider = wardMissionLeaderRepositoryProvider;
    this.churchUnitDetailRepositoryProvider = churchUnitDetailRepositoryProvider;
    this.listChurchUnitRepositoryProvider = listChurchUnitRepositoryProvider;
    this.callingRepositoryProvider = callingRepositoryProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  /**
   * Each call makes nine provider calls, left to right. If any of them throws, the later providers
   * are never queried and no service is built. Each call that succeeds returns a distinct
   * ChurchUnitService object.
   */
  @Override
  public ChurchUnitService get() {
    return newInstance(churchUnitRepositoryProvider.get(), personRepositoryProvider.get(), householdRepositoryProvider.get(), bishopRepositoryProvider.get(), wardMissionLeaderRepositoryProvider.get(), churchUnitDetailRepositoryProvider.get(), listChurchUnitRepositoryProvider.get(), callingRepositoryProvider.get(), mapServiceProvider.get());
  }

  public static ChurchUnitService_Factory create(
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<BishopRepository> bishopRepositoryProvider,
      Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider,
      Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider,
      Provider<ListChurchUnitRepository> listChurchUnitRepositoryProvider,
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<MapService> mapServiceProvider) {
    return new ChurchUnitService_Factory(churchUnitRepositoryProvider, personRepositoryProvider, householdRepositoryProvider, bishopRepositoryProvider, wardMissionLeaderRepositoryProvider, churchUnitDetailRepositoryProvider, listChurchUnitRepositoryProvider, callingRepositoryProvider, mapServiceProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build the service without any providers,
   * through the same constructor call that get ends in.
   */
  public static ChurchUnitService newInstance(ChurchUnitRepository churchUnitRepository,
      PersonRepository personRepository, HouseholdRepository householdRepository,
      BishopRepository bishopRepository, WardMissionLeaderRepository wardMissionLeaderRepository,
      ChurchUnitDetailRepository churchUnitDetailRepository,
      ListChurchUnitRepository listChurchUnitRepository, CallingRepository callingRepository,
      MapService mapService) {
    return new ChurchUnitService(churchUnitRepository, personRepository, householdRepository, bishopRepository, wardMissionLeaderRepository, churchUnitDetailRepository, listChurchUnitRepository, callingRepository, mapService);
  }
}
