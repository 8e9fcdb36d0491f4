/*
 * Supplies AbpRequestInterceptor instances for dependency injection by holding one Provider per
 * constructor dependency. On each get() it pulls a current value from every provider and hands
 * them to the interceptor's constructor. create() wraps a set of providers in a factory, while
 * newInstance() builds an interceptor straight from already-resolved values, so both paths end in
 * the same constructor call.
 */
package org.valnoria.areabook.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.analytics.CrashlyticsService;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;
import org.valnoria.areabook.util.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbpRequestInterceptor_Factory implements Factory<AbpRequestInterceptor> {
  // Each provider is stored as given and queried only when get() runs, so the provider itself
  // decides whether later interceptors share a dependency instance.
  private final Provider<UserService> userServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public AbpRequestInterceptor_Factory(Provider<UserService> userServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncPreferences> syncPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SettingsService> settingsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public AbpRequestInterceptor get() {
    // Calls each provider once per invocation, in constructor-argument order, so every get()
    // yields a new interceptor built from whatever the providers return at that moment.
    return newInstance(userServiceProvider.get(), crashlyticsServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), networkUtilProvider.get(), settingsServiceProvider.get());
  }

  // Static entry point for wiring; it resolves nothing itself and only captures the providers.
  public static AbpRequestInterceptor_Factory create(Provider<UserService> userServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncPreferences> syncPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SettingsService> settingsServiceProvider) {
    return new AbpRequestInterceptor_Factory(userServiceProvider, crashlyticsServiceProvider, preferencesProvider, syncPreferencesProvider, networkUtilProvider, settingsServiceProvider);
  }

  // Argument order must match the interceptor constructor exactly, since get() passes resolved
  // values positionally through here.
  public static AbpRequestInterceptor newInstance(UserService userService,
      CrashlyticsService crashlyticsService, Preferences preferences,
      SyncPreferences syncPreferences, NetworkUtil networkUtil, SettingsService settingsService) {
    return new AbpRequestInterceptor(userService, crashlyticsService, preferences, syncPreferences, networkUtil, settingsService);
  }
}
