/*
 * Stores PlannedCommitmentsViewModel's fully qualified class name as a string, which must be
 * updated if that class moves or is renamed.
 */
package org.valnoria.areabook.feature.commitment.planned;

public final class PlannedCommitmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlannedCommitmentsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsViewModel";
}
