/*
 * Builds CurrentEventPreferences objects for Dagger from a SharedPreferences provider and an
 * EncryptUtil provider. get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package org.valnoria.areabook.domain.event;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class CurrentEventPreferences_Factory implements Factory<CurrentEventPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Typed to the EncryptUtil class from org.valnoria.mobile.util, so the binding must supply that
   * exact type.
   */
  private final Provider<EncryptUtil> encryptUtilProvider;

  public CurrentEventPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public CurrentEventPreferences get() {
    // Each call builds a new CurrentEventPreferences around whatever the two providers return at
    // that moment.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static CurrentEventPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new CurrentEventPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static CurrentEventPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new CurrentEventPreferences(sharedPreferences, encryptUtil);
  }
}
