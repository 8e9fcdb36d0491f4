/*
 * Implements the assisted factory by forwarding each create call to
 * GeoCodeHouseholdWorker_Factory, which adds the GeoCodingService from its provider to the
 * caller's Context and WorkerParameters. The covariant return type lets create declare the
 * concrete worker type instead of ListenableWorker.
 */
package org.valnoria.areabook.core.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GeoCodeHouseholdWorker_AssistedFactory_Impl implements GeoCodeHouseholdWorker_AssistedFactory {
  private final GeoCodeHouseholdWorker_Factory delegateFactory;

  public GeoCodeHouseholdWorker_AssistedFactory_Impl(GeoCodeHouseholdWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GeoCodeHouseholdWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * InstanceFactory wraps one Impl, so the returned provider hands out that same object on every
   * get(); createFactoryProvider does the same but is typed as dagger.internal.Provider.
   */
  public static Provider<GeoCodeHouseholdWorker_AssistedFactory> create(
      GeoCodeHouseholdWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeoCodeHouseholdWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GeoCodeHouseholdWorker_AssistedFactory> createFactoryProvider(
      GeoCodeHouseholdWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeoCodeHouseholdWorker_AssistedFactory_Impl(delegateFactory));
  }
}
