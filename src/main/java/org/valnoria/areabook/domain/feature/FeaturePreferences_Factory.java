/*
 * Supplies FeaturePreferences instances built from a SharedPreferences and an EncryptUtil, each
 * obtained from its own provider when get() runs. The factory holds only the two provider
 * references. newInstance does the actual construction and can be called directly when both values
 * are already at hand.
 */
package org.valnoria.areabook.domain.feature;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class FeaturePreferences_Factory implements Factory<FeaturePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public FeaturePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public FeaturePreferences get() {
    // SharedPreferences is resolved before EncryptUtil, matching the constructor's argument order,
    // and each call builds a new FeaturePreferences.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static FeaturePreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new FeaturePreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static FeaturePreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new FeaturePreferences(sharedPreferences, encryptUtil);
  }
}
