/*
 * Publishes the fully qualified class name of ReferralInfoViewModel as the public static string
 * lazyClassKeyName.
 */
package org.valnoria.areabook.feature.referrals.info;

public final class ReferralInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReferralInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel";
}
