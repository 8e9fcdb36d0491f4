/*
 * Builds PersonEventService objects from providers of SyncActionService, StatusCalculationService,
 * PersonEventTeachingItemService and the AreaBookDatabaseWrapper.
 * PersonEventTeachingItemService_Factory implements Provider<PersonEventTeachingItemService>, so
 * it can be passed as the third provider, chaining one factory's get() into this one's. Callers
 * first build the factory through create or the constructor, then call get() once per instance
 * needed. Each get() reads all four providers and routes their values through newInstance.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.person.StatusCalculationService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

/**
 * Usable anywhere a Provider<PersonEventService> is accepted. The annotation quiets unchecked and
 * raw-type warnings for the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonEventService_Factory implements Provider<PersonEventService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  // Holds a provider, not a ready service, so the teaching-item service is fetched afresh at each
  // get().
  private final Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonEventService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // The providers are stored without null checks. A null one only fails when get() calls it.
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.personEventTeachingItemServiceProvider = personEventTeachingItemServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PersonEventService get() {
    // Arguments are evaluated left to right, so syncActionServiceProvider is asked first and the
    // database wrapper last. Each call returns a distinct PersonEventService.
    return newInstance(syncActionServiceProvider.get(), statusCalculationServiceProvider.get(), personEventTeachingItemServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  // Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider before
  // handing it to the constructor.
  public static PersonEventService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<StatusCalculationService> statusCalculationServiceProvider,
      javax.inject.Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonEventService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(statusCalculationServiceProvider), Providers.asDaggerProvider(personEventTeachingItemServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  // Passes the providers through untouched, with no asDaggerProvider wrapping.
  public static PersonEventService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonEventService_Factory(syncActionServiceProvider, statusCalculationServiceProvider, personEventTeachingItemServiceProvider, areaBookDatabaseWrapperProvider);
  }

  // All four parameter types differ, so a call with arguments out of order fails to compile rather
  // than mixing up dependencies.
  public static PersonEventService newInstance(SyncActionService syncActionService,
      StatusCalculationService statusCalculationService,
      PersonEventTeachingItemService personEventTeachingItemService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonEventService(syncActionService, statusCalculationService, personEventTeachingItemService, areaBookDatabaseWrapper);
  }
}
