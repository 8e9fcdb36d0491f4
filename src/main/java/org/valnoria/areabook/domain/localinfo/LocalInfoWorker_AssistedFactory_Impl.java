/*
 * Implements the LocalInfoWorker assisted factory by forwarding each create(context, parameters)
 * to a LocalInfoWorker_Factory. The static create wraps one implementation in a Dagger
 * InstanceFactory, so that provider hands out the same factory object every time, while each
 * create call on it yields a new worker.
 */
package org.valnoria.areabook.domain.localinfo;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocalInfoWorker_AssistedFactory_Impl implements LocalInfoWorker_AssistedFactory {
  private final LocalInfoWorker_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the factory through the static create
   * method.
   */
  LocalInfoWorker_AssistedFactory_Impl(LocalInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalInfoWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<LocalInfoWorker_AssistedFactory> create(
      LocalInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LocalInfoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
