/*
 * Builds EditSacramentAttendancePresenter objects for Dagger from four services: sacrament
 * attendance, person, person data loading and settings. The four providers are stored at
 * construction and, on each get(), each is queried once and the results are handed to newInstance,
 * which calls the presenter's four-argument constructor. Each get() yields a new presenter;
 * whether the services are shared between presenters is decided by the providers passed to
 * create().
 */
package org.valnoria.areabook.view.sacramentattendance;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;

public final class EditSacramentAttendancePresenter_Factory implements Factory<EditSacramentAttendancePresenter> {
  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Arguments are positional and of distinct types, so swapping two providers would not compile
   * rather than wire a wrong service.
   */
  public EditSacramentAttendancePresenter_Factory(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public EditSacramentAttendancePresenter get() {
    // Providers are read left to right in constructor order: sacrament attendance, person, person
    // data loading, then settings; any exception from one of them stops the build before the
    // presenter exists.
    return newInstance(sacramentAttendanceServiceProvider.get(), personServiceProvider.get(), personDataLoadServiceProvider.get(), settingsServiceProvider.get());
  }

  public static EditSacramentAttendancePresenter_Factory create(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    // Static construction entry point; it only stores the providers and queries none of them until
    // get() runs.
    return new EditSacramentAttendancePresenter_Factory(sacramentAttendanceServiceProvider, personServiceProvider, personDataLoadServiceProvider, settingsServiceProvider);
  }

  /**
   * Static so a caller that already holds all four services can build the presenter with no
   * factory or providers.
   */
  public static EditSacramentAttendancePresenter newInstance(
      SacramentAttendanceService sacramentAttendanceService, PersonService personService,
      PersonDataLoadService personDataLoadService, SettingsService settingsService) {
    return new EditSacramentAttendancePresenter(sacramentAttendanceService, personService, personDataLoadService, settingsService);
  }
}
