/*
 * Produces OnboardingPreferences objects backed by Android SharedPreferences and an EncryptUtil.
 * The factory stores a provider for each. Every get() obtains both and passes them to newInstance,
 * which calls the OnboardingPreferences constructor. Static create overloads let the factory be
 * built from dagger.internal or javax.inject providers.
 */
package org.valnoria.areabook.core.domain.onboarding;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class OnboardingPreferences_Factory implements Provider<OnboardingPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the EncryptUtil that is passed to OnboardingPreferences as its second constructor
   * argument.
   */
  private final Provider<EncryptUtil> encryptUtilProvider;

  public OnboardingPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public OnboardingPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static OnboardingPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    // Both javax.inject providers are wrapped with Providers.asDaggerProvider, so this path
    // reaches the same constructor as the direct overload.
    return new OnboardingPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider),
        Providers.asDaggerProvider(encryptUtilProvider));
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
