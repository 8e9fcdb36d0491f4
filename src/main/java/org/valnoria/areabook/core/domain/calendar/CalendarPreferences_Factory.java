/*
 * Builds CalendarPreferences for Dagger from a SharedPreferences provider and an EncryptUtil
 * provider. Each get() call fetches one value from each provider and passes both to newInstance.
 * The create overloads differ only in whether the providers need adapting from javax.inject to
 * dagger.internal.
 */
package org.valnoria.areabook.core.domain.calendar;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class CalendarPreferences_Factory implements Provider<CalendarPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public CalendarPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public CalendarPreferences get() {
    // Fetches SharedPreferences first and EncryptUtil second, matching the CalendarPreferences
    // constructor's parameter order. Nothing is cached between calls.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static CalendarPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    // Each javax.inject provider is wrapped separately before the constructor stores it.
    return new CalendarPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static CalendarPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new CalendarPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static CalendarPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new CalendarPreferences(sharedPreferences, encryptUtil);
  }
}
