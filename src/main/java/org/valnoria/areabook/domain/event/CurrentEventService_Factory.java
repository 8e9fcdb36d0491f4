/*
 * Builds CurrentEventService objects for Dagger from a CurrentEventPreferences provider. That
 * provider can be a CurrentEventPreferences_Factory, because Dagger's Factory extends Provider.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentEventService_Factory implements Factory<CurrentEventService> {
  private final Provider<CurrentEventPreferences> currentEventPreferencesProvider;

  public CurrentEventService_Factory(
      Provider<CurrentEventPreferences> currentEventPreferencesProvider) {
    this.currentEventPreferencesProvider = currentEventPreferencesProvider;
  }

  @Override
  public CurrentEventService get() {
    // Resolving the preferences here rather than in the constructor defers their creation until a
    // service is actually requested.
    return newInstance(currentEventPreferencesProvider.get());
  }

  public static CurrentEventService_Factory create(
      Provider<CurrentEventPreferences> currentEventPreferencesProvider) {
    return new CurrentEventService_Factory(currentEventPreferencesProvider);
  }

  public static CurrentEventService newInstance(CurrentEventPreferences currentEventPreferences) {
    return new CurrentEventService(currentEventPreferences);
  }
}
