/*
 * Supplies ReferralFeedbackPresenter objects. Each one receives a ReferralFeedbackService taken
 * from the held provider at the moment get is called. create and the public constructor both wrap
 * the same provider, and newInstance does the actual construction.
 */
package org.valnoria.areabook.view.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.referrals.ReferralFeedbackService;

public final class ReferralFeedbackPresenter_Factory implements Factory<ReferralFeedbackPresenter> {
  private final Provider<ReferralFeedbackService> referralFeedbackServiceProvider;

  public ReferralFeedbackPresenter_Factory(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    this.referralFeedbackServiceProvider = referralFeedbackServiceProvider;
  }

  @Override
  public ReferralFeedbackPresenter get() {
    // The service is fetched on every get, so that provider's scoping decides whether presenters
    // share one service.
    return newInstance(referralFeedbackServiceProvider.get());
  }

  public static ReferralFeedbackPresenter_Factory create(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    return new ReferralFeedbackPresenter_Factory(referralFeedbackServiceProvider);
  }

  /**
   * Lets callers that already hold a service build a presenter without any provider.
   */
  public static ReferralFeedbackPresenter newInstance(
      ReferralFeedbackService referralFeedbackService) {
    return new ReferralFeedbackPresenter(referralFeedbackService);
  }
}
