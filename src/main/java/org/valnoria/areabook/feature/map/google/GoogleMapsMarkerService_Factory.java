/*
 * Builds GoogleMapsMarkerService for Dagger from five dependencies: the household, event, place
 * and dual marker services, plus a MapService. A factory instance keeps one provider for each
 * dependency. Each get pulls one value from every provider in a fixed order and passes them to the
 * static newInstance, which calls the constructor. Two create overloads build the factory from
 * either javax.inject or dagger providers, and newInstance lets a caller with ready values skip
 * providers entirely.
 */
package org.valnoria.areabook.feature.map.google;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.map.MapService;

public final class GoogleMapsMarkerService_Factory implements Provider<GoogleMapsMarkerService> {
  /**
   * Providers rather than values are held, so nothing is resolved until get runs; each field maps
   * to one constructor parameter.
   */
  private final Provider<GoogleMapsHouseholdMarkerService> googleMapsHouseholdMarkerServiceProvider;

  private final Provider<GoogleMapsEventMarkerService> googleMapsEventMarkerServiceProvider;

  private final Provider<GoogleMapsPlaceMarkerService> googleMapsPlaceMarkerServiceProvider;

  private final Provider<GoogleMapsDualMarkerService> googleMapsDualMarkerServiceProvider;

  private final Provider<MapService> mapServiceProvider;

  /**
   * Only stores the five providers; none of them is called during construction.
   */
  public GoogleMapsMarkerService_Factory(
      Provider<GoogleMapsHouseholdMarkerService> googleMapsHouseholdMarkerServiceProvider,
      Provider<GoogleMapsEventMarkerService> googleMapsEventMarkerServiceProvider,
      Provider<GoogleMapsPlaceMarkerService> googleMapsPlaceMarkerServiceProvider,
      Provider<GoogleMapsDualMarkerService> googleMapsDualMarkerServiceProvider,
      Provider<MapService> mapServiceProvider) {
    this.googleMapsHouseholdMarkerServiceProvider = googleMapsHouseholdMarkerServiceProvider;
    this.googleMapsEventMarkerServiceProvider = googleMapsEventMarkerServiceProvider;
    this.googleMapsPlaceMarkerServiceProvider = googleMapsPlaceMarkerServiceProvider;
    this.googleMapsDualMarkerServiceProvider = googleMapsDualMarkerServiceProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public GoogleMapsMarkerService get() {
    // Providers are called in constructor-parameter order (household, event, place, dual, map
    // service), and every call builds a new GoogleMapsMarkerService.
    return newInstance(googleMapsHouseholdMarkerServiceProvider.get(), googleMapsEventMarkerServiceProvider.get(), googleMapsPlaceMarkerServiceProvider.get(), googleMapsDualMarkerServiceProvider.get(), mapServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider so it fits
   * the dagger.internal.Provider fields.
   */
  public static GoogleMapsMarkerService_Factory create(
      javax.inject.Provider<GoogleMapsHouseholdMarkerService> googleMapsHouseholdMarkerServiceProvider,
      javax.inject.Provider<GoogleMapsEventMarkerService> googleMapsEventMarkerServiceProvider,
      javax.inject.Provider<GoogleMapsPlaceMarkerService> googleMapsPlaceMarkerServiceProvider,
      javax.inject.Provider<GoogleMapsDualMarkerService> googleMapsDualMarkerServiceProvider,
      javax.inject.Provider<MapService> mapServiceProvider) {
    return new GoogleMapsMarkerService_Factory(Providers.asDaggerProvider(googleMapsHouseholdMarkerServiceProvider), Providers.asDaggerProvider(googleMapsEventMarkerServiceProvider), Providers.asDaggerProvider(googleMapsPlaceMarkerServiceProvider), Providers.asDaggerProvider(googleMapsDualMarkerServiceProvider), Providers.asDaggerProvider(mapServiceProvider));
  }

  /**
   * Keeps dagger providers unchanged, for callers that already hold dagger.internal.Provider.
   */
  public static GoogleMapsMarkerService_Factory create(
      Provider<GoogleMapsHouseholdMarkerService> googleMapsHouseholdMarkerServiceProvider,
      Provider<GoogleMapsEventMarkerService> googleMapsEventMarkerServiceProvider,
      Provider<GoogleMapsPlaceMarkerService> googleMapsPlaceMarkerServiceProvider,
      Provider<GoogleMapsDualMarkerService> googleMapsDualMarkerServiceProvider,
      Provider<MapService> mapServiceProvider) {
    return new GoogleMapsMarkerService_Factory(googleMapsHouseholdMarkerServiceProvider, googleMapsEventMarkerServiceProvider, googleMapsPlaceMarkerServiceProvider, googleMapsDualMarkerServiceProvider, mapServiceProvider);
  }

  /**
   * Path taken by get and by callers with resolved values; the parameter order here must track the
   * GoogleMapsMarkerService constructor, or two services of different types would fail to compile
   * against it.
   */
  public static GoogleMapsMarkerService newInstance(
      GoogleMapsHouseholdMarkerService googleMapsHouseholdMarkerService,
      GoogleMapsEventMarkerService googleMapsEventMarkerService,
      GoogleMapsPlaceMarkerService googleMapsPlaceMarkerService,
      GoogleMapsDualMarkerService googleMapsDualMarkerService, MapService mapService) {
    return new GoogleMapsMarkerService(googleMapsHouseholdMarkerService, googleMapsEventMarkerService, googleMapsPlaceMarkerService, googleMapsDualMarkerService, mapService);
  }
}
