/*
 * Stores DrawerViewModel's class name as a string key, with a field of type DrawerViewModel.
 */
package org.valnoria.areabook.core.ui.drawer;

public final class DrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.core.ui.drawer.DrawerViewModel";

  static DrawerViewModel keepFieldType = null;
}
