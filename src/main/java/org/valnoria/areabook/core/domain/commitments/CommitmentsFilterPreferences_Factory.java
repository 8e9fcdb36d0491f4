/*
 * Supplies CommitmentsFilterPreferences objects built from a SharedPreferences and an EncryptUtil,
 * each taken from its provider only when get() runs. The create overloads and the constructor just
 * store the two providers, and newInstance is where the object is constructed.
 */
package org.valnoria.areabook.core.domain.commitments;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class CommitmentsFilterPreferences_Factory implements Provider<CommitmentsFilterPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public CommitmentsFilterPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public CommitmentsFilterPreferences get() {
    // The SharedPreferences provider is called before the EncryptUtil one, and every call
    // constructs a new CommitmentsFilterPreferences.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider to fit the constructor's
   * dagger.internal.Provider parameters.
   */
  public static CommitmentsFilterPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new CommitmentsFilterPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  /**
   * Overload for dagger.internal.Provider arguments, which are kept exactly as given.
   */
  public static CommitmentsFilterPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new CommitmentsFilterPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  /**
   * Builds the object directly from resolved values, without going through any provider.
   */
  public static CommitmentsFilterPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new CommitmentsFilterPreferences(sharedPreferences, encryptUtil);
  }
}
