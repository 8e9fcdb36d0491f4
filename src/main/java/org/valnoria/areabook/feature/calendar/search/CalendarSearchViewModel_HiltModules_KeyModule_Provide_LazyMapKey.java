/*
 * Pairs CalendarSearchViewModel's fully qualified class name string with a static field typed as
 * that class.
 */
package org.valnoria.areabook.feature.calendar.search;

public final class CalendarSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CalendarSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.calendar.search.CalendarSearchViewModel";
}
