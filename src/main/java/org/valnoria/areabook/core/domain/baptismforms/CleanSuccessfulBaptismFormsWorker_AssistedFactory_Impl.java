/*
 * Bridges the worker's assisted-factory interface to CleanSuccessfulBaptismFormsWorker_Factory.
 * The caller passes the Context and WorkerParameters at creation time, while BaptismFormService
 * still comes from the delegate's provider.
 */
package org.valnoria.areabook.core.domain.baptismforms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CleanSuccessfulBaptismFormsWorker_AssistedFactory_Impl implements CleanSuccessfulBaptismFormsWorker_AssistedFactory {
  private final CleanSuccessfulBaptismFormsWorker_Factory delegateFactory;

  public CleanSuccessfulBaptismFormsWorker_AssistedFactory_Impl(
      CleanSuccessfulBaptismFormsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CleanSuccessfulBaptismFormsWorker create(Context appContext, WorkerParameters params) {
    // Passes both call-time arguments straight on, so each call yields a new worker built around
    // the given params.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<CleanSuccessfulBaptismFormsWorker_AssistedFactory> create(
      CleanSuccessfulBaptismFormsWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl object, so every get() on the returned provider gives
    // back the same assisted factory.
    return InstanceFactory.create(new CleanSuccessfulBaptismFormsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same single-instance wrapper as create, but typed as dagger.internal.Provider
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<CleanSuccessfulBaptismFormsWorker_AssistedFactory> createFactoryProvider(
      CleanSuccessfulBaptismFormsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CleanSuccessfulBaptismFormsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
