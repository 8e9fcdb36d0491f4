/*
 * Declares the one method a Dagger component uses to inject a FeatureSettingsFragment.
 */
package org.valnoria.areabook.view.settings.features;

public interface FeatureSettingsFragment_GeneratedInjector {
  void injectFeatureSettingsFragment(FeatureSettingsFragment featureSettingsFragment);
}
