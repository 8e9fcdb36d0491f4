/*
 * Holds the feedback view model's fully qualified class name as a public string, next to a static
 * field typed to that class.
 */
package org.valnoria.areabook.feature.referrals.feedback;

public final class ReferralFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReferralFeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.referrals.feedback.ReferralFeedbackViewModel";
}
