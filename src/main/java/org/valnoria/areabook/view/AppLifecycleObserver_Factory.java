/*
 * Builds AppLifecycleObserver objects for Dagger from six providers. The constructor and the
 * create overloads only store the providers. get() asks each provider once, in field order, and
 * passes the results to newInstance, which calls the AppLifecycleObserver constructor. The
 * javax.inject overload wraps each argument with Providers.asDaggerProvider, and no state beyond
 * the six final fields is kept.
 */
package org.valnoria.areabook.view;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService;
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler;

/**
 * Usable wherever a Provider<AppLifecycleObserver> is expected. Each get() returns a new observer
 * because newInstance always calls the constructor.
 */
public final class AppLifecycleObserver_Factory implements Provider<AppLifecycleObserver> {
  private final Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RealTimeSyncService> realTimeSyncServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<PlanningSuggestionService> planningSuggestionServiceProvider;

  /**
   * Stores the providers without calling them or checking for null, so a missing dependency shows
   * up at get() time, not when the factory is built.
   */
  public AppLifecycleObserver_Factory(Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider) {
    this.autoUpdateServiceSchedulerProvider = autoUpdateServiceSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.realTimeSyncServiceProvider = realTimeSyncServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.planningSuggestionServiceProvider = planningSuggestionServiceProvider;
  }

  /**
   * Resolves autoUpdateServiceSchedulerProvider first and planningSuggestionServiceProvider last.
   * An exception from one provider stops the later ones, and no observer is made.
   */
  @Override
  public AppLifecycleObserver get() {
    return newInstance(autoUpdateServiceSchedulerProvider.get(), preferencesProvider.get(), realTimeSyncServiceProvider.get(), syncPreferencesProvider.get(), networkUtilProvider.get(), planningSuggestionServiceProvider.get());
  }

  /**
   * Forwards to the constructor unchanged and returns a new factory each time.
   */
  public static AppLifecycleObserver_Factory create(Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider) {
    return new AppLifecycleObserver_Factory(autoUpdateServiceSchedulerProvider, preferencesProvider, realTimeSyncServiceProvider, syncPreferencesProvider, networkUtilProvider, planningSuggestionServiceProvider);
  }

  /**
   * javax.inject.Provider overload. Each argument is passed through Providers.asDaggerProvider, and
   * the result is the same kind of factory the other create returns.
   */
  public static AppLifecycleObserver_Factory create(
      javax.inject.Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<PlanningSuggestionService> planningSuggestionServiceProvider) {
    // Adaptation happens once per factory here, so get() only ever calls dagger.internal.Provider
    // values.
    return new AppLifecycleObserver_Factory(Providers.asDaggerProvider(autoUpdateServiceSchedulerProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(realTimeSyncServiceProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(planningSuggestionServiceProvider));
  }

  /**
   * Constructs the observer from values that are already resolved. get() goes through here too, so
   * both paths build it the same way. The argument order matches the fields. A new dependency has
   * to be added here, in get(), in the constructor and in both create overloads.
   */
  public static AppLifecycleObserver newInstance(AutoUpdateServiceScheduler autoUpdateServiceScheduler, Preferences preferences, RealTimeSyncService realTimeSyncService, SyncPreferences syncPreferences, NetworkUtil networkUtil, PlanningSuggestionService planningSuggestionService) {
    return new AppLifecycleObserver(autoUpdateServiceScheduler, preferences, realTimeSyncService, syncPreferences, networkUtil, planningSuggestionService);
  }
}
