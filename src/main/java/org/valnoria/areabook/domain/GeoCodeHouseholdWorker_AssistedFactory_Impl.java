/*
 * Implements the worker assisted factory by forwarding the run-time Context and WorkerParameters
 * to GeoCodeHouseholdWorker_Factory, which adds the injected GeoCodingService.
 */
package org.valnoria.areabook.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GeoCodeHouseholdWorker_AssistedFactory_Impl implements GeoCodeHouseholdWorker_AssistedFactory {
  private final GeoCodeHouseholdWorker_Factory delegateFactory;

  GeoCodeHouseholdWorker_AssistedFactory_Impl(GeoCodeHouseholdWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GeoCodeHouseholdWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Wraps a single adapter in a provider that hands back that same object on every get, so all
   * callers share one factory.
   */
  public static Provider<GeoCodeHouseholdWorker_AssistedFactory> create(
      GeoCodeHouseholdWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeoCodeHouseholdWorker_AssistedFactory_Impl(delegateFactory));
  }
}
