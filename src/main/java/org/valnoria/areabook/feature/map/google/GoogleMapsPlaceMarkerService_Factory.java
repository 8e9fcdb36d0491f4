/*
 * Supplies GoogleMapsPlaceMarkerService for Dagger; the service takes no constructor arguments, so
 * a single shared factory is enough.
 */
package org.valnoria.areabook.feature.map.google;

import dagger.internal.Provider;

public final class GoogleMapsPlaceMarkerService_Factory implements Provider<GoogleMapsPlaceMarkerService> {
  @Override
  public GoogleMapsPlaceMarkerService get() {
    // Every get builds a new service; the factory keeps no state.
    return newInstance();
  }

  public static GoogleMapsPlaceMarkerService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMapsPlaceMarkerService newInstance() {
    return new GoogleMapsPlaceMarkerService();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first use, so create always returns this object.
     */
    static final GoogleMapsPlaceMarkerService_Factory INSTANCE = new GoogleMapsPlaceMarkerService_Factory();

    private InstanceHolder() {
    }
  }
}
