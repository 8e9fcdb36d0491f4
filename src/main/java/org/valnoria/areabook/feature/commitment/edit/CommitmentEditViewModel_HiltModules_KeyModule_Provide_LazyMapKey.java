/*
 * Holds the fully qualified name of CommitmentEditViewModel as a public static string, next to a
 * static field of that type.
 */
package org.valnoria.areabook.feature.commitment.edit;

public final class CommitmentEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.commitment.edit.CommitmentEditViewModel";

  static CommitmentEditViewModel keepFieldType;
}
