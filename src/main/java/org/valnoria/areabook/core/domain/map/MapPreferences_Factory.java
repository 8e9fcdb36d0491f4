/*
 * Supplies MapPreferences objects, each built from the SharedPreferences store and EncryptUtil
 * that its providers return at get() time. It has the same shape as the key indicator preferences
 * factory: two providers, two create overloads for the two provider types, and newInstance as the
 * one place the constructor is called.
 */
package org.valnoria.areabook.core.domain.map;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapPreferences_Factory implements Provider<MapPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public MapPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public MapPreferences get() {
    // The store is resolved before the encryption helper, and a separate MapPreferences is made
    // for each call. Neither value is checked for null here.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static MapPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new MapPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static MapPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new MapPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static MapPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new MapPreferences(sharedPreferences, encryptUtil);
  }
}
