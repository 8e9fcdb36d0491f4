/*
 * Builds SacramentAttendanceEditViewModel instances from four providers: a SavedStateHandle, an
 * attendance service, a person service and a settings service. The constructor or a create
 * overload only stores the providers; each get() pulls one value from each and passes them to
 * newInstance, which calls the view model constructor. newInstance also works alone with
 * ready-made arguments.
 */
package org.valnoria.areabook.feature.sacramentattendance.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.person.PersonService;

/**
 * Stateless apart from the providers, so one factory can serve many get() calls.
 */
public final class SacramentAttendanceEditViewModel_Factory implements Provider<SacramentAttendanceEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * No provider is called or null-checked here; a null one fails only when get() reaches it.
   */
  public SacramentAttendanceEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  /**
   * Providers are asked left to right in constructor order; a provider that throws stops the call
   * before the view model exists, and each successful call returns a new view model.
   */
  @Override
  public SacramentAttendanceEditViewModel get() {
    return newInstance(savedStateHandleProvider.get(), sacramentAttendanceServiceProvider.get(), personServiceProvider.get(), settingsServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is wrapped by Providers.asDaggerProvider into the
   * dagger.internal.Provider type the constructor takes.
   */
  public static SacramentAttendanceEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    return new SacramentAttendanceEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  /**
   * Uses the dagger.internal.Provider values directly, without the asDaggerProvider wrapping of
   * the other overload.
   */
  public static SacramentAttendanceEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new SacramentAttendanceEditViewModel_Factory(savedStateHandleProvider, sacramentAttendanceServiceProvider, personServiceProvider, settingsServiceProvider);
  }

  /**
   * Arguments go positionally to the view model constructor, so this order must match its
   * parameter list.
   */
  public static SacramentAttendanceEditViewModel newInstance(SavedStateHandle savedStateHandle,
      SacramentAttendanceService sacramentAttendanceService, PersonService personService,
      SettingsService settingsService) {
    return new SacramentAttendanceEditViewModel(savedStateHandle, sacramentAttendanceService, personService, settingsService);
  }
}
