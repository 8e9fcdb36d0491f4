/*
 * Keeps the sacrament-attendance view model's fully qualified name as a string, which must track
 * the class if it is renamed or moved.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church;

public final class PersonSacramentAttendanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PersonSacramentAttendanceViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceViewModel";
}
