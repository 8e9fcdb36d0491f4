/*
 * Builds OnboardingPreferences objects for Dagger from two providers, one for SharedPreferences
 * and one for EncryptUtil. The static create wraps the providers in a factory. get pulls a value
 * from each provider and hands both to newInstance. newInstance is the only place that calls the
 * constructor, so the argument order is kept in one spot.
 */
package org.valnoria.areabook.domain.onboarding;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class OnboardingPreferences_Factory implements Factory<OnboardingPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public OnboardingPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  /**
   * Each call asks both providers again and builds a new OnboardingPreferences, because this class
   * keeps no cached instance.
   */
  @Override
  public OnboardingPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static OnboardingPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new OnboardingPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static OnboardingPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new OnboardingPreferences(sharedPreferences, encryptUtil);
  }
}
