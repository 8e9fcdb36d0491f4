/*
 * Builds NavigationScreenTracker objects by delegating to
 * AppModule.providesNavigationScreenTracker. An instance stores the module and two providers. Each
 * get call takes a Preferences and a CrashlyticsService from those providers at that moment and
 * passes them to the static helper, which rejects a null result.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.valnoria.areabook.core.domain.CrashlyticsService;
import org.valnoria.areabook.core.navigation.NavigationScreenTracker;
import org.valnoria.areabook.core.preferences.Preferences;

public final class AppModule_ProvidesNavigationScreenTrackerFactory implements Provider<NavigationScreenTracker> {
  private final AppModule module;

  private final javax.inject.Provider<Preferences> preferencesProvider;

  private final javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider;

  public AppModule_ProvidesNavigationScreenTrackerFactory(AppModule module,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public NavigationScreenTracker get() {
    // The providers are read on every call rather than in the constructor, so the providers' own
    // scoping decides whether the same Preferences or CrashlyticsService is reused.
    return providesNavigationScreenTracker(module, preferencesProvider.get(), crashlyticsServiceProvider.get());
  }

  public static AppModule_ProvidesNavigationScreenTrackerFactory create(AppModule module,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new AppModule_ProvidesNavigationScreenTrackerFactory(module, preferencesProvider, crashlyticsServiceProvider);
  }

  public static NavigationScreenTracker providesNavigationScreenTracker(AppModule module,
      Preferences preferences, CrashlyticsService crashlyticsService) {
    // checkNotNullFromProvides throws if the module method returns null, so get and this helper
    // never hand back null.
    return Preconditions.checkNotNullFromProvides(module.providesNavigationScreenTracker(preferences, crashlyticsService));
  }
}
