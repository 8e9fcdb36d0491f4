/*
 * Holds the list view model's fully qualified class name as a public string, next to a static
 * field typed to that class.
 */
package org.valnoria.areabook.feature.quicknotes.list;

public final class QuickNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QuickNoteListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel";
}
