/*
 * Stores CalendarViewModel's fully qualified name as a key string; keepFieldType stays unassigned
 * and only references the type.
 */
package org.valnoria.areabook.feature.calendar;

public final class CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CalendarViewModel keepFieldType;

  public static String lazyClassKeyName =
          "org.valnoria.areabook.feature.calendar.CalendarViewModel";
}
