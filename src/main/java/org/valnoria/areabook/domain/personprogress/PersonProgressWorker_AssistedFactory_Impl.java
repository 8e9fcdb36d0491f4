/*
 * Adapts PersonProgressWorker_Factory to the assisted-factory interface. Callers supply the
 * run-time Context and WorkerParameters, and the delegate adds the injected PersonProgressService.
 */
package org.valnoria.areabook.domain.personprogress;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PersonProgressWorker_AssistedFactory_Impl implements PersonProgressWorker_AssistedFactory {
  private final PersonProgressWorker_Factory delegateFactory;

  PersonProgressWorker_AssistedFactory_Impl(PersonProgressWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PersonProgressWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<PersonProgressWorker_AssistedFactory> create(
      PersonProgressWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single object, so the returned provider always yields the same
    // assisted factory, while each create call on it still builds a new worker.
    return InstanceFactory.create(new PersonProgressWorker_AssistedFactory_Impl(delegateFactory));
  }
}
