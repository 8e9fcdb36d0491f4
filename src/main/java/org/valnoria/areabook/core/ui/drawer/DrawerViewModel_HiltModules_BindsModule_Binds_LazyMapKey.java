/*
 * Holds DrawerViewModel's fully qualified class name as a string, plus a DrawerViewModel-typed
 * field.
 */
package org.valnoria.areabook.core.ui.drawer;

public final class DrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.core.ui.drawer.DrawerViewModel";

  static DrawerViewModel keepFieldType = null;
}
