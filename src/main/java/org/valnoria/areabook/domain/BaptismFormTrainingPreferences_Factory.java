/*
 * Creates BaptismFormTrainingPreferences from Android SharedPreferences and an EncryptUtil, each
 * obtained from its own provider when get is called. The static newInstance builds the same object
 * from values already in hand.
 */
package org.valnoria.areabook.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class BaptismFormTrainingPreferences_Factory implements Factory<BaptismFormTrainingPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider is resolved in the same get call as the SharedPreferences one, so the
   * preferences object receives both at construction rather than having either set later.
   */
  private final Provider<EncryptUtil> encryptUtilProvider;

  public BaptismFormTrainingPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public BaptismFormTrainingPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static BaptismFormTrainingPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new BaptismFormTrainingPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static BaptismFormTrainingPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new BaptismFormTrainingPreferences(sharedPreferences, encryptUtil);
  }
}
