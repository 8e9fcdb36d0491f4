/*
 * Builds SacramentAttendanceStatusViewModel instances. The factory keeps a provider for each of
 * three dependencies: the saved-state handle, the attendance service and the person service. Each
 * get() asks all three providers for a value and hands them to newInstance, which runs the view
 * model constructor. Callers obtain the factory through one of the two create overloads, chosen by
 * the kind of provider they hold.
 */
package org.valnoria.areabook.feature.sacramentattendance.status;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class SacramentAttendanceStatusViewModel_Factory implements Provider<SacramentAttendanceStatusViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public SacramentAttendanceStatusViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public SacramentAttendanceStatusViewModel get() {
    // Each call builds a new view model. Arguments are evaluated left to right, so the providers
    // are asked in the order their fields are declared.
    return newInstance(savedStateHandleProvider.get(), sacramentAttendanceServiceProvider.get(), personServiceProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider, keeping the order savedStateHandle, attendance service, person
   * service.
   */
  public static SacramentAttendanceStatusViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new SacramentAttendanceStatusViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(sacramentAttendanceServiceProvider),
        Providers.asDaggerProvider(personServiceProvider));
  }

  /**
   * Keeps the caller's Dagger providers as they are. Every parameter has a distinct type, so
   * passing arguments in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static SacramentAttendanceStatusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new SacramentAttendanceStatusViewModel_Factory(savedStateHandleProvider, sacramentAttendanceServiceProvider, personServiceProvider);
  }

  /**
   * Builds the view model from ready dependencies. get() delegates here, so construction happens
   * in a single place in this class.
   */
  public static SacramentAttendanceStatusViewModel newInstance(SavedStateHandle savedStateHandle,
      SacramentAttendanceService sacramentAttendanceService, PersonService personService) {
    return new SacramentAttendanceStatusViewModel(savedStateHandle, sacramentAttendanceService, personService);
  }
}
