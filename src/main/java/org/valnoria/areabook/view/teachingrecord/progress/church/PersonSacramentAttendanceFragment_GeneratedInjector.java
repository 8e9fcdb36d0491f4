/*
 * Declares the method a component implements to inject a PersonSacramentAttendanceFragment; the
 * caller passes in the fragment to be filled.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church;

public interface PersonSacramentAttendanceFragment_GeneratedInjector {
  void injectPersonSacramentAttendanceFragment(
      PersonSacramentAttendanceFragment personSacramentAttendanceFragment);
}
