/*
 * Builds CancelNotificationWorker objects by joining a Context and WorkerParameters, supplied at
 * call time, with a CancelNotificationService taken from a provider. It does not implement
 * Provider, because get() needs those two runtime arguments;
 * CancelNotificationWorker_AssistedFactory_Impl forwards its create calls here.
 */
package org.valnoria.areabook.core.notification.scheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class CancelNotificationWorker_Factory {
  private final Provider<CancelNotificationService> cancelNotificationServiceProvider;

  public CancelNotificationWorker_Factory(
      Provider<CancelNotificationService> cancelNotificationServiceProvider) {
    this.cancelNotificationServiceProvider = cancelNotificationServiceProvider;
  }

  public CancelNotificationWorker get(Context appContext, WorkerParameters workerParams) {
    // The service is fetched on every call, after the two passed-in values, so each worker gets
    // whatever the provider returns at that moment.
    return newInstance(appContext, workerParams, cancelNotificationServiceProvider.get());
  }

  public static CancelNotificationWorker_Factory create(
      javax.inject.Provider<CancelNotificationService> cancelNotificationServiceProvider) {
    // javax.inject overload, adapted with Providers.asDaggerProvider.
    return new CancelNotificationWorker_Factory(Providers.asDaggerProvider(cancelNotificationServiceProvider));
  }

  public static CancelNotificationWorker_Factory create(
      Provider<CancelNotificationService> cancelNotificationServiceProvider) {
    return new CancelNotificationWorker_Factory(cancelNotificationServiceProvider);
  }

  public static CancelNotificationWorker newInstance(Context appContext,
      WorkerParameters workerParams, CancelNotificationService cancelNotificationService) {
    return new CancelNotificationWorker(appContext, workerParams, cancelNotificationService);
  }
}
