/*
 * Builds EventPreferences from the Android Application object, which it gets from a provider each
 * time get() is called. Its type matches the eventPreferencesProvider slot that
 * EventService_Factory takes.
 */
package org.valnoria.areabook.core.domain.event;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class EventPreferences_Factory implements Provider<EventPreferences> {
  private final Provider<Application> applicationProvider;

  public EventPreferences_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventPreferences get() {
    return newInstance(applicationProvider.get());
  }

  public static EventPreferences_Factory create(
      javax.inject.Provider<Application> applicationProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider.
    return new EventPreferences_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  /**
   * Keeps a dagger.internal.Provider argument as it is.
   */
  public static EventPreferences_Factory create(Provider<Application> applicationProvider) {
    return new EventPreferences_Factory(applicationProvider);
  }

  /**
   * Constructs EventPreferences directly from an Application already in hand.
   */
  public static EventPreferences newInstance(Application application) {
    return new EventPreferences(application);
  }
}
