/*
 * Builds GeoCodeHouseholdWorker objects from two arguments known only when work runs, Context and
 * WorkerParameters, plus a GeoCodingService resolved from the provider at that moment.
 */
package org.valnoria.areabook.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class GeoCodeHouseholdWorker_Factory {
  private final Provider<GeoCodingService> geoCodingServiceProvider;

  public GeoCodeHouseholdWorker_Factory(Provider<GeoCodingService> geoCodingServiceProvider) {
    this.geoCodingServiceProvider = geoCodingServiceProvider;
  }

  /**
   * This method takes arguments, so the class cannot implement Factory. It is reached through the
   * assisted factory adapter instead.
   */
  public GeoCodeHouseholdWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, geoCodingServiceProvider.get());
  }

  public static GeoCodeHouseholdWorker_Factory create(
      Provider<GeoCodingService> geoCodingServiceProvider) {
    return new GeoCodeHouseholdWorker_Factory(geoCodingServiceProvider);
  }

  public static GeoCodeHouseholdWorker newInstance(Context context, WorkerParameters workerParams,
      GeoCodingService geoCodingService) {
    return new GeoCodeHouseholdWorker(context, workerParams, geoCodingService);
  }
}
