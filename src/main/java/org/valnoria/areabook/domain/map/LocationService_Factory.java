/*
 * Supplies LocationService to Dagger by taking an Application and a MapService from their
 * providers and passing them to the constructor in that order.
 */
package org.valnoria.areabook.domain.map;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationService_Factory implements Factory<LocationService> {
  private final Provider<Application> applicationProvider;

  private final Provider<MapService> mapServiceProvider;

  public LocationService_Factory(Provider<Application> applicationProvider,
      Provider<MapService> mapServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public LocationService get() {
    // Both providers are queried on every call and a new LocationService is constructed each time;
    // any reuse across calls comes only from how the providers themselves are bound.
    return newInstance(applicationProvider.get(), mapServiceProvider.get());
  }

  public static LocationService_Factory create(Provider<Application> applicationProvider,
      Provider<MapService> mapServiceProvider) {
    return new LocationService_Factory(applicationProvider, mapServiceProvider);
  }

  public static LocationService newInstance(Application application, MapService mapService) {
    return new LocationService(application, mapService);
  }
}
