/*
 * Builds PersonSacramentAttendanceViewModel instances from three providers: saved state, sacrament
 * attendance and person progress. Construction only stores the providers. Each get() asks all
 * three for a value and passes them, in that order, to newInstance, which calls the view model
 * constructor. One create overload adapts javax.inject providers, and the other takes dagger
 * providers as they are.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService;

public final class PersonSacramentAttendanceViewModel_Factory implements Provider<PersonSacramentAttendanceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  /**
   * Nothing is requested from the providers here; resolution is deferred to each get() call.
   */
  public PersonSacramentAttendanceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
  }

  @Override
  public PersonSacramentAttendanceViewModel get() {
    // Each call makes a fresh view model, so three get() calls give three view models and nine
    // provider queries.
    return newInstance(savedStateHandleProvider.get(), sacramentAttendanceServiceProvider.get(), personProgressServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each passes through Providers.asDaggerProvider to get the
   * dagger.internal.Provider type the constructor takes.
   */
  public static PersonSacramentAttendanceViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<PersonProgressService> personProgressServiceProvider) {
    return new PersonSacramentAttendanceViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider), Providers.asDaggerProvider(personProgressServiceProvider));
  }

  /**
   * Stores the dagger providers unchanged, with no adapter applied.
   */
  public static PersonSacramentAttendanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    return new PersonSacramentAttendanceViewModel_Factory(savedStateHandleProvider, sacramentAttendanceServiceProvider, personProgressServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without any
   * provider. Its parameter list must follow the view model's constructor.
   */
  public static PersonSacramentAttendanceViewModel newInstance(SavedStateHandle savedStateHandle,
      SacramentAttendanceService sacramentAttendanceService,
      PersonProgressService personProgressService) {
    return new PersonSacramentAttendanceViewModel(savedStateHandle, sacramentAttendanceService, personProgressService);
  }
}
