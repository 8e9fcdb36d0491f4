/*
 * Builds MapPreferences for Dagger by combining a SharedPreferences store with an EncryptUtil,
 * both fetched from providers when get runs and passed straight to the constructor.
 */
package org.valnoria.areabook.domain.map;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class MapPreferences_Factory implements Factory<MapPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public MapPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public MapPreferences get() {
    // Each call fetches both values again and builds a new MapPreferences; two results share the
    // same SharedPreferences only if its provider returns a single instance.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static MapPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new MapPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static MapPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new MapPreferences(sharedPreferences, encryptUtil);
  }
}
