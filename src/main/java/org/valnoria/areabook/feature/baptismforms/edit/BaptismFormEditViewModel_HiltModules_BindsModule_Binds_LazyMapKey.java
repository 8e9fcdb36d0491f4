/*
 * Holds the edit view model's fully qualified class name as a string key, along with a static
 * field typed to that class.
 */
package org.valnoria.areabook.feature.baptismforms.edit;

public final class BaptismFormEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BaptismFormEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel";
}
