/*
 * Creates SacramentAttendanceReadOnlyPresenter objects for Dagger from a single
 * SacramentAttendanceService. get() asks the stored provider for the service and passes it through
 * newInstance to the presenter's constructor. Every call builds a new presenter, while whether
 * they share one service depends on the provider given to create().
 */
package org.valnoria.areabook.view.sacramentattendance;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.SacramentAttendanceService;

public final class SacramentAttendanceReadOnlyPresenter_Factory implements Factory<SacramentAttendanceReadOnlyPresenter> {
  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  public SacramentAttendanceReadOnlyPresenter_Factory(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
  }

  @Override
  public SacramentAttendanceReadOnlyPresenter get() {
    // The provider is queried on each call, not once at construction.
    return newInstance(sacramentAttendanceServiceProvider.get());
  }

  public static SacramentAttendanceReadOnlyPresenter_Factory create(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    return new SacramentAttendanceReadOnlyPresenter_Factory(sacramentAttendanceServiceProvider);
  }

  /**
   * Lets a caller that already holds the service build the presenter without a provider.
   */
  public static SacramentAttendanceReadOnlyPresenter newInstance(
      SacramentAttendanceService sacramentAttendanceService) {
    return new SacramentAttendanceReadOnlyPresenter(sacramentAttendanceService);
  }
}
