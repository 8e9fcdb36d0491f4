package org.valnoria.areabook.view.sacramentattendance;

/**
 * Declares the one method that injects an EditSacramentAttendanceFragment.
 */
public interface EditSacramentAttendanceFragment_GeneratedInjector {
  void injectEditSacramentAttendanceFragment(
      EditSacramentAttendanceFragment editSacramentAttendanceFragment);
}
