/*
 * Stores FollowupViewModel's qualified class name as a string key, with a static field typed to
 * that class.
 */
package org.valnoria.areabook.feature.followup;

public final class FollowupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FollowupViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.followup.FollowupViewModel";
}
