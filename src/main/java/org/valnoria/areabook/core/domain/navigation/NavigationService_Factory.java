/*
 * Produces NavigationService for Dagger from two providers, one for Preferences and one for
 * CrashlyticsService; get resolves both and forwards them through newInstance to the constructor.
 */
package org.valnoria.areabook.core.domain.navigation;

import dagger.internal.Provider;

import org.valnoria.areabook.core.domain.CrashlyticsService;
import org.valnoria.areabook.util.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationService_Factory implements Provider<NavigationService> {
  // This Preferences is the org.valnoria.areabook.util.preferences type, not the core.preferences
  // one that AutoReadStep takes.
  private final javax.inject.Provider<Preferences> preferencesProvider;

  private final javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider;

  public NavigationService_Factory(javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  // Creates a new NavigationService on every call; nothing here keeps the previous instance.
  @Override
  public NavigationService get() {
    return newInstance(preferencesProvider.get(), crashlyticsServiceProvider.get());
  }

  public static NavigationService_Factory create(javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new NavigationService_Factory(preferencesProvider, crashlyticsServiceProvider);
  }

  // Direct construction path for callers that already hold both values, bypassing the providers.
  public static NavigationService newInstance(Preferences preferences,
      CrashlyticsService crashlyticsService) {
    return new NavigationService(preferences, crashlyticsService);
  }
}
