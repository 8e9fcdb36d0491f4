/*
 * Stores AreaNoteListViewModel's qualified class name as a string, plus a static field typed to
 * that class.
 */
package org.valnoria.areabook.feature.areanotes.list;

public final class AreaNoteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AreaNoteListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel";
}
