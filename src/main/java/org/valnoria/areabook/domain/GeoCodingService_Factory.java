/*
 * Builds GeoCodingService objects from six collaborators: the household repository, API service,
 * network utility, map service, sync action service and WorkManager. The constructor keeps one
 * provider per collaborator. get resolves all six in declaration order and passes them to
 * newInstance, which alone calls the service constructor. create is the static entry that wires
 * the providers in.
 */
package org.valnoria.areabook.domain;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.domain.map.MapService;
import org.valnoria.areabook.util.NetworkUtil;

public final class GeoCodingService_Factory implements Factory<GeoCodingService> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * Holds a provider rather than an instance, so no WorkManager is resolved until get is called.
   */
  private final Provider<WorkManager> workManagerProvider;

  public GeoCodingService_Factory(Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<MapService> mapServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public GeoCodingService get() {
    // Each provider is asked once per call, left to right. If a provider throws, construction
    // stops before the service exists.
    return newInstance(householdRepositoryProvider.get(), apiServiceProvider.get(), networkUtilProvider.get(), mapServiceProvider.get(), syncActionServiceProvider.get(), workManagerProvider.get());
  }

  public static GeoCodingService_Factory create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<MapService> mapServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new GeoCodingService_Factory(householdRepositoryProvider, apiServiceProvider, networkUtilProvider, mapServiceProvider, syncActionServiceProvider, workManagerProvider);
  }

  public static GeoCodingService newInstance(HouseholdRepository householdRepository,
      ApiService apiService, NetworkUtil networkUtil, MapService mapService,
      SyncActionService syncActionService, WorkManager workManager) {
    // Arguments are positional and must follow the constructor's parameter order. Adding a
    // collaborator means changing the fields, the constructor, create and this call together.
    return new GeoCodingService(householdRepository, apiService, networkUtil, mapService, syncActionService, workManager);
  }
}
