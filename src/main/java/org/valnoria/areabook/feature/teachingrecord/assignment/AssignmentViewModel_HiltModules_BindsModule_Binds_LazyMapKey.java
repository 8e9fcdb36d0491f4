/*
 * Exposes AssignmentViewModel's fully qualified class name as a string, beside a static field
 * typed to that class.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment;

public final class AssignmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AssignmentViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentViewModel";
}
