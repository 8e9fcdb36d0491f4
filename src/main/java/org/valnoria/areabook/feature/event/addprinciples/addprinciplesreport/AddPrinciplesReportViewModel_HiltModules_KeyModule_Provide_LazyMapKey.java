/*
 * Stores AddPrinciplesReportViewModel's fully qualified name as a String key, the same text as the
 * binds-side key. The two must stay equal to the class's real name, or lookups by name will not
 * match.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport;

public final class AddPrinciplesReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddPrinciplesReportViewModel keepFieldType;

  /**
   * The Lazy String map key for {@link org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel}.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel";
}
