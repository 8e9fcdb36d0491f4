/*
 * Supplies ColorPreferences to Dagger from a SharedPreferences provider and an EncryptUtil
 * provider. The providers are stored at construction and read only in get(), which passes both
 * values to newInstance and so yields a new ColorPreferences each time.
 */
package org.valnoria.areabook.core.ui.color;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class ColorPreferences_Factory implements Provider {
  private final Provider sharedPreferencesProvider;

  private final Provider encryptUtilProvider;

  public ColorPreferences_Factory(Provider sharedPreferencesProvider,
      Provider encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public ColorPreferences get() {
    // The SharedPreferences provider is queried before the EncryptUtil provider. Both values are
    // cast, so a provider of the wrong type fails here.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get(), (EncryptUtil) encryptUtilProvider.get());
  }

  /**
   * Overload for javax.inject providers. Both are passed through Providers.asDaggerProvider to fit
   * the constructor's parameter type.
   */
  public static ColorPreferences_Factory create(
      javax.inject.Provider sharedPreferencesProvider,
      javax.inject.Provider encryptUtilProvider) {
    return new ColorPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static ColorPreferences_Factory create(Provider sharedPreferencesProvider,
      Provider encryptUtilProvider) {
    return new ColorPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * Direct construction from resolved dependencies; get() also goes through this.
   */
  public static ColorPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new ColorPreferences(sharedPreferences, encryptUtil);
  }
}
