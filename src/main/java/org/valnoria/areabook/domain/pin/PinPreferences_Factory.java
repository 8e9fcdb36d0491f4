/*
 * Supplies PinPreferences instances by pairing a SharedPreferences with an EncryptUtil, each taken
 * from its provider when get() runs. newInstance is the one construction path, used by get() and
 * by any caller that already holds both objects. create() and the constructor only store the
 * providers.
 */
package org.valnoria.areabook.domain.pin;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class PinPreferences_Factory implements Factory<PinPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public PinPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public PinPreferences get() {
    // Java evaluates arguments left to right, so the SharedPreferences provider is asked before
    // the EncryptUtil provider. If the first one throws, the second is never called.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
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
