/*
 * Declares the single method used to inject dependencies into a ReferralListActivity.
 */
package org.valnoria.areabook.feature.referrals.list;

public interface ReferralListActivity_GeneratedInjector {
  void injectReferralListActivity(ReferralListActivity referralListActivity);
}
