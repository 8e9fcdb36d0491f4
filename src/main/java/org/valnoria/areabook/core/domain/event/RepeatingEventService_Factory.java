/*
 * Builds RepeatingEventService objects from providers of SyncActionService,
 * PersonEventTeachingItemService and the AreaBookDatabaseWrapper. It takes the same teaching-item
 * provider type that PersonEventService_Factory takes, so one
 * PersonEventTeachingItemService_Factory can feed both. Each get() queries the three providers in
 * constructor order and hands their values to newInstance, which is the only caller of the service
 * constructor.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

/**
 * Implements Provider<RepeatingEventService> so the factory itself can be injected. The warnings
 * suppressed are unchecked and raw-type ones.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepeatingEventService_Factory implements Provider<RepeatingEventService> {
  // The three provider fields are final and set once in the constructor. No method replaces them.
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public RepeatingEventService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.personEventTeachingItemServiceProvider = personEventTeachingItemServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public RepeatingEventService get() {
    // Queries the sync action provider, then the teaching-item provider, then the database wrapper
    // provider. It returns a new service on every call.
    return newInstance(syncActionServiceProvider.get(), personEventTeachingItemServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  // Overload for javax.inject providers, each adapted with Providers.asDaggerProvider.
  public static RepeatingEventService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new RepeatingEventService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(personEventTeachingItemServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  // Skips the asDaggerProvider step, because the arguments are already of the constructor's
  // Provider type.
  public static RepeatingEventService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new RepeatingEventService_Factory(syncActionServiceProvider, personEventTeachingItemServiceProvider, areaBookDatabaseWrapperProvider);
  }

  // The parameter types are all distinct, so the compiler rejects a call whose arguments are out
  // of order.
  public static RepeatingEventService newInstance(SyncActionService syncActionService,
      PersonEventTeachingItemService personEventTeachingItemService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new RepeatingEventService(syncActionService, personEventTeachingItemService, areaBookDatabaseWrapper);
  }
}
