/*
 * Builds SyncPreferences objects from Android SharedPreferences and an EncryptUtil. create()
 * stores the two providers, wrapping them first when they are javax.inject ones. get() resolves
 * both and constructs a new SyncPreferences through newInstance().
 */
package org.valnoria.areabook.core.domain.sync;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class SyncPreferences_Factory implements Provider<SyncPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The EncryptUtil provider is stored next to the SharedPreferences provider. get() resolves both
   * on every call, so each SyncPreferences receives whatever instance each provider returns at
   * that moment.
   */
  private final Provider<EncryptUtil> encryptUtilProvider;

  public SyncPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public SyncPreferences get() {
    // The SharedPreferences is obtained first and the EncryptUtil second, which is the order of
    // SyncPreferences' constructor parameters.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static SyncPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    // Both javax.inject providers are wrapped by Providers.asDaggerProvider once, at creation, and
    // the wrapped forms are what get() later queries.
    return new SyncPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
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
