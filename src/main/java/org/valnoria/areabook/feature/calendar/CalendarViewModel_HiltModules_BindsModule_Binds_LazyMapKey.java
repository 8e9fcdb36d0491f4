/*
 * Names CalendarViewModel by its fully qualified string; the unassigned keepFieldType only
 * references the class.
 */
package org.valnoria.areabook.feature.calendar;

public final class CalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CalendarViewModel keepFieldType;

  public static String lazyClassKeyName =
          "org.valnoria.areabook.feature.calendar.CalendarViewModel";
}
