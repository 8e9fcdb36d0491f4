/*
 * Stores AreaNoteEditViewModel's qualified class name as a string, plus a static field typed to
 * that class.
 */
package org.valnoria.areabook.feature.areanotes.edit;

public final class AreaNoteEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AreaNoteEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel";
}
