/*
 * Supplies KeyIndicatorsPreferences objects built from a SharedPreferences store and an
 * EncryptUtil, both taken from providers at the moment get() is called. The two create overloads
 * differ only in the provider type they accept: javax.inject ones are adapted, while the Dagger
 * type is used as is. newInstance holds the single constructor call that get() delegates to.
 */
package org.valnoria.areabook.core.domain.keyindicator;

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
public final class KeyIndicatorsPreferences_Factory implements Provider<KeyIndicatorsPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public KeyIndicatorsPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public KeyIndicatorsPreferences get() {
    // The shared preferences are fetched before the encryption helper, and a new preferences
    // object is constructed on every call. Both values are passed on without null checks.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static KeyIndicatorsPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new KeyIndicatorsPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static KeyIndicatorsPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new KeyIndicatorsPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static KeyIndicatorsPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new KeyIndicatorsPreferences(sharedPreferences, encryptUtil);
  }
}
