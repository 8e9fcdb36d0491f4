/*
 * Publishes the fully qualified class name of ReferralListViewModel as the public static string
 * lazyClassKeyName, matching the one in the BindsModule key class.
 */
package org.valnoria.areabook.feature.referrals.list;

public final class ReferralListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReferralListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.referrals.list.ReferralListViewModel";
}
