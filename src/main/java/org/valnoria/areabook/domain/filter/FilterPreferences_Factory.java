/*
 * Supplies FilterPreferences instances from two providers, one for SharedPreferences and one for
 * EncryptUtil, and resolves both only when get() is called. newInstance performs the construction
 * and can also be used directly with already-resolved values; create mirrors the public
 * constructor.
 */
package org.valnoria.areabook.domain.filter;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class FilterPreferences_Factory implements Factory<FilterPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public FilterPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public FilterPreferences get() {
    // Arguments are evaluated left to right, so the SharedPreferences provider is queried first; a
    // failure there stops EncryptUtil from being requested.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static FilterPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new FilterPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static FilterPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new FilterPreferences(sharedPreferences, encryptUtil);
  }
}
