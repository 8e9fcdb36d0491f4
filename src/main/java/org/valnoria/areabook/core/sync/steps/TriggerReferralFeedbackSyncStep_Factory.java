/*
 * Supplies TriggerReferralFeedbackSyncStep instances for Dagger around a ReferralFeedbackService
 * that is requested from a stored provider only when get() runs.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackService;

public final class TriggerReferralFeedbackSyncStep_Factory implements Provider<TriggerReferralFeedbackSyncStep> {
  private final Provider<ReferralFeedbackService> referralFeedbackServiceProvider;

  public TriggerReferralFeedbackSyncStep_Factory(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    // Only stores the provider; no service is created here.
    this.referralFeedbackServiceProvider = referralFeedbackServiceProvider;
  }

  @Override
  public TriggerReferralFeedbackSyncStep get() {
    // Each call builds a new step object and asks the provider for the service again.
    return newInstance(referralFeedbackServiceProvider.get());
  }

  public static TriggerReferralFeedbackSyncStep_Factory create(
      javax.inject.Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so the field always holds that
    // type.
    return new TriggerReferralFeedbackSyncStep_Factory(Providers.asDaggerProvider(referralFeedbackServiceProvider));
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
