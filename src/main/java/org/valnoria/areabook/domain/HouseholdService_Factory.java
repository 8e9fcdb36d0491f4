/*
 * Builds HouseholdService objects from five collaborators: the household, person, church unit and
 * missionary repositories and the sync action service. The constructor stores the providers, get
 * resolves all five on each call, and newInstance passes them straight to the service constructor.
 * create mirrors the constructor as a static entry point.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ChurchUnitRepository;
import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.MissionaryRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;

public final class HouseholdService_Factory implements Factory<HouseholdService> {
  /**
   * Providers rather than instances are kept, so building the factory creates nothing; resolution
   * waits until get runs.
   */
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<ChurchUnitRepository> churchUnitRepositoryProvider;

  private final Provider<MissionaryRepository> missionaryRepositoryProvider;

  public HouseholdService_Factory(Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider,
      Provider<MissionaryRepository> missionaryRepositoryProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.churchUnitRepositoryProvider = churchUnitRepositoryProvider;
    this.missionaryRepositoryProvider = missionaryRepositoryProvider;
  }

  @Override
  public HouseholdService get() {
    // Resolves the five providers on each call in parameter order. Nothing is cached here, so any
    // reuse of instances comes from the provider bindings.
    return newInstance(householdRepositoryProvider.get(), personRepositoryProvider.get(), syncActionServiceProvider.get(), churchUnitRepositoryProvider.get(), missionaryRepositoryProvider.get());
  }

  public static HouseholdService_Factory create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider,
      Provider<MissionaryRepository> missionaryRepositoryProvider) {
    return new HouseholdService_Factory(householdRepositoryProvider, personRepositoryProvider, syncActionServiceProvider, churchUnitRepositoryProvider, missionaryRepositoryProvider);
  }

  public static HouseholdService newInstance(HouseholdRepository householdRepository,
      PersonRepository personRepository, SyncActionService syncActionService,
      ChurchUnitRepository churchUnitRepository, MissionaryRepository missionaryRepository) {
    // Takes ready instances, so callers that already hold the collaborators can build a service
    // without any providers.
    return new HouseholdService(householdRepository, personRepository, syncActionService, churchUnitRepository, missionaryRepository);
  }
}
