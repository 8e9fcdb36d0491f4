/*
 * Pairs SearchMembersViewModel's fully qualified class name string with a static field typed as
 * that class.
 */
package org.valnoria.areabook.feature.calendar.members.search;

public final class SearchMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchMembersViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.calendar.members.search.SearchMembersViewModel";
}
