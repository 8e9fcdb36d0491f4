/*
 * Supplies MembersStep objects to a Dagger graph from eleven providers: the API service, the
 * church-unit and sync services, sync preferences, five repositories, a map service and a
 * java.time.Clock. Construction and create only store the providers. get() resolves them in field
 * order and builds the step through newInstance. The same dependency order runs through the
 * fields, the constructor, get, create and newInstance, so a change to MembersStep's constructor
 * must be made in all of them.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.BishopRepository;
import org.valnoria.areabook.data.repositories.CallingRepository;
import org.valnoria.areabook.data.repositories.ChurchUnitDetailRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.WardMissionLeaderRepository;
import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.map.MapService;
import org.valnoria.areabook.domain.sync.SyncPreferences;

public final class MembersStep_Factory implements Factory<MembersStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  /**
   * SyncPreferences and SyncService are distinct types with separate providers, so swapping them
   * in any call does not compile.
   */
  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * The person, bishop, ward mission leader, church unit detail and calling repositories each have
   * their own provider type. Note that calling comes after the map service in the argument order.
   */
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<BishopRepository> bishopRepositoryProvider;

  private final Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider;

  private final Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<CallingRepository> callingRepositoryProvider;

  /**
   * The Clock comes through a provider like every other dependency, so the step receives whatever
   * Clock binding the graph has, and a caller of newInstance can pass a fixed clock.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Stores all eleven providers without calling or null-checking them. A null provider fails only
   * when get() reaches it.
   */
  public MembersStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider, Provider<SyncService> syncServiceProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<BishopRepository> bishopRepositoryProvider,
      Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider,
      Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider,
      Provider<MapService> mapServiceProvider,
      Provider<CallingRepository> callingRepositoryProvider, Provider<Clock> clockProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.bishopRepositoryProvider = bishopRepositoryProvider;
    this.wardMissionLeaderRepositoryProvider = wardMissionLeaderRepositoryProvider;
    this.churchUnitDetailRepositoryProvider = churchUnitDetailRepositoryProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.callingRepositoryProvider = callingRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MembersStep get() {
    // Arguments are evaluated left to right, so apiService is resolved first and the clock last. A
    // provider that throws stops the call before the later providers run, and no step is created.
    // Each successful call returns a new MembersStep.
    return newInstance(apiServiceProvider.get(), churchUnitServiceProvider.get(), syncPreferencesProvider.get(), syncServiceProvider.get(), personRepositoryProvider.get(), bishopRepositoryProvider.get(), wardMissionLeaderRepositoryProvider.get(), churchUnitDetailRepositoryProvider.get(), mapServiceProvider.get(), callingRepositoryProvider.get(), clockProvider.get());
  }

  /**
   * Static factory with the same parameters as the constructor. It wraps the providers and
   * resolves none of them.
   */
  public static MembersStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider, Provider<SyncService> syncServiceProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<BishopRepository> bishopRepositoryProvider,
      Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider,
      Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider,
      Provider<MapService> mapServiceProvider,
      Provider<CallingRepository> callingRepositoryProvider, Provider<Clock> clockProvider) {
    return new MembersStep_Factory(apiServiceProvider, churchUnitServiceProvider, syncPreferencesProvider, syncServiceProvider, personRepositoryProvider, bishopRepositoryProvider, wardMissionLeaderRepositoryProvider, churchUnitDetailRepositoryProvider, mapServiceProvider, callingRepositoryProvider, clockProvider);
  }

  /**
   * Builds the step from ready instances, skipping the providers. The positional order must match
   * MembersStep's constructor, which get() relies on when it calls this method.
   */
  public static MembersStep newInstance(ApiService apiService,
      ChurchUnitService churchUnitService, SyncPreferences syncPreferences,
      SyncService syncService, PersonRepository personRepository,
      BishopRepository bishopRepository, WardMissionLeaderRepository wardMissionLeaderRepository,
      ChurchUnitDetailRepository churchUnitDetailRepository, MapService mapService,
      CallingRepository callingRepository, Clock clock) {
    return new MembersStep(apiService, churchUnitService, syncPreferences, syncService, personRepository, bishopRepository, wardMissionLeaderRepository, churchUnitDetailRepository, mapService, callingRepository, clock);
  }
}
