/*
 * Creates AppLifecycleObserver objects for Dagger. get() fetches an AutoUpdateService and a
 * Preferences from the two held providers and passes them, in that order, to newInstance, which
 * calls the two-argument constructor. create pairs the providers into a factory, and newInstance
 * serves callers that already hold both dependencies.
 */
package org.valnoria.areabook.view.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService;
import org.valnoria.areabook.util.preferences.Preferences;

public final class AppLifecycleObserver_Factory implements Factory<AppLifecycleObserver> {
  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public AppLifecycleObserver_Factory(Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // Both providers are queried on every call, and a new observer is constructed each time.
    // Whether the two dependencies are shared is decided by the providers, not here.
    return newInstance(autoUpdateServiceProvider.get(), preferencesProvider.get());
  }

  public static AppLifecycleObserver_Factory create(
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppLifecycleObserver_Factory(autoUpdateServiceProvider, preferencesProvider);
  }

  public static AppLifecycleObserver newInstance(AutoUpdateService autoUpdateService,
      Preferences preferences) {
    return new AppLifecycleObserver(autoUpdateService, preferences);
  }
}
