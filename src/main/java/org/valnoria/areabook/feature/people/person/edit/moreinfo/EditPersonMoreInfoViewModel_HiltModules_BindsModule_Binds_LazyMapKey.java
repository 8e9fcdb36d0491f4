package org.valnoria.areabook.feature.people.person.edit.moreinfo;

public final class EditPersonMoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, so renaming or moving the class needs
   * this updated.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static EditPersonMoreInfoViewModel keepFieldType = null;
}
