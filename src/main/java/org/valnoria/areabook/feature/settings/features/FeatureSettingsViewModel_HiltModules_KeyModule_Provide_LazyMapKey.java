/*
 * Stores the view model's fully qualified class name as a string, to be used as a lazy class-key
 * map key.
 */
package org.valnoria.areabook.feature.settings.features;

public final class FeatureSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel";

  static FeatureSettingsViewModel keepFieldType;
}
