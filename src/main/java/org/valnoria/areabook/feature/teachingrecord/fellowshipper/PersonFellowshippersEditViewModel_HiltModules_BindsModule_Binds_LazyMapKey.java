/*
 * Stores the view model's fully qualified class name in lazyClassKeyName, next to a static field
 * declared with the view model's type.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipper;

public final class PersonFellowshippersEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PersonFellowshippersEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.fellowshipper.PersonFellowshippersEditViewModel";
}
