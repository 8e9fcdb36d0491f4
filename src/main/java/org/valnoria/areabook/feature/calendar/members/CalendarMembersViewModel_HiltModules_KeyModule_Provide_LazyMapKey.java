package org.valnoria.areabook.feature.calendar.members;

public final class CalendarMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key string as the Binds map key. Both must name the same view model class.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel";

  // To keep track of the key's fully qualified class name for when we need to reference it in
  // downstream processing without having direct access to its type.
  @SuppressWarnings("unused")
  static CalendarMembersViewModel keepFieldType;
}
