/*
 * Stores the FindThroughMembersViewModel class name as the key entry's lazy map key, with
 * keepFieldType typed to that class.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughmembers;

public final class FindThroughMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersViewModel";

  static FindThroughMembersViewModel keepFieldType;
}
