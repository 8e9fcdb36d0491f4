/*
 * Holds CalendarSelectViewModel's fully qualified name as a string key, beside a static field
 * declared with that view model's type.
 */
package org.valnoria.areabook.feature.calendar.select;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CalendarSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel";
}
