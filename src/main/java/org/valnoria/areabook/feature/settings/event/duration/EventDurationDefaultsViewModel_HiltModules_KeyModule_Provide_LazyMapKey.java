/*
 * Stores the view model's fully qualified class name as a string, to be used as a lazy class-key
 * map key.
 */
package org.valnoria.areabook.feature.settings.event.duration;

public final class EventDurationDefaultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsViewModel";

  static EventDurationDefaultsViewModel keepFieldType;
}
