/*
 * Declares the single call Hilt_SacramentAttendanceReadOnlyActivity makes on its component to fill
 * the activity's dependencies.
 */
package org.valnoria.areabook.feature.sacramentattendance.readonly;

public interface SacramentAttendanceReadOnlyActivity_GeneratedInjector {
  void injectSacramentAttendanceReadOnlyActivity(
      SacramentAttendanceReadOnlyActivity sacramentAttendanceReadOnlyActivity);
}
