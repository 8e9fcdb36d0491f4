/*
 * Implements the assisted factory for UnContactedReferralsOfferQuestionsWorker by passing each
 * create call to its delegate factory. The static create wraps one implementation in a provider
 * that always hands back that same instance, so all consumers share a single object.
 */
package org.valnoria.areabook.domain.offerquestions;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UnContactedReferralsOfferQuestionsWorker_AssistedFactory_Impl implements UnContactedReferralsOfferQuestionsWorker_AssistedFactory {
  private final UnContactedReferralsOfferQuestionsWorker_Factory delegateFactory;

  UnContactedReferralsOfferQuestionsWorker_AssistedFactory_Impl(
      UnContactedReferralsOfferQuestionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnContactedReferralsOfferQuestionsWorker create(Context context, WorkerParameters parameters) {
    // The delegate combines these runtime arguments with the injected OfferQuestionsService.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UnContactedReferralsOfferQuestionsWorker_AssistedFactory> create(
      UnContactedReferralsOfferQuestionsWorker_Factory delegateFactory) {
    // Wrapping with InstanceFactory means the provider never builds a second implementation.
    return InstanceFactory.create(new UnContactedReferralsOfferQuestionsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
