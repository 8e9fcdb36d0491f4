package org.valnoria.areabook.feature.teachingrecord.deleteperson;

/**
 * Lazy map key to defer initialization of DeletePersonViewModel.
 */
public final class DeletePersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Text copy of the class name; renames leave it unchanged.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonViewModel";

  static DeletePersonViewModel keepFieldType;
}
