/*
 * Builds CalendarSearchViewModel instances from a SavedStateHandle, an EventService and a
 * CalendarService. Each dependency arrives as a provider stored in a field; get() calls all three
 * and passes the values in constructor order to newInstance. The create overloads accept either
 * javax.inject or Dagger providers.
 */
package org.valnoria.areabook.feature.calendar.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.event.EventService;

public final class CalendarSearchViewModel_Factory implements Provider<CalendarSearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public CalendarSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarSearchViewModel get() {
    // Each call produces a new view model and queries every provider again, left to right in
    // argument order.
    return newInstance(savedStateHandleProvider.get(), eventServiceProvider.get(), calendarServiceProvider.get());
  }

  public static CalendarSearchViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider) {
    // Wraps javax.inject providers with Providers.asDaggerProvider before storing them.
    return new CalendarSearchViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(calendarServiceProvider));
  }

  /**
   * Chosen when the arguments are statically Dagger providers; they are stored unwrapped.
   */
  public static CalendarSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new CalendarSearchViewModel_Factory(savedStateHandleProvider, eventServiceProvider, calendarServiceProvider);
  }

  /**
   * Static, so code holding the three values can build the view model without a factory; get()
   * reaches the constructor only through this method.
   */
  public static CalendarSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      EventService eventService, CalendarService calendarService) {
    return new CalendarSearchViewModel(savedStateHandle, eventService, calendarService);
  }
}
