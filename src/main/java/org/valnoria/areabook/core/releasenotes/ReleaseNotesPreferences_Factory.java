/*
 * Supplies ReleaseNotesPreferences built from a SharedPreferences and an EncryptUtil, in the same
 * shape as the Preferences factory. Providers are stored at construction, get() resolves them, and
 * newInstance calls the constructor. Every get() returns a fresh ReleaseNotesPreferences, while
 * the lifetime of the two dependencies is left to their providers.
 */
package org.valnoria.areabook.core.releasenotes;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class ReleaseNotesPreferences_Factory implements Provider<ReleaseNotesPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public ReleaseNotesPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public ReleaseNotesPreferences get() {
    // Resolves SharedPreferences first and EncryptUtil second on every call, so this factory
    // caches neither value.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static ReleaseNotesPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    // Adapts the javax.inject providers through Providers.asDaggerProvider, so this overload ends up
    // with the same kind of fields as the one below.
    return new ReleaseNotesPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider),
        Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static ReleaseNotesPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new ReleaseNotesPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * Usable without any providers when both dependencies are already in hand.
   */
  public static ReleaseNotesPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new ReleaseNotesPreferences(sharedPreferences, encryptUtil);
  }
}
