/*
 * Supplies FeaturePreferences by reading a SharedPreferences and an EncryptUtil from their
 * providers and handing both to the FeaturePreferences constructor. Every get() builds a new
 * FeaturePreferences. The create overloads differ only in whether javax.inject providers must
 * first be adapted with Providers.asDaggerProvider.
 */
package org.valnoria.areabook.core.feature;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class FeaturePreferences_Factory implements Provider<FeaturePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public FeaturePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public FeaturePreferences get() {
    // The SharedPreferences provider is read before the EncryptUtil provider, and a failure in
    // either one stops construction.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static FeaturePreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new FeaturePreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static FeaturePreferences_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    // Both javax.inject providers are wrapped, so the fields hold dagger.internal.Provider
    // whichever create overload is used.
    return new FeaturePreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static FeaturePreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new FeaturePreferences(sharedPreferences, encryptUtil);
  }
}
