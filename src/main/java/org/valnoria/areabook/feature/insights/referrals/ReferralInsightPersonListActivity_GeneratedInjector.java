/*
 * Declares the one method a component uses to inject ReferralInsightPersonListActivity.
 */
package org.valnoria.areabook.feature.insights.referrals;

public interface ReferralInsightPersonListActivity_GeneratedInjector {
  void injectReferralInsightPersonListActivity(ReferralInsightPersonListActivity activity);
}
