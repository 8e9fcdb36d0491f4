/*
 * Produces MergePeopleService objects from five collaborators: PersonService, SyncActionService,
 * StatusCalculationService, RemovedPersonService and the AreaBook database wrapper. Each
 * collaborator arrives through its own provider. get() reads the providers in that order and hands
 * the values to newInstance, which always calls the MergePeopleService constructor. The create
 * overloads only decide whether the providers are wrapped with Providers.asDaggerProvider before
 * the constructor stores them.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class MergePeopleService_Factory implements Provider<MergePeopleService> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  /**
   * RemovedPersonService is also a dependency of the FollowPersonService built by
   * FollowPersonService_Factory. This factory neither shares nor caches it; it asks its own
   * provider afresh on every get().
   */
  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public MergePeopleService_Factory(Provider<PersonService> personServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.personServiceProvider = personServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Each get() makes five provider calls, left to right. The first exception ends the call,
   * leaving the later providers unasked and no MergePeopleService built.
   */
  @Override
  public MergePeopleService get() {
    return newInstance(personServiceProvider.get(), syncActionServiceProvider.get(), statusCalculationServiceProvider.get(), removedPersonServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped before the constructor runs, in the same order as the
   * parameters.
   */
  public static MergePeopleService_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<StatusCalculationService> statusCalculationServiceProvider,
      javax.inject.Provider<RemovedPersonService> removedPersonServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MergePeopleService_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(statusCalculationServiceProvider), Providers.asDaggerProvider(removedPersonServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static MergePeopleService_Factory create(Provider<PersonService> personServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MergePeopleService_Factory(personServiceProvider, syncActionServiceProvider, statusCalculationServiceProvider, removedPersonServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Each parameter type differs, so a reordered argument list fails to compile. The result is
   * always a new MergePeopleService.
   */
  public static MergePeopleService newInstance(PersonService personService,
      SyncActionService syncActionService, StatusCalculationService statusCalculationService,
      RemovedPersonService removedPersonService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new MergePeopleService(personService, syncActionService, statusCalculationService, removedPersonService, areaBookDatabaseWrapper);
  }
}
