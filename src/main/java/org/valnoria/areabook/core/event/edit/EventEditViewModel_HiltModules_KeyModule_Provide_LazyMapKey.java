/*
 * Records EventEditViewModel's fully qualified name as a string, which must stay equal to that
 * class's actual name.
 */
package org.valnoria.areabook.core.event.edit;

public final class EventEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.core.event.edit.EventEditViewModel";

  static EventEditViewModel keepFieldType;
}
