/*
 * Duplicates the binds key holder's class name string and view-model-typed field for the KeyModule
 * entry.
 */
package org.valnoria.areabook.feature.event.principles;

public final class EventPrinciplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel";

  static EventPrinciplesViewModel keepFieldType;
}
