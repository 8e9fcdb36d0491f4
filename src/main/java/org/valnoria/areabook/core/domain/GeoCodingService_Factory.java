/*
 * Builds GeoCodingService objects from six dependency providers so the service can be handed out
 * on demand. Construction only stores the providers, and nothing is resolved until get() runs.
 * get() pulls one value from each provider and passes them to newInstance, the single place that
 * calls the service constructor. The two static create methods are the entry points for building a
 * factory; one of them adapts javax.inject providers first.
 */
package org.valnoria.areabook.core.domain;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.map.MapService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

/**
 * Each get() call constructs a fresh GeoCodingService. Whether the six dependencies themselves are
 * shared depends on how their providers were bound.
 */
public final class GeoCodingService_Factory implements Provider<GeoCodingService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Providers are kept as given with no null check, so a null one only fails with a
   * NullPointerException once get() reaches it.
   */
  public GeoCodingService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<MapService> mapServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public GeoCodingService get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the later ones are never asked and no service is built.
    return newInstance(apiServiceProvider.get(), networkUtilProvider.get(), mapServiceProvider.get(), syncActionServiceProvider.get(), workManagerProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so the fields can keep the
   * dagger.internal type.
   */
  public static GeoCodingService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<MapService> mapServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new GeoCodingService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static GeoCodingService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<MapService> mapServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new GeoCodingService_Factory(apiServiceProvider, networkUtilProvider, mapServiceProvider, syncActionServiceProvider, workManagerProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Argument order must match the GeoCodingService constructor exactly. Reordering that
   * constructor means changing this call and get() together.
   */
  public static GeoCodingService newInstance(ApiService apiService, NetworkUtil networkUtil,
      MapService mapService, SyncActionService syncActionService, WorkManager workManager,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new GeoCodingService(apiService, networkUtil, mapService, syncActionService, workManager, areaBookDatabaseWrapper);
  }
}
