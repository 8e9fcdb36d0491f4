/*
 * Holds the same fully qualified view model name as the BindsModule key class, plus a field of
 * that type.
 */
package org.valnoria.areabook.feature.event.lessonreport;

public final class EventLessonReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EventLessonReportViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.lessonreport.EventLessonReportViewModel";
}
