/*
 * Stores AreaNoteReadOnlyViewModel's qualified class name as a string, plus a static field typed
 * to that class.
 */
package org.valnoria.areabook.feature.areanotes.readonly;

public final class AreaNoteReadOnlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AreaNoteReadOnlyViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel";
}
