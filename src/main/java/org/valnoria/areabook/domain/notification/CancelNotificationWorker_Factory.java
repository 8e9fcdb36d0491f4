/*
 * Builds CancelNotificationWorker objects by combining the Context and WorkerParameters given on
 * each call with a CancelNotificationService taken from the stored provider. It does not implement
 * Factory because the worker cannot be built from providers alone. The assisted factory
 * implementation calls get with the run-time arguments.
 */
package org.valnoria.areabook.domain.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class CancelNotificationWorker_Factory {
  private final Provider<CancelNotificationService> cancelNotificationServiceProvider;

  public CancelNotificationWorker_Factory(
      Provider<CancelNotificationService> cancelNotificationServiceProvider) {
    this.cancelNotificationServiceProvider = cancelNotificationServiceProvider;
  }

  public CancelNotificationWorker get(Context context, WorkerParameters workerParams) {
    // The provider is read on every call, so each worker gets whatever instance that provider's
    // scope yields.
    return newInstance(context, workerParams, cancelNotificationServiceProvider.get());
  }

  public static CancelNotificationWorker_Factory create(
      Provider<CancelNotificationService> cancelNotificationServiceProvider) {
    return new CancelNotificationWorker_Factory(cancelNotificationServiceProvider);
  }

  public static CancelNotificationWorker newInstance(Context context,
      WorkerParameters workerParams, CancelNotificationService cancelNotificationService) {
    return new CancelNotificationWorker(context, workerParams, cancelNotificationService);
  }
}
