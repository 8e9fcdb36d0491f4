/*
 * Creates PersonPlanNoteEditViewModel objects for Dagger from three providers, one each for the
 * SavedStateHandle, the PersonPlanNoteService and the CalendarService. Every get call asks all
 * three providers for a value and passes them, in that order, to the constructor through
 * newInstance. Callers holding javax.inject providers use the first create overload, which adapts
 * them, while the second passes Dagger providers straight through.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PersonPlanNoteService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonPlanNoteEditViewModel_Factory implements Provider<PersonPlanNoteEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonPlanNoteService> personPlanNoteServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public PersonPlanNoteEditViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personPlanNoteServiceProvider = personPlanNoteServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public PersonPlanNoteEditViewModel get() {
    // No instance is kept between calls, so two get calls produce two distinct view models.
    return newInstance(savedStateHandleProvider.get(), personPlanNoteServiceProvider.get(), calendarServiceProvider.get());
  }

  public static PersonPlanNoteEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonPlanNoteService> personPlanNoteServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider) {
    // Each of the three javax.inject providers is wrapped by Providers.asDaggerProvider before
    // reaching the shared constructor.
    return new PersonPlanNoteEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personPlanNoteServiceProvider), Providers.asDaggerProvider(calendarServiceProvider));
  }

  public static PersonPlanNoteEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new PersonPlanNoteEditViewModel_Factory(savedStateHandleProvider, personPlanNoteServiceProvider, calendarServiceProvider);
  }

  public static PersonPlanNoteEditViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonPlanNoteService personPlanNoteService, CalendarService calendarService) {
    // Static, so code that already holds the three dependencies can build the view model without
    // any provider.
    return new PersonPlanNoteEditViewModel(savedStateHandle, personPlanNoteService, calendarService);
  }
}
