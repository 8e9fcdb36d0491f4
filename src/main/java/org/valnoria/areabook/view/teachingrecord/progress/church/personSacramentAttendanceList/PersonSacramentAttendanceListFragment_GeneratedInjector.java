/*
 * Declares the hook a component implements to fill a PersonSacramentAttendanceListFragment's
 * injected fields.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList;

public interface PersonSacramentAttendanceListFragment_GeneratedInjector {
  void injectPersonSacramentAttendanceListFragment(
      PersonSacramentAttendanceListFragment personSacramentAttendanceListFragment);
}
