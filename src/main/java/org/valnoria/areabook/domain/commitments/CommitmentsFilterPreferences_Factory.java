/*
 * Supplies CommitmentsFilterPreferences built from a SharedPreferences store and an EncryptUtil,
 * both fetched from their providers on every get() call. create wraps the two providers, and
 * newInstance holds the shared constructor call.
 */
package org.valnoria.areabook.domain.commitments;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class CommitmentsFilterPreferences_Factory implements Factory<CommitmentsFilterPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Passed to the preferences object together with the store; how it is applied is decided inside
   * CommitmentsFilterPreferences.
   */
  private final Provider<EncryptUtil> encryptUtilProvider;

  public CommitmentsFilterPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public CommitmentsFilterPreferences get() {
    // Resolves the store first, then EncryptUtil, and builds a new preferences object on every
    // call.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static CommitmentsFilterPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new CommitmentsFilterPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static CommitmentsFilterPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    // Usable directly when both the store and EncryptUtil are already at hand.
    return new CommitmentsFilterPreferences(sharedPreferences, encryptUtil);
  }
}
