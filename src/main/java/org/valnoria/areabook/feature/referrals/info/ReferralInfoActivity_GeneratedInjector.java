/*
 * Declares the single method that injects dependencies into a ReferralInfoActivity.
 */
package org.valnoria.areabook.feature.referrals.info;

public interface ReferralInfoActivity_GeneratedInjector {
  void injectReferralInfoActivity(ReferralInfoActivity referralInfoActivity);
}
