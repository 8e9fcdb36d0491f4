/*
 * Holds AddPrinciplesReportViewModel's fully qualified class name as a String, so the class can
 * serve as a key by name. Moving or renaming the view model requires this value to be updated to
 * match.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport;

public final class AddPrinciplesReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddPrinciplesReportViewModel keepFieldType;

  /**
   * The Lazy String map key for {@link org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel}.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel";
}
