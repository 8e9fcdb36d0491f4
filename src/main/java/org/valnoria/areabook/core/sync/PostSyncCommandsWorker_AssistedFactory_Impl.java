/*
 * Implements the worker factory contract by forwarding each create call to
 * PostSyncCommandsWorker_Factory, which adds the injected services to the run-time Context and
 * WorkerParameters.
 */
package org.valnoria.areabook.core.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostSyncCommandsWorker_AssistedFactory_Impl implements PostSyncCommandsWorker_AssistedFactory {
  private final PostSyncCommandsWorker_Factory delegateFactory;

  public PostSyncCommandsWorker_AssistedFactory_Impl(PostSyncCommandsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostSyncCommandsWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<PostSyncCommandsWorker_AssistedFactory> create(
      PostSyncCommandsWorker_Factory delegateFactory) {
    // Wraps a new Impl in InstanceFactory, so the returned provider hands back that one Impl on
    // every get(). createFactoryProvider does the same but returns a Dagger provider type.
    return InstanceFactory.create(new PostSyncCommandsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PostSyncCommandsWorker_AssistedFactory> createFactoryProvider(
      PostSyncCommandsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostSyncCommandsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
