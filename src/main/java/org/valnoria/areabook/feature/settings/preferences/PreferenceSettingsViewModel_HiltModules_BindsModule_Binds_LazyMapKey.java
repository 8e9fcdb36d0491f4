/*
 * Holds the preferences view model's class name as a string key, plus a static field of that class
 * type.
 */
package org.valnoria.areabook.feature.settings.preferences;

public final class PreferenceSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PreferenceSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsViewModel";
}
