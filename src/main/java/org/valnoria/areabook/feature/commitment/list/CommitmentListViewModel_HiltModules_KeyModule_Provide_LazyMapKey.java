/*
 * Holds a second copy of CommitmentListViewModel's full class name; it must change along with the
 * class's name or package.
 */
package org.valnoria.areabook.feature.commitment.list;

public final class CommitmentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommitmentListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel";
}
