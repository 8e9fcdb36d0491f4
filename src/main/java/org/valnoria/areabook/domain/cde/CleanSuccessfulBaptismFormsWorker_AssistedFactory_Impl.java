/*
 * Implements the assisted factory by forwarding each create call to a
 * CleanSuccessfulBaptismFormsWorker_Factory, which adds the dependency that WorkManager does not
 * supply.
 */
package org.valnoria.areabook.domain.cde;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CleanSuccessfulBaptismFormsWorker_AssistedFactory_Impl implements CleanSuccessfulBaptismFormsWorker_AssistedFactory {
  private final CleanSuccessfulBaptismFormsWorker_Factory delegateFactory;

  CleanSuccessfulBaptismFormsWorker_AssistedFactory_Impl(
      CleanSuccessfulBaptismFormsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CleanSuccessfulBaptismFormsWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters arrive from WorkManager when the worker is needed; the delegate then
    // pulls a ConvertDataEntryService from its provider.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CleanSuccessfulBaptismFormsWorker_AssistedFactory> create(
      CleanSuccessfulBaptismFormsWorker_Factory delegateFactory) {
    // Wraps a single implementation in an InstanceFactory, so every get() on the returned provider
    // yields that same object.
    return InstanceFactory.create(new CleanSuccessfulBaptismFormsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
