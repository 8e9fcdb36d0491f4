/*
 * Stores the view model's fully qualified class name as a string key for the KeyModule binding,
 * with a field typed to that class.
 */
package org.valnoria.areabook.feature.dataprivacy.privacynotice;

public final class PrivacyNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PrivacyNoticeViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeViewModel";
}
