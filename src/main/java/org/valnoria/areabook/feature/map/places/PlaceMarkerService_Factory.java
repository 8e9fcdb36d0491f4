/*
 * Creates PlaceMarkerService objects, which take no dependencies. create() always returns the one
 * shared factory held in InstanceHolder, while every get() or newInstance() call builds a new
 * service.
 */
package org.valnoria.areabook.feature.map.places;

import dagger.internal.Provider;

public final class PlaceMarkerService_Factory implements Provider<PlaceMarkerService> {
  @Override
  public PlaceMarkerService get() {
    return newInstance();
  }

  public static PlaceMarkerService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceMarkerService newInstance() {
    return new PlaceMarkerService();
  }

  public static final class InstanceHolder {
    private static final PlaceMarkerService_Factory INSTANCE = new PlaceMarkerService_Factory();

    private InstanceHolder() {
    }
  }
}
