/*
 * Creates ReferralTrainingPreferences from an Android SharedPreferences and an EncryptUtil, each
 * taken from a provider. get resolves the shared preferences first, then the EncryptUtil, and
 * newInstance passes both to the ReferralTrainingPreferences constructor. OfferService_Factory
 * takes this type as one of its dependencies.
 */
package org.valnoria.areabook.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class ReferralTrainingPreferences_Factory implements Factory<ReferralTrainingPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public ReferralTrainingPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    // Nothing is read from SharedPreferences here; the factory only keeps the providers.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public ReferralTrainingPreferences get() {
    // Each call resolves both providers and builds a new ReferralTrainingPreferences from them.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static ReferralTrainingPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new ReferralTrainingPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static ReferralTrainingPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new ReferralTrainingPreferences(sharedPreferences, encryptUtil);
  }
}
