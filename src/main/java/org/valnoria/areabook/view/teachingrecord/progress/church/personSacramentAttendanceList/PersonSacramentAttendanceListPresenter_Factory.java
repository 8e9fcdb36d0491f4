/*
 * Builds PersonSacramentAttendanceListPresenter objects for Dagger from a sacrament attendance
 * service and a person progress service. Each instance wraps the two providers. get pulls one
 * value from each and passes them to newInstance, which calls the presenter's constructor in that
 * argument order. create is a static alias for the constructor.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.domain.personprogress.PersonProgressService;

public final class PersonSacramentAttendanceListPresenter_Factory implements Factory<PersonSacramentAttendanceListPresenter> {
  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  public PersonSacramentAttendanceListPresenter_Factory(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
  }

  @Override
  public PersonSacramentAttendanceListPresenter get() {
    // Each get builds a new presenter. Any sharing comes only from scoping around this factory or
    // inside the providers.
    return newInstance(sacramentAttendanceServiceProvider.get(), personProgressServiceProvider.get());
  }

  public static PersonSacramentAttendanceListPresenter_Factory create(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    return new PersonSacramentAttendanceListPresenter_Factory(sacramentAttendanceServiceProvider, personProgressServiceProvider);
  }

  /**
   * Static, so callers that already hold the services can build a presenter without providers.
   */
  public static PersonSacramentAttendanceListPresenter newInstance(
      SacramentAttendanceService sacramentAttendanceService,
      PersonProgressService personProgressService) {
    return new PersonSacramentAttendanceListPresenter(sacramentAttendanceService, personProgressService);
  }
}
