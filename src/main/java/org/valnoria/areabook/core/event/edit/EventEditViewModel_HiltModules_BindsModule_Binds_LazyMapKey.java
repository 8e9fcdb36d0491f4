/*
 * Keeps EventEditViewModel's fully qualified name as a string; it must change whenever that class
 * is renamed or moved.
 */
package org.valnoria.areabook.core.event.edit;

public final class EventEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.core.event.edit.EventEditViewModel";

  static EventEditViewModel keepFieldType;
}
