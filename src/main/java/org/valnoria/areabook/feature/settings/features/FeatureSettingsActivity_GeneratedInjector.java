/*
 * Declares the one call that fills in a FeatureSettingsActivity's injected members.
 */
package org.valnoria.areabook.feature.settings.features;

public interface FeatureSettingsActivity_GeneratedInjector {
  void injectFeatureSettingsActivity(FeatureSettingsActivity featureSettingsActivity);
}
