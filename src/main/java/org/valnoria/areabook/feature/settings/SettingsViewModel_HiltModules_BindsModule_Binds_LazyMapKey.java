/*
 * Holds SettingsViewModel's fully qualified name as a string key that must follow any rename of
 * the class.
 */
package org.valnoria.areabook.feature.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.settings.SettingsViewModel";
}
