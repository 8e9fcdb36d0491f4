/*
 * Creates BoundariesPresenter objects for Dagger. get pulls a MapService from its provider and
 * hands it to the constructor through newInstance, so every get call builds a new presenter.
 */
package org.valnoria.areabook.view.map.boundaries;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.map.MapService;

public final class BoundariesPresenter_Factory implements Factory<BoundariesPresenter> {
  private final Provider<MapService> mapServiceProvider;

  public BoundariesPresenter_Factory(Provider<MapService> mapServiceProvider) {
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public BoundariesPresenter get() {
    return newInstance(mapServiceProvider.get());
  }

  public static BoundariesPresenter_Factory create(Provider<MapService> mapServiceProvider) {
    return new BoundariesPresenter_Factory(mapServiceProvider);
  }

  /**
   * Constructs the presenter from a MapService the caller supplies, without going through any
   * provider.
   */
  public static BoundariesPresenter newInstance(MapService mapService) {
    return new BoundariesPresenter(mapService);
  }
}
