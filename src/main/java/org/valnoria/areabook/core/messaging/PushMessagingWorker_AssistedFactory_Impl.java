/*
 * Implements that contract by passing both run-time arguments to a PushMessagingWorker_Factory,
 * which adds the MessagingService. Each static creator wraps one new Impl in InstanceFactory and
 * returns either a javax.inject or a dagger.internal Provider that hands back that same Impl on
 * every get().
 */
package org.valnoria.areabook.core.messaging;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushMessagingWorker_AssistedFactory_Impl implements PushMessagingWorker_AssistedFactory {
  private final PushMessagingWorker_Factory delegateFactory;

  public PushMessagingWorker_AssistedFactory_Impl(PushMessagingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushMessagingWorker create(Context appContext,
      WorkerParameters workerParams) {
    // Each call returns a new worker, with a MessagingService fetched from the delegate's
    // provider.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<PushMessagingWorker_AssistedFactory> create(
      PushMessagingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushMessagingWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PushMessagingWorker_AssistedFactory> createFactoryProvider(
      PushMessagingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushMessagingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
