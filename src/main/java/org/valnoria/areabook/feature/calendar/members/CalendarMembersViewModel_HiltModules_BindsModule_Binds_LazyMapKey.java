package org.valnoria.areabook.feature.calendar.members;

public final class CalendarMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of CalendarMembersViewModel. Moving or renaming that class
   * changes the key.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel";

  // To keep track of the key's fully qualified class name for when we need to reference it in
  // downstream processing without having direct access to its type.
  @SuppressWarnings("unused")
  static CalendarMembersViewModel keepFieldType;
}
