/*
 * Builds UnContactedReferralsOfferQuestionsWorker objects that combine values known only at run
 * time with injected ones. The class does not implement Provider, because get() needs the caller's
 * Context and WorkerParameters. The OfferQuestionsService is still drawn from the stored provider
 * on each call. The assisted-factory implementation in this package calls get(), and newInstance
 * performs the actual construction.
 */
package org.valnoria.areabook.core.domain.offerquestions;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class UnContactedReferralsOfferQuestionsWorker_Factory {
  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  public UnContactedReferralsOfferQuestionsWorker_Factory(
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
  }

  public UnContactedReferralsOfferQuestionsWorker get(Context context, WorkerParameters params) {
    // The parameter order here is context, params, then the service, which matches the worker
    // constructor.
    return newInstance(context, params, offerQuestionsServiceProvider.get());
  }

  public static UnContactedReferralsOfferQuestionsWorker_Factory create(
      javax.inject.Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    return new UnContactedReferralsOfferQuestionsWorker_Factory(Providers.asDaggerProvider(offerQuestionsServiceProvider));
  }

  public static UnContactedReferralsOfferQuestionsWorker_Factory create(
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    return new UnContactedReferralsOfferQuestionsWorker_Factory(offerQuestionsServiceProvider);
  }

  public static UnContactedReferralsOfferQuestionsWorker newInstance(Context context,
      WorkerParameters params, OfferQuestionsService offerQuestionsService) {
    return new UnContactedReferralsOfferQuestionsWorker(context, params, offerQuestionsService);
  }
}
