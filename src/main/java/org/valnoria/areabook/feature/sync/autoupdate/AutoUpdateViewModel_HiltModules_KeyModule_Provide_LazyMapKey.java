/*
 * Holds AutoUpdateViewModel's qualified class name as a string, with a static field of that type.
 */
package org.valnoria.areabook.feature.sync.autoupdate;

public final class AutoUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateViewModel";

  static AutoUpdateViewModel keepFieldType;
}
