/*
 * Hilt_SettingsActivity.inject casts its component to this type to inject a SettingsActivity.
 */
package org.valnoria.areabook.feature.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
