/*
 * Names the sacrament-attendance view model by its full class name for KeyModule's provide entry;
 * keep it identical to the Binds key string.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church;

public final class PersonSacramentAttendanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PersonSacramentAttendanceViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceViewModel";
}
