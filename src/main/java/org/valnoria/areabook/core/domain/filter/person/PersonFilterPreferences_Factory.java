/*
 * Creates PersonFilterPreferences from a SharedPreferences store and an EncryptUtil, each taken
 * from its own provider. The providers are stored at construction and resolved only inside get.
 * Every get therefore asks both providers again and builds a new PersonFilterPreferences through
 * newInstance.
 */
package org.valnoria.areabook.core.domain.filter.person;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class PersonFilterPreferences_Factory implements Provider<PersonFilterPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public PersonFilterPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public PersonFilterPreferences get() {
    // SharedPreferences is resolved before EncryptUtil, matching the parameter order of
    // newInstance and of the constructor it calls.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static PersonFilterPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new PersonFilterPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * The javax.inject overload adapts both providers with Providers.asDaggerProvider and otherwise
   * matches the other create.
   */
  public static PersonFilterPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new PersonFilterPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider),
        Providers.asDaggerProvider(encryptUtilProvider));
  }

  /**
   * Direct construction path that skips providers entirely, for callers that already hold both
   * objects and need no factory instance.
   */
  public static PersonFilterPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new PersonFilterPreferences(sharedPreferences, encryptUtil);
  }
}
