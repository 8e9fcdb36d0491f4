/*
 * Implements the PushMessagingWorker assisted factory by delegating to
 * PushMessagingWorker_Factory, which adds the injected MessagingService to the runtime Context and
 * WorkerParameters.
 */
package org.valnoria.areabook.domain.messaging;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushMessagingWorker_AssistedFactory_Impl implements PushMessagingWorker_AssistedFactory {
  private final PushMessagingWorker_Factory delegateFactory;

  PushMessagingWorker_AssistedFactory_Impl(PushMessagingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushMessagingWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<PushMessagingWorker_AssistedFactory> create(
      PushMessagingWorker_Factory delegateFactory) {
    // Wraps one implementation object in an InstanceFactory, so every get on the returned provider
    // hands back that same object.
    return InstanceFactory.create(new PushMessagingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
