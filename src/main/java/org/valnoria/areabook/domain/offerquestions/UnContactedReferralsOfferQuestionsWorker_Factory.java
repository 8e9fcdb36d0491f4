/*
 * Creates UnContactedReferralsOfferQuestionsWorker from a runtime Context and WorkerParameters
 * together with an OfferQuestionsService drawn from a stored provider. Because get needs runtime
 * arguments, the class does not implement Factory, and the assisted factory implementation calls
 * it. It shares its service dependency type with the OfferQuestionsWorker factory.
 */
package org.valnoria.areabook.domain.offerquestions;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class UnContactedReferralsOfferQuestionsWorker_Factory {
  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  public UnContactedReferralsOfferQuestionsWorker_Factory(
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
  }

  public UnContactedReferralsOfferQuestionsWorker get(Context context,
      WorkerParameters parameters) {
    // The provider is asked once per worker, so whether workers share a service depends on that
    // provider's scope.
    return newInstance(context, parameters, offerQuestionsServiceProvider.get());
  }

  public static UnContactedReferralsOfferQuestionsWorker_Factory create(
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    return new UnContactedReferralsOfferQuestionsWorker_Factory(offerQuestionsServiceProvider);
  }

  /**
   * The argument order matches the worker constructor: context, parameters, then the service.
   */
  public static UnContactedReferralsOfferQuestionsWorker newInstance(Context context,
      WorkerParameters parameters, OfferQuestionsService offerQuestionsService) {
    return new UnContactedReferralsOfferQuestionsWorker(context, parameters, offerQuestionsService);
  }
}
