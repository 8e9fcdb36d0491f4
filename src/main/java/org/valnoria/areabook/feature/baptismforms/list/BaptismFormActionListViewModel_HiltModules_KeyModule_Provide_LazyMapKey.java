/*
 * Holds the action list view model's fully qualified class name as the key for the KeyModule
 * entry, with a field typed to that class.
 */
package org.valnoria.areabook.feature.baptismforms.list;

public final class BaptismFormActionListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BaptismFormActionListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel";
}
