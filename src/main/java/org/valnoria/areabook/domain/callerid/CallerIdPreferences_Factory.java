/*
 * Creates CallerIdPreferences from stored SharedPreferences and EncryptUtil providers. get takes
 * one value from each, shared preferences first, and passes them to newInstance, which runs the
 * constructor.
 */
package org.valnoria.areabook.domain.callerid;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class CallerIdPreferences_Factory implements Factory<CallerIdPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public CallerIdPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public CallerIdPreferences get() {
    // Builds a new CallerIdPreferences on every call. If either provider throws, no object is
    // created.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static CallerIdPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new CallerIdPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * Lets code with ready SharedPreferences and EncryptUtil objects build the preferences without
   * providers.
   */
  public static CallerIdPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new CallerIdPreferences(sharedPreferences, encryptUtil);
  }
}
