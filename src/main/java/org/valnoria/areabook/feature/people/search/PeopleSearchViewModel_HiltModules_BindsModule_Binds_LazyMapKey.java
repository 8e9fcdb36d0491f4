/*
 * References the PeopleSearchViewModel type through a static field and exposes its fully qualified
 * class name as lazyClassKeyName.
 */
package org.valnoria.areabook.feature.people.search;

public final class PeopleSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PeopleSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.search.PeopleSearchViewModel";
}
