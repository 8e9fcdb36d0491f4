package org.valnoria.areabook.view.sacramentattendance;

/**
 * Declares the one method that injects a SacramentAttendanceReadOnlyFragment.
 */
public interface SacramentAttendanceReadOnlyFragment_GeneratedInjector {
  void injectSacramentAttendanceReadOnlyFragment(
      SacramentAttendanceReadOnlyFragment sacramentAttendanceReadOnlyFragment);
}
