/*
 * Creates PlaceService objects from a SyncActionService provider and a PlaceRepository provider.
 * get resolves them in that order and hands both to newInstance, whose constructor call yields a
 * new PlaceService every time.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PlaceRepository;

public final class PlaceService_Factory implements Factory<PlaceService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public PlaceService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    // The providers are stored without checks, so a null one fails only when get runs.
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public PlaceService get() {
    // The sync service is resolved before the repository, matching newInstance's parameter order.
    return newInstance(syncActionServiceProvider.get(), placeRepositoryProvider.get());
  }

  public static PlaceService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new PlaceService_Factory(syncActionServiceProvider, placeRepositoryProvider);
  }

  public static PlaceService newInstance(SyncActionService syncActionService,
      PlaceRepository placeRepository) {
    return new PlaceService(syncActionService, placeRepository);
  }
}
