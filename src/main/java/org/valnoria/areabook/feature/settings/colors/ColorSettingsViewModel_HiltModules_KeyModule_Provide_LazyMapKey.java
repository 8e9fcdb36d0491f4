/*
 * Stores the view model's fully qualified class name as a string, to be used as a lazy class-key
 * map key.
 */
package org.valnoria.areabook.feature.settings.colors;

public final class ColorSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.settings.colors.ColorSettingsViewModel";

  static ColorSettingsViewModel keepFieldType;
}
