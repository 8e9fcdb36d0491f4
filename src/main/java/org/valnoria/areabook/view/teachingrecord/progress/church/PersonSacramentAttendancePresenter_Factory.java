/*
 * Builds PersonSacramentAttendancePresenter from a SacramentAttendanceService and a
 * PersonProgressService. It needs the same service type as
 * PersonSacramentAttendanceActivityPresenter_Factory, plus the progress service. Nothing is
 * resolved at construction. get() asks both providers in field order and passes the results to
 * newInstance.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.domain.personprogress.PersonProgressService;

public final class PersonSacramentAttendancePresenter_Factory implements Factory<PersonSacramentAttendancePresenter> {
  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  public PersonSacramentAttendancePresenter_Factory(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
  }

  @Override
  public PersonSacramentAttendancePresenter get() {
    // Sacrament attendance is resolved before person progress; if the first provider throws, the
    // second is never asked.
    return newInstance(sacramentAttendanceServiceProvider.get(), personProgressServiceProvider.get());
  }

  public static PersonSacramentAttendancePresenter_Factory create(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    return new PersonSacramentAttendancePresenter_Factory(sacramentAttendanceServiceProvider, personProgressServiceProvider);
  }

  /**
   * The argument order matches the presenter constructor, with the attendance service first and
   * the progress service second.
   */
  public static PersonSacramentAttendancePresenter newInstance(
      SacramentAttendanceService sacramentAttendanceService,
      PersonProgressService personProgressService) {
    return new PersonSacramentAttendancePresenter(sacramentAttendanceService, personProgressService);
  }
}
