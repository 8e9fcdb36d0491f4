/*
 * Holds the fully qualified name of CommitmentFilterViewModel as a public static string, next to a
 * static field of that type.
 */
package org.valnoria.areabook.feature.commitment.filter;

public final class CommitmentFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.commitment.filter.CommitmentFilterViewModel";

  static CommitmentFilterViewModel keepFieldType;
}
