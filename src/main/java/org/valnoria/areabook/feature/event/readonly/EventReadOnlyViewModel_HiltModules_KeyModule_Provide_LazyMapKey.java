/*
 * Stores EventReadOnlyViewModel's fully qualified class name as a string key, along with a static
 * field of that type.
 */
package org.valnoria.areabook.feature.event.readonly;

public final class EventReadOnlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EventReadOnlyViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel";
}
