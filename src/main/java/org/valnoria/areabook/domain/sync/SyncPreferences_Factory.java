/*
 * Builds SyncPreferences for Dagger from a SharedPreferences store and an EncryptUtil, both taken
 * from providers held since construction. get() resolves them and passes them to newInstance, the
 * only place the constructor is called.
 */
package org.valnoria.areabook.domain.sync;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class SyncPreferences_Factory implements Factory<SyncPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public SyncPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  /**
   * Each call asks both providers again and returns a new SyncPreferences, so no caching happens
   * at this level.
   */
  @Override
  public SyncPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static SyncPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new SyncPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static SyncPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new SyncPreferences(sharedPreferences, encryptUtil);
  }
}
