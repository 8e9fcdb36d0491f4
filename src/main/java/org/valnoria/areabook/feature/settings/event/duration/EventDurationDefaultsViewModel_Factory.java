/*
 * Builds EventDurationDefaultsViewModel instances for dependency injection from three stored
 * providers: a SavedStateHandle, EventPreferences and EventService. Each get() pulls one value
 * from every provider in that order and hands them to newInstance, which passes them to the
 * constructor in the same order. The create overloads only construct the factory, converting
 * javax.inject providers first.
 */
package org.valnoria.areabook.feature.settings.event.duration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.EventPreferences;
import org.valnoria.areabook.core.domain.event.EventService;

public final class EventDurationDefaultsViewModel_Factory implements Provider<EventDurationDefaultsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventPreferences> eventPreferencesProvider;

  private final Provider<EventService> eventServiceProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved until get().
   */
  public EventDurationDefaultsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventPreferences> eventPreferencesProvider,
      Provider<EventService> eventServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventPreferencesProvider = eventPreferencesProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public EventDurationDefaultsViewModel get() {
    // All three providers are consulted on every call, so each view model receives whatever they
    // return at that moment. The arguments must keep newInstance's parameter order.
    return newInstance(savedStateHandleProvider.get(), eventPreferencesProvider.get(), eventServiceProvider.get());
  }

  public static EventDurationDefaultsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventPreferences> eventPreferencesProvider,
      Provider<EventService> eventServiceProvider) {
    return new EventDurationDefaultsViewModel_Factory(savedStateHandleProvider, eventPreferencesProvider, eventServiceProvider);
  }

  /**
   * Overload for javax.inject.Provider callers; each of the three goes through
   * Providers.asDaggerProvider before it is stored.
   */
  public static EventDurationDefaultsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventPreferences> eventPreferencesProvider,
      javax.inject.Provider<EventService> eventServiceProvider) {
    // Each javax.inject provider is adapted separately, and their positions match the
    // constructor's parameters.
    return new EventDurationDefaultsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventPreferencesProvider), Providers.asDaggerProvider(eventServiceProvider));
  }

  /**
   * This is static, so callers that already hold all three dependencies can build the view model
   * without a factory.
   */
  public static EventDurationDefaultsViewModel newInstance(SavedStateHandle savedStateHandle,
      EventPreferences eventPreferences, EventService eventService) {
    return new EventDurationDefaultsViewModel(savedStateHandle, eventPreferences, eventService);
  }
}
