/*
 * Builds ChurchUnitService objects from a MapService, a ChurchUnitCache and the area book database
 * wrapper. get() reads the three providers in that order and passes the results to newInstance,
 * which calls the constructor; no built service is kept. Both create overloads lead to the same
 * constructor, the javax.inject one after wrapping each provider with Providers.asDaggerProvider.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.map.MapService;
import org.valnoria.areabook.database.repositories.ChurchUnitCache;

public final class ChurchUnitService_Factory implements Provider<ChurchUnitService> {
  private final Provider<MapService> mapServiceProvider;

  /**
   * Whether services from separate get() calls share one cache depends on how this provider was
   * bound, not on this factory.
   */
  private final Provider<ChurchUnitCache> churchUnitCacheProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ChurchUnitService_Factory(Provider<MapService> mapServiceProvider,
      Provider<ChurchUnitCache> churchUnitCacheProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.mapServiceProvider = mapServiceProvider;
    this.churchUnitCacheProvider = churchUnitCacheProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Returns a new service on every call.
   */
  @Override
  public ChurchUnitService get() {
    return newInstance(mapServiceProvider.get(), churchUnitCacheProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static ChurchUnitService_Factory create(
      javax.inject.Provider<MapService> mapServiceProvider,
      javax.inject.Provider<ChurchUnitCache> churchUnitCacheProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ChurchUnitService_Factory(Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(churchUnitCacheProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static ChurchUnitService_Factory create(Provider<MapService> mapServiceProvider,
      Provider<ChurchUnitCache> churchUnitCacheProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ChurchUnitService_Factory(mapServiceProvider, churchUnitCacheProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * This is the direct construction path, and its argument order must match the service
   * constructor: map service, then cache, then database wrapper.
   */
  public static ChurchUnitService newInstance(MapService mapService,
      ChurchUnitCache churchUnitCache, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new ChurchUnitService(mapService, churchUnitCache, areaBookDatabaseWrapper);
  }
}
