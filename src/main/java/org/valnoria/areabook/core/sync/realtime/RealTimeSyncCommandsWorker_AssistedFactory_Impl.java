/*
 * Implements the worker assisted factory by forwarding each create call to a
 * RealTimeSyncCommandsWorker_Factory, which adds the injected services to the caller's Context and
 * WorkerParameters.
 */
package org.valnoria.areabook.core.sync.realtime;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealTimeSyncCommandsWorker_AssistedFactory_Impl implements RealTimeSyncCommandsWorker_AssistedFactory {
  private final RealTimeSyncCommandsWorker_Factory delegateFactory;

  public RealTimeSyncCommandsWorker_AssistedFactory_Impl(RealTimeSyncCommandsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Returns the concrete RealTimeSyncCommandsWorker, a narrower type than the interface's
  // ListenableWorker result.
  @Override
  public RealTimeSyncCommandsWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  // Both static methods wrap one new Impl in an InstanceFactory, whose get returns that same Impl
  // every time. They differ only in returning a javax.inject or a dagger.internal Provider.
  public static Provider<RealTimeSyncCommandsWorker_AssistedFactory> create(
      RealTimeSyncCommandsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RealTimeSyncCommandsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RealTimeSyncCommandsWorker_AssistedFactory> createFactoryProvider(
      RealTimeSyncCommandsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RealTimeSyncCommandsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
