/*
 * Pairs CalendarSearchViewModel's fully qualified class name, as a string, with a static field of
 * that type.
 */
package org.valnoria.areabook.feature.calendar.search;

public final class CalendarSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CalendarSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.calendar.search.CalendarSearchViewModel";
}
