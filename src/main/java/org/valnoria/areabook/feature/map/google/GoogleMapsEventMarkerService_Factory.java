/*
 * Supplies GoogleMapsEventMarkerService for Dagger; the service takes no constructor arguments, so
 * a single shared factory is enough.
 */
package org.valnoria.areabook.feature.map.google;

import dagger.internal.Provider;

public final class GoogleMapsEventMarkerService_Factory implements Provider<GoogleMapsEventMarkerService> {
  @Override
  public GoogleMapsEventMarkerService get() {
    // Every get builds a new service; the factory keeps no state.
    return newInstance();
  }

  public static GoogleMapsEventMarkerService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMapsEventMarkerService newInstance() {
    return new GoogleMapsEventMarkerService();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first use, so create always returns this object.
     */
    static final GoogleMapsEventMarkerService_Factory INSTANCE = new GoogleMapsEventMarkerService_Factory();

    private InstanceHolder() {
    }
  }
}
