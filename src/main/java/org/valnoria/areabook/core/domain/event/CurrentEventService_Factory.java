/*
 * Creates CurrentEventService objects whose single input is a CurrentEventPreferences object
 * fetched from a provider. Each get() call resolves the provider again and builds a new service
 * through newInstance.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class CurrentEventService_Factory implements Provider<CurrentEventService> {
  private final Provider<CurrentEventPreferences> currentEventPreferencesProvider;

  /**
   * Stores the provider only, so no CurrentEventPreferences exists until get() runs.
   */
  public CurrentEventService_Factory(
      Provider<CurrentEventPreferences> currentEventPreferencesProvider) {
    this.currentEventPreferencesProvider = currentEventPreferencesProvider;
  }

  @Override
  public CurrentEventService get() {
    return newInstance(currentEventPreferencesProvider.get());
  }

  public static CurrentEventService_Factory create(
      javax.inject.Provider<CurrentEventPreferences> currentEventPreferencesProvider) {
    // The javax.inject provider is adapted by Providers.asDaggerProvider.
    return new CurrentEventService_Factory(Providers.asDaggerProvider(currentEventPreferencesProvider));
  }

  /**
   * A dagger.internal.Provider argument picks this overload and is stored directly.
   */
  public static CurrentEventService_Factory create(
      Provider<CurrentEventPreferences> currentEventPreferencesProvider) {
    return new CurrentEventService_Factory(currentEventPreferencesProvider);
  }

  public static CurrentEventService newInstance(
      CurrentEventPreferences currentEventPreferences) {
    return new CurrentEventService(currentEventPreferences);
  }
}
