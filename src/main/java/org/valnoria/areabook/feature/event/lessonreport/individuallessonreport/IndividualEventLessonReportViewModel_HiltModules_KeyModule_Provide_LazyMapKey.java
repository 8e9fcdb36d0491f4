/*
 * Gives the KeyModule entry the same fully qualified class name string and view-model-typed static
 * field as the binds key holder. Both entries therefore name the same class.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport;

public final class IndividualEventLessonReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportViewModel";

  static IndividualEventLessonReportViewModel keepFieldType;
}
