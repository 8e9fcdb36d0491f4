package org.valnoria.areabook.feature.sacramentattendance.status;

public final class SacramentAttendanceStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model class.
  static SacramentAttendanceStatusViewModel keepFieldType;

  /**
   * This must equal SacramentAttendanceStatusViewModel's fully qualified name, so change it
   * whenever that class is renamed or moved.
   */
  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel";
}
