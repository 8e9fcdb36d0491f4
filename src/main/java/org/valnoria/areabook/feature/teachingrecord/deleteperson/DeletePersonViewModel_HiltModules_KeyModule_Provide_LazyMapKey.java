package org.valnoria.areabook.feature.teachingrecord.deleteperson;

/**
 * Lazy map key to defer initialization of DeletePersonViewModel.
 */
public final class DeletePersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A literal, so a rename needs a manual edit here.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonViewModel";

  static DeletePersonViewModel keepFieldType;
}
