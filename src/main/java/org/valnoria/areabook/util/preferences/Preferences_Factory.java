/*
 * Builds Preferences from a SharedPreferences store and an EncryptUtil, both resolved through
 * providers when get() is called. The constructor only keeps the providers, create is its static
 * equivalent, and newInstance builds Preferences from values the caller already has.
 */
package org.valnoria.areabook.util.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public Preferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public Preferences get() {
    // SharedPreferences is resolved before EncryptUtil, and each call returns a new Preferences
    // object.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static Preferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new Preferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static Preferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new Preferences(sharedPreferences, encryptUtil);
  }
}
