/*
 * Builds CallerIdPreferences from a SharedPreferences and an EncryptUtil. The two providers are
 * stored at construction and only queried when get() runs. get() passes their values to
 * newInstance, which is the one place here that calls the constructor.
 */
package org.valnoria.areabook.core.callerid;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class CallerIdPreferences_Factory implements Provider<CallerIdPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public CallerIdPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public CallerIdPreferences get() {
    // Each get() asks both providers again and constructs a new CallerIdPreferences. Any sharing
    // of instances comes from the providers' scoping, not from this factory.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  /**
   * This overload takes javax.inject providers and converts each one with Providers.asDaggerProvider
   * before storing it.
   */
  public static CallerIdPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new CallerIdPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static CallerIdPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new CallerIdPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * This is static, so code that already holds both dependencies can build the object without a
   * factory instance.
   */
  public static CallerIdPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new CallerIdPreferences(sharedPreferences, encryptUtil);
  }
}
