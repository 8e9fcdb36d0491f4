/*
 * Supplies NurturePreferences to Dagger. Each get pulls SharedPreferences and an EncryptUtil from
 * their providers and hands both to the constructor through newInstance.
 */
package org.valnoria.areabook.domain.nurture;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class NurturePreferences_Factory implements Factory<NurturePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public NurturePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public NurturePreferences get() {
    // Nothing is resolved when the factory is built, only here, and every call yields a fresh
    // object.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static NurturePreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new NurturePreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * Builds directly from values that are already resolved, with no providers involved.
   */
  public static NurturePreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new NurturePreferences(sharedPreferences, encryptUtil);
  }
}
