/*
 * Pairs a static field typed as SacramentAttendanceReadOnlyViewModel, never assigned here and so
 * null, with a string spelling that class's fully qualified name.
 */
package org.valnoria.areabook.feature.sacramentattendance.readonly;

public final class SacramentAttendanceReadOnlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SacramentAttendanceReadOnlyViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel";
}
