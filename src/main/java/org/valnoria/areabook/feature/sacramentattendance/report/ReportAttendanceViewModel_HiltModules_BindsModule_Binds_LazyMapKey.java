package org.valnoria.areabook.feature.sacramentattendance.report;

public final class ReportAttendanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model class.
  static ReportAttendanceViewModel keepFieldType;

  /**
   * This must equal ReportAttendanceViewModel's fully qualified name, so change it whenever that
   * class is renamed or moved.
   */
  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel";
}
