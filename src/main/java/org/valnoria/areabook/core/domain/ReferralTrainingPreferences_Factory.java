/*
 * Builds ReferralTrainingPreferences instances for Dagger. The factory keeps one SharedPreferences
 * provider and one EncryptUtil provider, and get asks each for a value and passes both to
 * newInstance, which calls the constructor.
 */
package org.valnoria.areabook.core.domain;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import org.valnoria.mobile.util.EncryptUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReferralTrainingPreferences_Factory implements Provider<ReferralTrainingPreferences> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<EncryptUtil> encryptUtilProvider;

  public ReferralTrainingPreferences_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  // Nothing is cached here, so every call asks both providers again and returns a new object; any
  // reuse has to come from scoping outside this class.
  @Override
  public ReferralTrainingPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static ReferralTrainingPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    return new ReferralTrainingPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  // Lets callers that already hold both values build the object without providers, passing them in
  // constructor argument order.
  public static ReferralTrainingPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new ReferralTrainingPreferences(sharedPreferences, encryptUtil);
  }
}
