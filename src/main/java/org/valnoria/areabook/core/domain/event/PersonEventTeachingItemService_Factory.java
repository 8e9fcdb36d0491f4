/*
 * Builds PersonEventTeachingItemService objects from a SyncActionService provider and an
 * AreaBookDatabaseWrapper provider. The class implements Provider<PersonEventTeachingItemService>,
 * the type that the PersonEventService and RepeatingEventService factories both take. get() reads
 * both providers and passes the values to newInstance.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonEventTeachingItemService_Factory implements Provider<PersonEventTeachingItemService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonEventTeachingItemService_Factory(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  // Each call builds a separate service, so two calls yield two distinct objects, even when the
  // providers hand back the same dependencies.
  @Override
  public PersonEventTeachingItemService get() {
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PersonEventTeachingItemService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // In this javax.inject variant, each provider goes through Providers.asDaggerProvider first.
    return new PersonEventTeachingItemService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  // Stores the given providers directly, with no adaptation.
  public static PersonEventTeachingItemService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonEventTeachingItemService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  // Builds the service directly from ready dependencies, in the constructor's order: sync action
  // service first, then the database wrapper.
  public static PersonEventTeachingItemService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonEventTeachingItemService(syncActionService, areaBookDatabaseWrapper);
  }
}
