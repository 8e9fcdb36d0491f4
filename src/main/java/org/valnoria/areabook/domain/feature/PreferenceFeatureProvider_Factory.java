/*
 * Supplies PreferenceFeatureProvider instances by resolving a FeaturePreferences provider on each
 * get() and wrapping the value in a new PreferenceFeatureProvider through newInstance.
 */
package org.valnoria.areabook.domain.feature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceFeatureProvider_Factory implements Factory<PreferenceFeatureProvider> {
  private final Provider<FeaturePreferences> preferencesProvider;

  public PreferenceFeatureProvider_Factory(Provider<FeaturePreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceFeatureProvider get() {
    // Each call yields a new object; whether the FeaturePreferences it wraps is shared between
    // calls depends on the provider passed in.
    return newInstance(preferencesProvider.get());
  }

  public static PreferenceFeatureProvider_Factory create(
      Provider<FeaturePreferences> preferencesProvider) {
    return new PreferenceFeatureProvider_Factory(preferencesProvider);
  }

  public static PreferenceFeatureProvider newInstance(FeaturePreferences preferences) {
    return new PreferenceFeatureProvider(preferences);
  }
}
