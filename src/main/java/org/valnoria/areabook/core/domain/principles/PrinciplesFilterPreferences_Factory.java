/*
 * Creates PrinciplesFilterPreferences from SharedPreferences and an EncryptUtil, each obtained
 * from a Dagger provider at the moment get is called. This class itself implements Provider of
 * PrinciplesFilterPreferences, so an instance can be passed straight to
 * PrinciplesFilterService_Factory as that factory's only dependency.
 */
package org.valnoria.areabook.core.domain.principles;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.mobile.util.EncryptUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PrinciplesFilterPreferences_Factory implements Provider<PrinciplesFilterPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Resolved on each get call together with the SharedPreferences provider; no value is kept
  // between calls.
  private final Provider<EncryptUtil> encryptUtilProvider;

  public PrinciplesFilterPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public PrinciplesFilterPreferences get() {
    // Every call returns a distinct PrinciplesFilterPreferences object, even when both providers
    // return the same instances each time.
    return newInstance(sharedPreferencesProvider.get(), encryptUtilProvider.get());
  }

  public static PrinciplesFilterPreferences_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EncryptUtil> encryptUtilProvider) {
    // This javax.inject overload converts both providers before delegating to the constructor.
    return new PrinciplesFilterPreferences_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(encryptUtilProvider));
  }

  public static PrinciplesFilterPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new PrinciplesFilterPreferences_Factory(sharedPreferencesProvider, encryptUtilProvider);
  }

  public static PrinciplesFilterPreferences newInstance(SharedPreferences sharedPreferences,
      EncryptUtil encryptUtil) {
    return new PrinciplesFilterPreferences(sharedPreferences, encryptUtil);
  }
}
