/*
 * Builds PreferenceSettingsViewModel instances from two providers, one for SharedPreferences and
 * one for Preferences. The static create methods accept either javax.inject or Dagger provider
 * types and keep them. Each get call pulls values from both providers and passes them to
 * newInstance, which calls the constructor.
 */
package org.valnoria.areabook.feature.settings.preferences;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.preferences.Preferences;

public final class PreferenceSettingsViewModel_Factory implements Provider<PreferenceSettingsViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Preferences> preferencesProvider;

  public PreferenceSettingsViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Preferences> preferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceSettingsViewModel get() {
    // Both providers are asked again on every call, so whether two view models share an instance
    // depends on each provider's own scoping.
    return newInstance(sharedPreferencesProvider.get(), preferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is converted with Providers.asDaggerProvider
   * before it is stored.
   */
  public static PreferenceSettingsViewModel_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new PreferenceSettingsViewModel_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  /**
   * Keeps the given Dagger providers as they are, with no conversion.
   */
  public static PreferenceSettingsViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Preferences> preferencesProvider) {
    return new PreferenceSettingsViewModel_Factory(sharedPreferencesProvider, preferencesProvider);
  }

  /**
   * Constructs the view model straight from resolved values and skips the providers.
   */
  public static PreferenceSettingsViewModel newInstance(SharedPreferences sharedPreferences,
      Preferences preferences) {
    return new PreferenceSettingsViewModel(sharedPreferences, preferences);
  }
}
