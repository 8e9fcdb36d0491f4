/*
 * Builds NavigationService instances from a Preferences provider and a CrashlyticsService
 * provider. create only stores the two providers, and each get call reads both and hands the
 * values to newInstance, which calls the constructor. Nothing is cached here, so any sharing of
 * the service depends on how the providers are scoped.
 */
package org.valnoria.areabook.domain.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.analytics.CrashlyticsService;
import org.valnoria.areabook.util.preferences.Preferences;

public final class NavigationService_Factory implements Factory<NavigationService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public NavigationService_Factory(Provider<Preferences> preferencesProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public NavigationService get() {
    // Preferences is read first, then the crash service, which matches the constructor's parameter
    // order.
    return newInstance(preferencesProvider.get(), crashlyticsServiceProvider.get());
  }

  public static NavigationService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new NavigationService_Factory(preferencesProvider, crashlyticsServiceProvider);
  }

  public static NavigationService newInstance(Preferences preferences,
      CrashlyticsService crashlyticsService) {
    return new NavigationService(preferences, crashlyticsService);
  }
}
