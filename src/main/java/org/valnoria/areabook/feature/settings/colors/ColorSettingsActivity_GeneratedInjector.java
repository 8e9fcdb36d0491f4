/*
 * Declares the one call that fills in a ColorSettingsActivity's injected members.
 */
package org.valnoria.areabook.feature.settings.colors;

public interface ColorSettingsActivity_GeneratedInjector {
  void injectColorSettingsActivity(ColorSettingsActivity colorSettingsActivity);
}
