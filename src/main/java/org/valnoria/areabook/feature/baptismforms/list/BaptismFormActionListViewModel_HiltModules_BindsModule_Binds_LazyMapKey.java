/*
 * Holds the action list view model's fully qualified class name as a string key, along with a
 * static field typed to that class.
 */
package org.valnoria.areabook.feature.baptismforms.list;

public final class BaptismFormActionListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BaptismFormActionListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel";
}
