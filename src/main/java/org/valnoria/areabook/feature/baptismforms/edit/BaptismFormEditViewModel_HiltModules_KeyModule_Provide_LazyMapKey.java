/*
 * Holds the edit view model's fully qualified class name as the key for the KeyModule entry, with
 * a field typed to that class.
 */
package org.valnoria.areabook.feature.baptismforms.edit;

public final class BaptismFormEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BaptismFormEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel";
}
