/*
 * Records CommitmentListViewModel's fully qualified name as a string, which must follow that class
 * if it is renamed or moved.
 */
package org.valnoria.areabook.feature.commitment.list;

public final class CommitmentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommitmentListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel";
}
