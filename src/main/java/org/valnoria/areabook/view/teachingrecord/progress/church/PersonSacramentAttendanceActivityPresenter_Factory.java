/*
 * Supplies PersonSacramentAttendanceActivityPresenter instances built from a single
 * SacramentAttendanceService provider. The constructor and create() only keep the provider. get()
 * resolves it and passes the service to newInstance, which calls the presenter constructor.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.SacramentAttendanceService;

public final class PersonSacramentAttendanceActivityPresenter_Factory implements Factory<PersonSacramentAttendanceActivityPresenter> {
  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  public PersonSacramentAttendanceActivityPresenter_Factory(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
  }

  @Override
  public PersonSacramentAttendanceActivityPresenter get() {
    // A new presenter is built on every call; any sharing of the service comes only from how its
    // provider is scoped.
    return newInstance(sacramentAttendanceServiceProvider.get());
  }

  public static PersonSacramentAttendanceActivityPresenter_Factory create(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    return new PersonSacramentAttendanceActivityPresenter_Factory(sacramentAttendanceServiceProvider);
  }

  /**
   * Builds the presenter from a service that is already resolved, without going through a
   * provider.
   */
  public static PersonSacramentAttendanceActivityPresenter newInstance(
      SacramentAttendanceService sacramentAttendanceService) {
    return new PersonSacramentAttendanceActivityPresenter(sacramentAttendanceService);
  }
}
