/*
 * Creates NurturePreferences for Dagger from the same two inputs as the referral training factory,
 * a SharedPreferences and an EncryptUtil, each drawn from its own provider when get runs.
 */
package org.valnoria.areabook.core.domain.nurture;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import org.valnoria.mobile.util.EncryptUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NurturePreferences_Factory implements Provider<NurturePreferences> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<EncryptUtil> encryptUtilProvider;

  public NurturePreferences_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  // Both providers are queried on every call and a new NurturePreferences is returned; if either
  // provider throws, the constructor is never reached.
  @Override
  public NurturePreferences get() {
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static NurturePreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new NurturePreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  // Builds the object straight from ready values in constructor order.
  public static NurturePreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new NurturePreferences(sharedPreferences, encryptUtil);
  }
}
