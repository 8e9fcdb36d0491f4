/*
 * Produces CurrentEventPreferences from a SharedPreferences and an EncryptUtil obtained through
 * providers. The factory stores the providers when it is created and resolves them only inside
 * get(), which forwards both values to newInstance. CurrentEventService_Factory takes a provider
 * of this same type, so this factory can feed it.
 */
package org.valnoria.areabook.core.domain.event;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class CurrentEventPreferences_Factory implements Provider<CurrentEventPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public CurrentEventPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public CurrentEventPreferences get() {
    // SharedPreferences is requested first, then EncryptUtil, and a new CurrentEventPreferences is
    // built every time.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider for the constructor.
   */
  public static CurrentEventPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new CurrentEventPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static CurrentEventPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new CurrentEventPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * Constructs the object straight from resolved values; get() relies on this method.
   */
  public static CurrentEventPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new CurrentEventPreferences(sharedPreferences, encryptUtil);
  }
}
