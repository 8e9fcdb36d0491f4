/*
 * Creates MapLocationService for Dagger from three providers: MapService, Application and
 * NetworkUtil. get resolves each provider and hands the values to newInstance, which calls the
 * constructor with the same argument order.
 */
package org.valnoria.areabook.domain.map;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.util.NetworkUtil;

public final class MapLocationService_Factory implements Factory<MapLocationService> {
  private final Provider<MapService> mapServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Keeps providers rather than instances, so each dependency is resolved only when get runs.
   */
  public MapLocationService_Factory(Provider<MapService> mapServiceProvider,
      Provider<Application> applicationProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.mapServiceProvider = mapServiceProvider;
    this.applicationProvider = applicationProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public MapLocationService get() {
    // Arguments are evaluated left to right, so MapService is fetched first and any failure while
    // building it surfaces before Application or NetworkUtil are requested.
    return newInstance(mapServiceProvider.get(), applicationProvider.get(), networkUtilProvider.get());
  }

  public static MapLocationService_Factory create(Provider<MapService> mapServiceProvider,
      Provider<Application> applicationProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new MapLocationService_Factory(mapServiceProvider, applicationProvider, networkUtilProvider);
  }

  public static MapLocationService newInstance(MapService mapService, Application application,
      NetworkUtil networkUtil) {
    return new MapLocationService(mapService, application, networkUtil);
  }
}
