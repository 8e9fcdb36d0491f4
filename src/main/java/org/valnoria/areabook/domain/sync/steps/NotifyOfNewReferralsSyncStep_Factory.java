/*
 * Supplies NotifyOfNewReferralsSyncStep instances by holding a Provider of the referrals-received
 * service and asking it for a value only when get() is called, then handing that value to the
 * step's constructor through newInstance.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.referrals.ReferralsReceivedService;

public final class NotifyOfNewReferralsSyncStep_Factory implements Factory<NotifyOfNewReferralsSyncStep> {
  private final Provider<ReferralsReceivedService> referralsReceivedServiceProvider;

  public NotifyOfNewReferralsSyncStep_Factory(
      Provider<ReferralsReceivedService> referralsReceivedServiceProvider) {
    this.referralsReceivedServiceProvider = referralsReceivedServiceProvider;
  }

  @Override
  public NotifyOfNewReferralsSyncStep get() {
    return newInstance(referralsReceivedServiceProvider.get());
  }

  public static NotifyOfNewReferralsSyncStep_Factory create(
      Provider<ReferralsReceivedService> referralsReceivedServiceProvider) {
    return new NotifyOfNewReferralsSyncStep_Factory(referralsReceivedServiceProvider);
  }

  /**
   * Static path used by get(); callers that already hold the service can build the step directly
   * without any provider.
   */
  public static NotifyOfNewReferralsSyncStep newInstance(
      ReferralsReceivedService referralsReceivedService) {
    return new NotifyOfNewReferralsSyncStep(referralsReceivedService);
  }
}
