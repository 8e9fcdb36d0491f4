/*
 * Lets a component fill a ReferralFeedbackFragment's injected fields in one call.
 */
package org.valnoria.areabook.view.feedback;

public interface ReferralFeedbackFragment_GeneratedInjector {
  void injectReferralFeedbackFragment(ReferralFeedbackFragment referralFeedbackFragment);
}
