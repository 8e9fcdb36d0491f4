/*
 * Creates TriggerGeocodingHouseholdsStep objects that depend on the geocoding service. A Provider
 * for the service is stored when the factory is made, and get() resolves it on each call and
 * passes it through newInstance to the step's constructor.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.GeoCodingService;

public final class TriggerGeocodingHouseholdsStep_Factory implements Factory<TriggerGeocodingHouseholdsStep> {
  private final Provider<GeoCodingService> geoCodingServiceProvider;

  public TriggerGeocodingHouseholdsStep_Factory(
      Provider<GeoCodingService> geoCodingServiceProvider) {
    this.geoCodingServiceProvider = geoCodingServiceProvider;
  }

  @Override
  public TriggerGeocodingHouseholdsStep get() {
    return newInstance(geoCodingServiceProvider.get());
  }

  public static TriggerGeocodingHouseholdsStep_Factory create(
      Provider<GeoCodingService> geoCodingServiceProvider) {
    return new TriggerGeocodingHouseholdsStep_Factory(geoCodingServiceProvider);
  }

  /**
   * Static path for callers that already hold the service.
   */
  public static TriggerGeocodingHouseholdsStep newInstance(GeoCodingService geoCodingService) {
    return new TriggerGeocodingHouseholdsStep(geoCodingService);
  }
}
