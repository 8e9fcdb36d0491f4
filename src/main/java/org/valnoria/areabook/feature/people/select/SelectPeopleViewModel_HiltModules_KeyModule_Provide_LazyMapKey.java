/*
 * Carries the same class-name key as the binds variant, with its own static SelectPeopleViewModel
 * field keeping the type referenced.
 */
package org.valnoria.areabook.feature.people.select;

public final class SelectPeopleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectPeopleViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.select.SelectPeopleViewModel";
}
