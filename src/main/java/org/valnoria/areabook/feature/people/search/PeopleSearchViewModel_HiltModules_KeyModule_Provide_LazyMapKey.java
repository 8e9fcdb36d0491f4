/*
 * Carries the same class-name key as the binds variant, with its own static PeopleSearchViewModel
 * field keeping the type referenced.
 */
package org.valnoria.areabook.feature.people.search;

public final class PeopleSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PeopleSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.search.PeopleSearchViewModel";
}
