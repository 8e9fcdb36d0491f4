/*
 * Keeps PlannedCommitmentsViewModel's full class name as a string; it must stay in step with the
 * class's actual name and package.
 */
package org.valnoria.areabook.feature.commitment.planned;

public final class PlannedCommitmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlannedCommitmentsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsViewModel";
}
