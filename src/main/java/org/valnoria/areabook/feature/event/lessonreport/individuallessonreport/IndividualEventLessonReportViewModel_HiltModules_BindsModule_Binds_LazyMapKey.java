/*
 * Holds the view model's fully qualified class name as a string key. It also holds a static field
 * of the view model type, which is never assigned in this class.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport;

public final class IndividualEventLessonReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportViewModel";

  static IndividualEventLessonReportViewModel keepFieldType;
}
