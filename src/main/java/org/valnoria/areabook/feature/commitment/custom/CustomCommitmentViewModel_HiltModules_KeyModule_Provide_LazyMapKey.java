/*
 * Holds the fully qualified name of CustomCommitmentViewModel as a public static string, next to a
 * static field of that type.
 */
package org.valnoria.areabook.feature.commitment.custom;

public final class CustomCommitmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.commitment.custom.CustomCommitmentViewModel";

  static CustomCommitmentViewModel keepFieldType;
}
