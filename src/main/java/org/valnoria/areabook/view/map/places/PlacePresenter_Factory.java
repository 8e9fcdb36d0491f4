/*
 * Creates PlacePresenter objects for Dagger from a PlaceService provider and a MapService
 * provider. get requests one of each and forwards them to the constructor through newInstance, so
 * each get call builds a separate presenter. The providers are only stored at construction and are
 * not called until get runs.
 */
package org.valnoria.areabook.view.map.places;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PlaceService;
import org.valnoria.areabook.domain.map.MapService;

public final class PlacePresenter_Factory implements Factory<PlacePresenter> {
  private final Provider<PlaceService> placeServiceProvider;

  private final Provider<MapService> mapServiceProvider;

  public PlacePresenter_Factory(Provider<PlaceService> placeServiceProvider,
      Provider<MapService> mapServiceProvider) {
    this.placeServiceProvider = placeServiceProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public PlacePresenter get() {
    // The place service comes first and the map service second, which is the order newInstance and
    // the constructor expect.
    return newInstance(placeServiceProvider.get(), mapServiceProvider.get());
  }

  public static PlacePresenter_Factory create(Provider<PlaceService> placeServiceProvider,
      Provider<MapService> mapServiceProvider) {
    return new PlacePresenter_Factory(placeServiceProvider, mapServiceProvider);
  }

  /**
   * Constructs a presenter from services the caller passes in, skipping the providers.
   */
  public static PlacePresenter newInstance(PlaceService placeService, MapService mapService) {
    return new PlacePresenter(placeService, mapService);
  }
}
