/*
 * Supplies GoogleMapsDualMarkerService for Dagger; the service takes no constructor arguments, so
 * a single shared factory is enough.
 */
package org.valnoria.areabook.feature.map.google;

import dagger.internal.Provider;

public final class GoogleMapsDualMarkerService_Factory implements Provider<GoogleMapsDualMarkerService> {
  @Override
  public GoogleMapsDualMarkerService get() {
    // Every get builds a new service; the factory keeps no state.
    return newInstance();
  }

  public static GoogleMapsDualMarkerService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMapsDualMarkerService newInstance() {
    return new GoogleMapsDualMarkerService();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first use, so create always returns this object.
     */
    static final GoogleMapsDualMarkerService_Factory INSTANCE = new GoogleMapsDualMarkerService_Factory();

    private InstanceHolder() {
    }
  }
}
