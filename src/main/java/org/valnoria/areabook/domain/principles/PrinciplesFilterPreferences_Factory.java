/*
 * Supplies PrinciplesFilterPreferences built from a SharedPreferences and an EncryptUtil. get()
 * resolves both providers on every call, in that order, and passes them to newInstance, the single
 * call to the constructor. create() and the constructor only store the providers, so no preference
 * store is requested until get() runs.
 */
package org.valnoria.areabook.domain.principles;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class PrinciplesFilterPreferences_Factory implements Factory<PrinciplesFilterPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public PrinciplesFilterPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public PrinciplesFilterPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static PrinciplesFilterPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new PrinciplesFilterPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * Callers that already hold both objects can use this directly, which keeps them on the same
   * construction path as get().
   */
  public static PrinciplesFilterPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new PrinciplesFilterPreferences(sharedPreferences, encryptUtil);
  }
}
