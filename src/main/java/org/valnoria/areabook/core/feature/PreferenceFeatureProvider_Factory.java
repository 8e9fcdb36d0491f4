/*
 * Builds a PreferenceFeatureProvider from a single FeaturePreferences dependency, which it asks
 * the stored provider for on each get(). A new PreferenceFeatureProvider is constructed every
 * time.
 */
package org.valnoria.areabook.core.feature;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class PreferenceFeatureProvider_Factory implements Provider<PreferenceFeatureProvider> {
  private final Provider<FeaturePreferences> preferencesProvider;

  public PreferenceFeatureProvider_Factory(Provider<FeaturePreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceFeatureProvider get() {
    return newInstance(preferencesProvider.get());
  }

  public static PreferenceFeatureProvider_Factory create(
      Provider<FeaturePreferences> preferencesProvider) {
    return new PreferenceFeatureProvider_Factory(preferencesProvider);
  }

  public static PreferenceFeatureProvider_Factory create(
      javax.inject.Provider<FeaturePreferences> preferencesProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider; the resulting factory
    // behaves like one from the other create overload.
    return new PreferenceFeatureProvider_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  /**
   * Constructs with no provider, for callers that already hold FeaturePreferences.
   */
  public static PreferenceFeatureProvider newInstance(FeaturePreferences preferences) {
    return new PreferenceFeatureProvider(preferences);
  }
}
