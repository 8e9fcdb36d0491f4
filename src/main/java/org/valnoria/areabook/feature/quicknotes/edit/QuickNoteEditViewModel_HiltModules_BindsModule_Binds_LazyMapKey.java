/*
 * Holds the edit view model's fully qualified class name as a public string, next to a static
 * field typed to that class.
 */
package org.valnoria.areabook.feature.quicknotes.edit;

public final class QuickNoteEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QuickNoteEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel";
}
