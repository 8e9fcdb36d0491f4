/*
 * Supplies TriggerReferralFeedbackSyncStep instances wired to the referral feedback service. Only
 * a Provider is held; get() asks it for the service each time and passes the result to
 * newInstance, which calls the step's constructor.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.referrals.ReferralFeedbackService;

public final class TriggerReferralFeedbackSyncStep_Factory implements Factory<TriggerReferralFeedbackSyncStep> {
  private final Provider<ReferralFeedbackService> referralFeedbackServiceProvider;

  public TriggerReferralFeedbackSyncStep_Factory(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    this.referralFeedbackServiceProvider = referralFeedbackServiceProvider;
  }

  @Override
  public TriggerReferralFeedbackSyncStep get() {
    // No instance is cached here, so repeated calls yield separate step objects even if the
    // service itself is shared.
    return newInstance(referralFeedbackServiceProvider.get());
  }

  public static TriggerReferralFeedbackSyncStep_Factory create(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    return new TriggerReferralFeedbackSyncStep_Factory(referralFeedbackServiceProvider);
  }

  public static TriggerReferralFeedbackSyncStep newInstance(
      ReferralFeedbackService referralFeedbackService) {
    return new TriggerReferralFeedbackSyncStep(referralFeedbackService);
  }
}
