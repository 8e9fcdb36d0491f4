/*
 * lazyClassKeyName holds SubmittedBaptismFormsViewModel's fully qualified name as a string, and
 * keepFieldType is a static field declared with that class's type.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms;

public final class SubmittedBaptismFormsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel";

  static SubmittedBaptismFormsViewModel keepFieldType;
}
