/*
 * Builds LocationService from the Android Application object and a MapService, both resolved
 * through providers each time get() runs. MapService_Factory implements the matching provider
 * type, so the MapService can come from it, placing this factory downstream of that one in the
 * wiring.
 */
package org.valnoria.areabook.core.domain.map;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationService_Factory implements Provider<LocationService> {
  private final Provider<Application> applicationProvider;

  private final Provider<MapService> mapServiceProvider;

  public LocationService_Factory(Provider<Application> applicationProvider,
      Provider<MapService> mapServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public LocationService get() {
    // The Application is resolved before the map service, and a new location service is
    // constructed on every call.
    return newInstance(applicationProvider.get(), mapServiceProvider.get());
  }

  public static LocationService_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MapService> mapServiceProvider) {
    // The javax.inject providers are adapted so that both fields share one provider type.
    return new LocationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mapServiceProvider));
  }

  public static LocationService_Factory create(Provider<Application> applicationProvider,
      Provider<MapService> mapServiceProvider) {
    return new LocationService_Factory(applicationProvider, mapServiceProvider);
  }

  public static LocationService newInstance(Application application, MapService mapService) {
    return new LocationService(application, mapService);
  }
}
