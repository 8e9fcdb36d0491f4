/*
 * Declares the single call that injects dependencies into a PersonSacramentAttendanceActivity; the
 * base class reaches it by casting generatedComponent().
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church;

// Injector interface for PersonSacramentAttendanceActivity/Hilt_PersonSacramentAttendanceActivity
public interface PersonSacramentAttendanceActivity_GeneratedInjector {
  void injectPersonSacramentAttendanceActivity(PersonSacramentAttendanceActivity personSacramentAttendanceActivity);
}
