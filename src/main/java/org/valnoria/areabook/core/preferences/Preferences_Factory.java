/*
 * Builds Preferences objects from a SharedPreferences and an EncryptUtil, each taken from a
 * provider that the factory holds. get() pulls both dependencies and hands them to newInstance, so
 * every call yields a new Preferences. The two create overloads differ only in whether the
 * providers arrive as javax.inject or Dagger providers.
 */
package org.valnoria.areabook.core.preferences;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class Preferences_Factory implements Provider<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public Preferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public Preferences get() {
    // The SharedPreferences provider is queried before the EncryptUtil provider, following Java's
    // left-to-right argument order. A null provider is accepted by the constructor and fails only
    // here, with a NullPointerException.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static Preferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new Preferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider),
        Providers.asDaggerProvider(encryptUtilProvider));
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
