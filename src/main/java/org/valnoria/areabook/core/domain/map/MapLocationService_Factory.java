/*
 * Creates MapLocationService from four dependencies: a MapService, a RecentLocationService, the
 * Application and a NetworkUtil. get() resolves each stored provider in that order and passes the
 * results to newInstance, which calls the constructor. MapService and RecentLocationService have
 * factories that implement the matching provider types. Building one MapLocationService can
 * therefore first construct those services and, through them, their own dependencies.
 */
package org.valnoria.areabook.core.domain.map;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.NetworkUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapLocationService_Factory implements Provider<MapLocationService> {
  private final Provider<MapService> mapServiceProvider;

  private final Provider<RecentLocationService> recentLocationServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  // Every parameter has a distinct type, so passing the providers in the wrong order fails to
  // compile.
  public MapLocationService_Factory(Provider<MapService> mapServiceProvider,
      Provider<RecentLocationService> recentLocationServiceProvider,
      Provider<Application> applicationProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.mapServiceProvider = mapServiceProvider;
    this.recentLocationServiceProvider = recentLocationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public MapLocationService get() {
    // An exception from any provider ends the call before the constructor runs, and the providers
    // after it are not consulted.
    return newInstance(mapServiceProvider.get(), recentLocationServiceProvider.get(), applicationProvider.get(), networkUtilProvider.get());
  }

  public static MapLocationService_Factory create(
      javax.inject.Provider<MapService> mapServiceProvider,
      javax.inject.Provider<RecentLocationService> recentLocationServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider) {
    // Adapts the four javax.inject providers to Dagger's provider type before storing them.
    return new MapLocationService_Factory(Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(recentLocationServiceProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(networkUtilProvider));
  }

  public static MapLocationService_Factory create(Provider<MapService> mapServiceProvider,
      Provider<RecentLocationService> recentLocationServiceProvider,
      Provider<Application> applicationProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new MapLocationService_Factory(mapServiceProvider, recentLocationServiceProvider, applicationProvider, networkUtilProvider);
  }

  public static MapLocationService newInstance(MapService mapService,
      RecentLocationService recentLocationService, Application application,
      NetworkUtil networkUtil) {
    return new MapLocationService(mapService, recentLocationService, application, networkUtil);
  }
}
