/*
 * Creates CalendarPreferences from a SharedPreferences provider and an EncryptUtil provider, both
 * stored when the factory is made. get reads one value from each provider, shared preferences
 * first, and passes them to newInstance, which calls the constructor.
 */
package org.valnoria.areabook.domain.calendar;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class CalendarPreferences_Factory implements Factory<CalendarPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public CalendarPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public CalendarPreferences get() {
    // A new CalendarPreferences is built on each call. Whether two instances share storage depends
    // only on what the providers return.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static CalendarPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new CalendarPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * Passes both arguments straight to the constructor without checks.
   */
  public static CalendarPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new CalendarPreferences(sharedPreferences, encryptUtil);
  }
}
