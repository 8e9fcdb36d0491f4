/*
 * Supplies GoogleMapsHouseholdMarkerService for Dagger; the service takes no constructor
 * arguments, so a single shared factory is enough.
 */
package org.valnoria.areabook.feature.map.google;

import dagger.internal.Provider;

public final class GoogleMapsHouseholdMarkerService_Factory implements Provider<GoogleMapsHouseholdMarkerService> {
  @Override
  public GoogleMapsHouseholdMarkerService get() {
    // Every get builds a new service; the factory itself keeps no state.
    return newInstance();
  }

  public static GoogleMapsHouseholdMarkerService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMapsHouseholdMarkerService newInstance() {
    return new GoogleMapsHouseholdMarkerService();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first use, so create always returns this object.
     */
    static final GoogleMapsHouseholdMarkerService_Factory INSTANCE = new GoogleMapsHouseholdMarkerService_Factory();

    private InstanceHolder() {
    }
  }
}
