/*
 * Publishes the fully qualified class name of ReferralListViewModel as the public static string
 * lazyClassKeyName.
 */
package org.valnoria.areabook.feature.referrals.list;

public final class ReferralListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReferralListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.referrals.list.ReferralListViewModel";
}
