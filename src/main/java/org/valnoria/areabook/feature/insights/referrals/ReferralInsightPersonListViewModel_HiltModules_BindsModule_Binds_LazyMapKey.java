/*
 * Holds ReferralInsightPersonListViewModel's fully qualified name as a string key, plus a static
 * field of that type.
 */
package org.valnoria.areabook.feature.insights.referrals;

public final class ReferralInsightPersonListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReferralInsightPersonListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel";
}
