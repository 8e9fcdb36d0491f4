/*
 * Declares the method a component implements to inject a PersonSacramentAttendanceActivity;
 * Hilt_PersonSacramentAttendanceActivity casts its component to this type and calls it.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church;

public interface PersonSacramentAttendanceActivity_GeneratedInjector {
  void injectPersonSacramentAttendanceActivity(
      PersonSacramentAttendanceActivity personSacramentAttendanceActivity);
}
