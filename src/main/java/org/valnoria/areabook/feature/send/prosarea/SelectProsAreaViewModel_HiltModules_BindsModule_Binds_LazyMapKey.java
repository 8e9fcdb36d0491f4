/*
 * Holds SelectProsAreaViewModel's fully qualified name as a string key that must change if the
 * class is renamed or moved.
 */
package org.valnoria.areabook.feature.send.prosarea;

public final class SelectProsAreaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectProsAreaViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.send.prosarea.SelectProsAreaViewModel";
}
