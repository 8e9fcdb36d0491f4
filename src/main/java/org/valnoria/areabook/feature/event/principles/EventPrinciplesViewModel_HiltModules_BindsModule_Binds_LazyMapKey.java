/*
 * Stores the view model's fully qualified class name as a string key and a static field of that
 * type.
 */
package org.valnoria.areabook.feature.event.principles;

public final class EventPrinciplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel";

  static EventPrinciplesViewModel keepFieldType;
}
