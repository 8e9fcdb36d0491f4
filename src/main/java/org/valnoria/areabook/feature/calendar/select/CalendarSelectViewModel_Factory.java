/*
 * Builds CalendarSelectViewModel objects from two providers, one for the SavedStateHandle and one
 * for CalendarService. The constructor only stores the providers. Each get() call asks both
 * providers for a value at that moment and passes the values to newInstance, so whether the
 * services are shared or fresh is up to the providers supplied. The two static create overloads
 * wrap the constructor. newInstance is the plain constructor call and needs no providers.
 */
package org.valnoria.areabook.feature.calendar.select;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.calendar.CalendarService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarSelectViewModel_Factory implements Provider<CalendarSelectViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public CalendarSelectViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarSelectViewModel get() {
    // Providers are read in constructor-parameter order, saved state first. Each call returns a
    // new view model, because nothing is cached here.
    return newInstance(savedStateHandleProvider.get(), calendarServiceProvider.get());
  }

  // This overload takes javax.inject providers. Each one is passed through
  // Providers.asDaggerProvider to fit the constructor's Provider type.
  public static CalendarSelectViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider) {
    return new CalendarSelectViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(calendarServiceProvider));
  }

  public static CalendarSelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new CalendarSelectViewModel_Factory(savedStateHandleProvider, calendarServiceProvider);
  }

  public static CalendarSelectViewModel newInstance(SavedStateHandle savedStateHandle,
      CalendarService calendarService) {
    return new CalendarSelectViewModel(savedStateHandle, calendarService);
  }
}
