/*
 * Builds StopTeachingReadOnlyViewModel instances from three providers: a SavedStateHandle, a
 * PersonDropService and a CalendarService. The create overloads accept either javax or Dagger
 * providers and wrap the javax ones. get() asks each provider for a value on every call.
 * newInstance calls the constructor directly with values already in hand.
 */
package org.valnoria.areabook.feature.stopteaching.readonly;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PersonDropService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;

public final class StopTeachingReadOnlyViewModel_Factory implements Provider<StopTeachingReadOnlyViewModel> {
  /**
   * The providers are only stored here; nothing is requested from them until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public StopTeachingReadOnlyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public StopTeachingReadOnlyViewModel get() {
    // Each call asks all three providers again. Two view models therefore share a service only if
    // that provider returns the same object.
    return newInstance(savedStateHandleProvider.get(), personDropServiceProvider.get(), calendarServiceProvider.get());
  }

  // Wraps javax providers as Dagger providers.
  public static StopTeachingReadOnlyViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonDropService> personDropServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider) {
    return new StopTeachingReadOnlyViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(personDropServiceProvider), Providers.asDaggerProvider(calendarServiceProvider));
  }

  /**
   * This overload is for callers that already hold Dagger providers, and it passes them through
   * unwrapped.
   */
  public static StopTeachingReadOnlyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new StopTeachingReadOnlyViewModel_Factory(savedStateHandleProvider, personDropServiceProvider, calendarServiceProvider);
  }

  /**
   * The arguments keep the constructor's order and no provider is involved, so code with ready
   * values can build the view model without a factory.
   */
  public static StopTeachingReadOnlyViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonDropService personDropService, CalendarService calendarService) {
    return new StopTeachingReadOnlyViewModel(savedStateHandle, personDropService, calendarService);
  }
}
