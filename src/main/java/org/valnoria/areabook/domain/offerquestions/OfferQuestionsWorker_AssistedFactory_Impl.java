/*
 * Implements the OfferQuestionsWorker assisted factory by passing each create call to
 * OfferQuestionsWorker_Factory. The static create wraps one such instance in a provider that
 * always returns that same object.
 */
package org.valnoria.areabook.domain.offerquestions;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OfferQuestionsWorker_AssistedFactory_Impl implements OfferQuestionsWorker_AssistedFactory {
  private final OfferQuestionsWorker_Factory delegateFactory;

  OfferQuestionsWorker_AssistedFactory_Impl(OfferQuestionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfferQuestionsWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters come from the caller at run time, and the delegate adds the injected
    // service.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<OfferQuestionsWorker_AssistedFactory> create(
      OfferQuestionsWorker_Factory delegateFactory) {
    // InstanceFactory returns the single wrapped implementation on every get, so each consumer
    // shares it.
    return InstanceFactory.create(new OfferQuestionsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
