/*
 * Builds GeoCodeHouseholdWorker objects in which only the GeoCodingService comes from injection.
 * The Context and WorkerParameters arrive per call through get(Context, WorkerParameters), which
 * is why this class does not implement Provider and is reached through
 * GeoCodeHouseholdWorker_AssistedFactory_Impl.
 */
package org.valnoria.areabook.core.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class GeoCodeHouseholdWorker_Factory {
  private final Provider<GeoCodingService> geoCodingServiceProvider;

  public GeoCodeHouseholdWorker_Factory(Provider<GeoCodingService> geoCodingServiceProvider) {
    this.geoCodingServiceProvider = geoCodingServiceProvider;
  }

  public static GeoCodeHouseholdWorker_Factory create(
      javax.inject.Provider<GeoCodingService> geoCodingServiceProvider) {
    return new GeoCodeHouseholdWorker_Factory(Providers.asDaggerProvider(geoCodingServiceProvider));
  }

  public static GeoCodeHouseholdWorker_Factory create(
      Provider<GeoCodingService> geoCodingServiceProvider) {
    return new GeoCodeHouseholdWorker_Factory(geoCodingServiceProvider);
  }

  public static GeoCodeHouseholdWorker newInstance(Context appContext, WorkerParameters params,
      GeoCodingService geoCodingService) {
    return new GeoCodeHouseholdWorker(appContext, params, geoCodingService);
  }

  /**
   * Reads the geocoding provider once per worker and places the runtime arguments first, matching
   * the worker constructor.
   */
  public GeoCodeHouseholdWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, geoCodingServiceProvider.get());
  }
}
