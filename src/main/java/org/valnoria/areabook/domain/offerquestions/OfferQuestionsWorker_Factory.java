/*
 * Creates OfferQuestionsWorker by joining the two runtime arguments, Context and WorkerParameters,
 * with an OfferQuestionsService taken from a stored provider. It does not implement Factory
 * because get needs those runtime arguments. The assisted factory implementation in this package
 * calls get.
 */
package org.valnoria.areabook.domain.offerquestions;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class OfferQuestionsWorker_Factory {
  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  public OfferQuestionsWorker_Factory(
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
  }

  public OfferQuestionsWorker get(Context context, WorkerParameters parameters) {
    // The service provider is asked on each call, so every worker receives whatever that provider
    // returns at that moment.
    return newInstance(context, parameters, offerQuestionsServiceProvider.get());
  }

  public static OfferQuestionsWorker_Factory create(
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    return new OfferQuestionsWorker_Factory(offerQuestionsServiceProvider);
  }

  /**
   * The parameter order follows the OfferQuestionsWorker constructor: context, parameters, then
   * the service.
   */
  public static OfferQuestionsWorker newInstance(Context context, WorkerParameters parameters,
      OfferQuestionsService offerQuestionsService) {
    return new OfferQuestionsWorker(context, parameters, offerQuestionsService);
  }
}
