/*
 * Builds AbpRequestInterceptor objects from six providers: a user service, a CrashlyticsService,
 * preferences, sync preferences, a network utility and a settings service. The factory is created
 * through either create overload or the public constructor, and all of these only store the
 * providers. When get() is called, it resolves the six providers in parameter order and forwards
 * their values to newInstance, which invokes the interceptor's constructor. Because nothing is
 * kept between calls, every get() returns a new interceptor with newly requested dependencies.
 */
package org.valnoria.areabook.core.domain.api;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.CrashlyticsService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.preferences.Preferences;

/**
 * A factory that creates {@link AbpRequestInterceptor} with the dependencies required for the object to function.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AbpRequestInterceptor_Factory implements Provider {
  // Final provider fields, one per interceptor dependency. Each is set once in the constructor and
  // read only in get().
  private final Provider<UserService> userServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  // Stores the six providers without calling any of them. The parameter order here is the same
  // order in which get() later resolves them.
  public AbpRequestInterceptor_Factory(Provider<UserService> userServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SettingsService> settingsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  // Resolution order follows Java's left-to-right argument evaluation: user service first,
  // settings service last. If one provider throws, the ones after it are not queried and no
  // interceptor is created.
  @Override
  public AbpRequestInterceptor get() {
    return newInstance(userServiceProvider.get(), crashlyticsServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get(), networkUtilProvider.get(), settingsServiceProvider.get());
  }

  public static AbpRequestInterceptor_Factory create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // javax.inject overload. Each of the six providers is wrapped by Providers.asDaggerProvider
    // before reaching the constructor, in unchanged order.
    return new AbpRequestInterceptor_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  // Dagger-typed overload that passes its providers straight to the constructor, so no adapter
  // sits between the factory and each provider.
  public static AbpRequestInterceptor_Factory create(Provider<UserService> userServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SettingsService> settingsServiceProvider) {
    return new AbpRequestInterceptor_Factory(userServiceProvider, crashlyticsServiceProvider, preferencesProvider, syncPreferencesProvider, networkUtilProvider, settingsServiceProvider);
  }

  // Direct construction path for callers already holding all six dependencies; get() relies on it
  // as well.
  public static AbpRequestInterceptor newInstance(UserService userService,
      CrashlyticsService crashlyticsService, Preferences preferences,
      SyncPreferences syncPreferences, NetworkUtil networkUtil, SettingsService settingsService) {
    return new AbpRequestInterceptor(userService, crashlyticsService, preferences, syncPreferences, networkUtil, settingsService);
  }
}
