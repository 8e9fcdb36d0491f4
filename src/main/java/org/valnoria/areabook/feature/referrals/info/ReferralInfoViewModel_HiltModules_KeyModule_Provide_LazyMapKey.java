/*
 * Publishes the fully qualified class name of ReferralInfoViewModel as the public static string
 * lazyClassKeyName, matching the one in the BindsModule key class.
 */
package org.valnoria.areabook.feature.referrals.info;

public final class ReferralInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReferralInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel";
}
