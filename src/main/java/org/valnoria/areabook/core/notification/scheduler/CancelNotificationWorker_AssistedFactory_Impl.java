/*
 * Implements the worker factory contract by handing each create(Context, WorkerParameters) call to
 * a CancelNotificationWorker_Factory, which adds the CancelNotificationService. The two static
 * methods each wrap one new instance in an InstanceFactory. They differ only in whether the result
 * is typed as a javax.inject or a Dagger Provider.
 */
package org.valnoria.areabook.core.notification.scheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CancelNotificationWorker_AssistedFactory_Impl implements CancelNotificationWorker_AssistedFactory {
  private final CancelNotificationWorker_Factory delegateFactory;

  public CancelNotificationWorker_AssistedFactory_Impl(CancelNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelNotificationWorker create(Context appContext, WorkerParameters workerParams) {
    // Returns a fresh worker on every call; the runtime arguments come from the caller and the
    // service from the delegate's provider.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<CancelNotificationWorker_AssistedFactory> create(
      CancelNotificationWorker_Factory delegateFactory) {
    CancelNotificationWorker_AssistedFactory_Impl impl = new CancelNotificationWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider<CancelNotificationWorker_AssistedFactory> createFactoryProvider(
      CancelNotificationWorker_Factory delegateFactory) {
    CancelNotificationWorker_AssistedFactory_Impl impl = new CancelNotificationWorker_AssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
