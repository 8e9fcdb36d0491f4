package org.valnoria.areabook.feature.sacramentattendance.edit;

public final class SacramentAttendanceEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Plain-string class name. Moving or renaming SacramentAttendanceEditViewModel leaves it out of
   * date.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel";

  /**
   * This class should never be used -- it is an internal Dagger Hilt type used to generate MapKeys.
   */
  static SacramentAttendanceEditViewModel keepFieldType;
}
