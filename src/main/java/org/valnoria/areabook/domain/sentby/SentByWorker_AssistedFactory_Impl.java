/*
 * Implements the assisted factory by handing the Context and WorkerParameters it receives to
 * SentByWorker_Factory, which adds the SentByService.
 */
package org.valnoria.areabook.domain.sentby;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SentByWorker_AssistedFactory_Impl implements SentByWorker_AssistedFactory {
  private final SentByWorker_Factory delegateFactory;

  SentByWorker_AssistedFactory_Impl(SentByWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SentByWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps one new implementation in an InstanceFactory, so that provider returns the same object
   * on every get().
   */
  public static Provider<SentByWorker_AssistedFactory> create(SentByWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SentByWorker_AssistedFactory_Impl(delegateFactory));
  }
}
