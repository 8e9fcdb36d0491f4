/*
 * Builds BaptismFormTrainingPreferences objects from Android SharedPreferences and an EncryptUtil.
 * get() asks each provider for its current value and passes the pair, shared preferences first, to
 * newInstance, which invokes the constructor. The two create overloads let callers build the
 * factory from either javax.inject or dagger.internal providers; the javax one wraps its arguments
 * first.
 */
package org.valnoria.areabook.core.domain;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

public final class BaptismFormTrainingPreferences_Factory implements Provider<BaptismFormTrainingPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public BaptismFormTrainingPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  /**
   * There is no caching here, so a new preferences object is built on every call, though it may
   * wrap the same SharedPreferences if that provider returns one instance.
   */
  @Override
  public BaptismFormTrainingPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static BaptismFormTrainingPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new BaptismFormTrainingPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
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
