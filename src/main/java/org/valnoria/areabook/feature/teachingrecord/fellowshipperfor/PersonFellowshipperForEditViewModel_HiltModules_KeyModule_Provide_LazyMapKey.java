/*
 * Keeps the view model's fully qualified class name in the string lazyClassKeyName, alongside a
 * static field typed as that view model.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipperfor;

public final class PersonFellowshipperForEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PersonFellowshipperForEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.fellowshipperfor.PersonFellowshipperForEditViewModel";
}
