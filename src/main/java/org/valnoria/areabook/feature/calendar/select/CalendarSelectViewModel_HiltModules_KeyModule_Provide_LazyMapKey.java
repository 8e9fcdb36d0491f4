/*
 * Carries the same class-name key as the BindsModule counterpart, paired here with
 * KeyModule.provide, plus a field of the view model's type.
 */
package org.valnoria.areabook.feature.calendar.select;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CalendarSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel";
}
