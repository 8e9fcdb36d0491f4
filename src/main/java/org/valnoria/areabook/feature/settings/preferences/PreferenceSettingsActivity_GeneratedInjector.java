/*
 * Declares the one call that injects dependencies into a PreferenceSettingsActivity instance.
 */
package org.valnoria.areabook.feature.settings.preferences;

public interface PreferenceSettingsActivity_GeneratedInjector {
  void injectPreferenceSettingsActivity(PreferenceSettingsActivity preferenceSettingsActivity);
}
