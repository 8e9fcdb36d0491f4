/*
 * Builds NavigationScreenService instances for Dagger. The factory holds a provider of
 * CrashlyticsService, and each get() call asks that provider for a service and passes it to a new
 * NavigationScreenService. Two static create overloads build the factory from either provider
 * type. newInstance lets callers construct the service directly from a dependency they already
 * have.
 */
package org.valnoria.areabook.core.domain.navigation;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.CrashlyticsService;

public final class NavigationScreenService_Factory implements Provider<NavigationScreenService> {
  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public NavigationScreenService_Factory(Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public NavigationScreenService get() {
    // The dependency is fetched on every call and the result is not cached, so each call returns a
    // fresh object.
    return newInstance(crashlyticsServiceProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so both create
   * overloads end in the same constructor.
   */
  public static NavigationScreenService_Factory create(
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new NavigationScreenService_Factory(Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static NavigationScreenService_Factory create(
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new NavigationScreenService_Factory(crashlyticsServiceProvider);
  }

  public static NavigationScreenService newInstance(CrashlyticsService crashlyticsService) {
    return new NavigationScreenService(crashlyticsService);
  }
}
