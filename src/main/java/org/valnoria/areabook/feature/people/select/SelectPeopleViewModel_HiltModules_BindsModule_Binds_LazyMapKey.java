/*
 * References the SelectPeopleViewModel type through a static field and exposes its fully qualified
 * class name as lazyClassKeyName.
 */
package org.valnoria.areabook.feature.people.select;

public final class SelectPeopleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectPeopleViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.select.SelectPeopleViewModel";
}
