/*
 * Produces PlaceService objects for Dagger. The factory keeps providers for a sync action service
 * and a database wrapper, get() pulls one value from each, and newInstance passes them in that
 * order to the PlaceService constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class PlaceService_Factory implements Provider<PlaceService> {
  /**
   * Both provider fields are final and fixed at construction, so one factory always draws from the
   * same two providers.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PlaceService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PlaceService get() {
    // A new PlaceService is built on every call, and if the first provider throws, the second is
    // never asked.
    return newInstance(syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Takes javax.inject providers and converts each with Providers.asDaggerProvider before storing
   * it.
   */
  public static PlaceService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PlaceService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static PlaceService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Used when the arguments are already dagger.internal.Provider values, which are stored
    // without wrapping.
    return new PlaceService_Factory(syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static PlaceService newInstance(SyncActionService syncActionService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PlaceService(syncActionService, areaBookDatabaseWrapper);
  }
}
