/*
 * Implements the assisted factory by forwarding each create call to
 * CancelNotificationWorker_Factory. That factory adds the injected CancelNotificationService to
 * the run-time Context and WorkerParameters. The static create wraps a single implementation in an
 * InstanceFactory, so every request for that provider yields the same object.
 */
package org.valnoria.areabook.domain.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CancelNotificationWorker_AssistedFactory_Impl implements CancelNotificationWorker_AssistedFactory {
  private final CancelNotificationWorker_Factory delegateFactory;

  CancelNotificationWorker_AssistedFactory_Impl(CancelNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelNotificationWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<CancelNotificationWorker_AssistedFactory> create(
      CancelNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CancelNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
