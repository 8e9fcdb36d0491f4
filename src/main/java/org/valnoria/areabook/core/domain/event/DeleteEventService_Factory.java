/*
 * Builds DeleteEventService objects from four providers: sync actions, status calculation, person
 * events and the database wrapper. Nothing is resolved when the factory is created. Each get()
 * asks every provider once, in the constructor's parameter order, and hands the four results to
 * newInstance. Because the providers are stored rather than their results, a provider that yields
 * a new object on each call gives every DeleteEventService its own dependency. A provider that
 * caches its object gives all of them a shared one.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.person.StatusCalculationService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

/**
 * As a dagger.internal.Provider of DeleteEventService, an instance can be passed wherever that
 * provider type is required.
 */
public final class DeleteEventService_Factory implements Provider<DeleteEventService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  /**
   * PersonEventService is used without an import, so it is in this same event package.
   */
  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Assigns the four fields in parameter-list order and calls none of them.
   */
  public DeleteEventService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public DeleteEventService get() {
    // syncActionServiceProvider.get() runs first and areaBookDatabaseWrapperProvider.get() last.
    // For example, if the third call, personEventServiceProvider, throws, the database wrapper is
    // never requested and no DeleteEventService is built.
    return newInstance(syncActionServiceProvider.get(), statusCalculationServiceProvider.get(), personEventServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Each of the four javax.inject providers passes through Providers.asDaggerProvider to reach the
   * dagger.internal.Provider type.
   */
  public static DeleteEventService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<StatusCalculationService> statusCalculationServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new DeleteEventService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(statusCalculationServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Overload for dagger.internal.Provider arguments, which are passed through unchanged.
   */
  public static DeleteEventService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new DeleteEventService_Factory(syncActionServiceProvider, statusCalculationServiceProvider, personEventServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Takes resolved services in constructor order and calls the DeleteEventService constructor. The
   * four parameter types all differ, so an argument in the wrong slot fails to compile rather than
   * being silently mixed up.
   */
  public static DeleteEventService newInstance(SyncActionService syncActionService,
      StatusCalculationService statusCalculationService,
      PersonEventService personEventService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new DeleteEventService(syncActionService, statusCalculationService, personEventService, areaBookDatabaseWrapper);
  }
}
