/*
 * Pairs SearchMembersViewModel's fully qualified class name, as a string, with a static field of
 * that type.
 */
package org.valnoria.areabook.feature.calendar.members.search;

public final class SearchMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchMembersViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.calendar.members.search.SearchMembersViewModel";
}
