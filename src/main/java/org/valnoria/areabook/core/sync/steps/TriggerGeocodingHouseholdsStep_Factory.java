/*
 * Creates TriggerGeocodingHouseholdsStep objects for Dagger from a provider of GeoCodingService,
 * deferring the lookup of that service until get() is called.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.GeoCodingService;

public final class TriggerGeocodingHouseholdsStep_Factory implements Provider<TriggerGeocodingHouseholdsStep> {
  private final Provider<GeoCodingService> geoCodingServiceProvider;

  public TriggerGeocodingHouseholdsStep_Factory(
      Provider<GeoCodingService> geoCodingServiceProvider) {
    this.geoCodingServiceProvider = geoCodingServiceProvider;
  }

  @Override
  public TriggerGeocodingHouseholdsStep get() {
    // Builds a fresh step on each call, passing whatever service the provider returns at that
    // moment.
    return newInstance(geoCodingServiceProvider.get());
  }

  public static TriggerGeocodingHouseholdsStep_Factory create(
      javax.inject.Provider<GeoCodingService> geoCodingServiceProvider) {
    return new TriggerGeocodingHouseholdsStep_Factory(Providers.asDaggerProvider(geoCodingServiceProvider));
  }

  public static TriggerGeocodingHouseholdsStep_Factory create(
      Provider<GeoCodingService> geoCodingServiceProvider) {
    return new TriggerGeocodingHouseholdsStep_Factory(geoCodingServiceProvider);
  }

  /**
   * Direct construction path that skips providers, for callers that already hold a
   * GeoCodingService; get() also ends here.
   */
  public static TriggerGeocodingHouseholdsStep newInstance(GeoCodingService geoCodingService) {
    return new TriggerGeocodingHouseholdsStep(geoCodingService);
  }
}
