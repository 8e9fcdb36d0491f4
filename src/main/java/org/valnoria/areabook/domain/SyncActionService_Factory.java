/*
 * Supplies SyncActionService instances from seven providers: the SyncActionRepository,
 * HouseholdRepository, PersonRepository and StoreCovenantPathRepository, plus
 * ExternalEntityService, SyncOverriddenIdsService and AutoUpdateService. get() resolves them in
 * constructor order and passes them to newInstance, which constructs a new SyncActionService on
 * every call. The factories for SecurityService, SocialMediaService and TagService each take a
 * SyncActionService provider, so the service built here is a shared input for them.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.StoreCovenantPathRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService;

public final class SyncActionService_Factory implements Factory<SyncActionService> {
  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  private final Provider<ExternalEntityService> externalEntityServiceProvider;

  /**
   * SyncOverriddenIdsService is the type SyncOverriddenIdsService_Factory builds from the sync
   * action, area book entity, person event and commitment followup repositories.
   */
  private final Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider;

  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider;

  /**
   * Providers are stored unresolved. The seven parameters follow the same order as create(), get()
   * and the SyncActionService constructor, so adding or removing a dependency means editing all
   * four places.
   */
  public SyncActionService_Factory(Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<ExternalEntityService> externalEntityServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider) {
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.externalEntityServiceProvider = externalEntityServiceProvider;
    this.syncOverriddenIdsServiceProvider = syncOverriddenIdsServiceProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.storeCovenantPathRepositoryProvider = storeCovenantPathRepositoryProvider;
  }

  /**
   * Makes seven lookups per call, from syncActionRepositoryProvider through
   * storeCovenantPathRepositoryProvider. An exception from any of them ends the call before the
   * constructor runs.
   */
  @Override
  public SyncActionService get() {
    return newInstance(syncActionRepositoryProvider.get(), externalEntityServiceProvider.get(), syncOverriddenIdsServiceProvider.get(), autoUpdateServiceProvider.get(), householdRepositoryProvider.get(), personRepositoryProvider.get(), storeCovenantPathRepositoryProvider.get());
  }

  public static SyncActionService_Factory create(
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<ExternalEntityService> externalEntityServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider) {
    return new SyncActionService_Factory(syncActionRepositoryProvider, externalEntityServiceProvider, syncOverriddenIdsServiceProvider, autoUpdateServiceProvider, householdRepositoryProvider, personRepositoryProvider, storeCovenantPathRepositoryProvider);
  }

  /**
   * Builds directly from resolved objects. All seven parameter types differ, so a reordered
   * argument list does not compile.
   */
  public static SyncActionService newInstance(SyncActionRepository syncActionRepository,
      ExternalEntityService externalEntityService,
      SyncOverriddenIdsService syncOverriddenIdsService,
      AutoUpdateService autoUpdateService, HouseholdRepository householdRepository,
      PersonRepository personRepository,
      StoreCovenantPathRepository storeCovenantPathRepository) {
    return new SyncActionService(syncActionRepository, externalEntityService, syncOverriddenIdsService, autoUpdateService, householdRepository, personRepository, storeCovenantPathRepository);
  }
}
