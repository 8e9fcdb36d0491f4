/*
 * Keeps PeopleViewModel's fully qualified class name as a string key, beside an unassigned field
 * of that type.
 */
package org.valnoria.areabook.feature.people;

public final class PeopleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PeopleViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.PeopleViewModel";
}
