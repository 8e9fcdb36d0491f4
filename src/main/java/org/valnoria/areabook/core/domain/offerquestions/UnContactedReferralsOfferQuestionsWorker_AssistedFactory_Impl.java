/*
 * Implements the worker's assisted factory by forwarding each create call to
 * UnContactedReferralsOfferQuestionsWorker_Factory. That factory combines the runtime Context and
 * WorkerParameters with an injected OfferQuestionsService. The two static methods wrap a new
 * implementation in InstanceFactory, so the provider they return hands back that same object on
 * every get().
 */
package org.valnoria.areabook.core.domain.offerquestions;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UnContactedReferralsOfferQuestionsWorker_AssistedFactory_Impl implements UnContactedReferralsOfferQuestionsWorker_AssistedFactory {
  private final UnContactedReferralsOfferQuestionsWorker_Factory delegateFactory;

  public UnContactedReferralsOfferQuestionsWorker_AssistedFactory_Impl(
      UnContactedReferralsOfferQuestionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnContactedReferralsOfferQuestionsWorker create(Context context,
      WorkerParameters workerParams) {
    // The covariant return type gives callers the concrete worker, while the interface still
    // promises only a ListenableWorker.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UnContactedReferralsOfferQuestionsWorker_AssistedFactory> create(
      UnContactedReferralsOfferQuestionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UnContactedReferralsOfferQuestionsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UnContactedReferralsOfferQuestionsWorker_AssistedFactory> createFactoryProvider(
      UnContactedReferralsOfferQuestionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UnContactedReferralsOfferQuestionsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
