/*
 * Supplies PinPreferences objects built from Android SharedPreferences and an EncryptUtil, both
 * taken from Dagger providers each time get is called. The create overloads differ only in whether
 * the incoming providers are javax.inject ones that must be wrapped first.
 */
package org.valnoria.areabook.core.domain.pin;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

/**
 * Keeps the listed warning categories, such as unchecked casts, raw types and nullness
 * initialization, from being reported for this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PinPreferences_Factory implements Provider<PinPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public PinPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public PinPreferences get() {
    // Returns a new PinPreferences on each call; the SharedPreferences instance is fetched first,
    // then the EncryptUtil.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static PinPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new PinPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static PinPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new PinPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static PinPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new PinPreferences(sharedPreferences, encryptUtil);
  }
}
