/*
 * Sets the injected fields of a SacramentAttendanceReadOnlyFragment: one Alerts object and one
 * SacramentAttendanceReadOnlyPresenter, each pulled from its Dagger provider whenever
 * injectMembers runs. The Alerts field is written through the base fragment's injector and the
 * presenter through this class's static setter. Because the setter is public and static, other
 * code can replace just the presenter without running the whole injection.
 */
package org.valnoria.areabook.view.sacramentattendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class SacramentAttendanceReadOnlyFragment_MembersInjector implements MembersInjector<SacramentAttendanceReadOnlyFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SacramentAttendanceReadOnlyPresenter> sacramentAttendanceReadOnlyPresenterProvider;

  public SacramentAttendanceReadOnlyFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SacramentAttendanceReadOnlyPresenter> sacramentAttendanceReadOnlyPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.sacramentAttendanceReadOnlyPresenterProvider = sacramentAttendanceReadOnlyPresenterProvider;
  }

  public static MembersInjector<SacramentAttendanceReadOnlyFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<SacramentAttendanceReadOnlyPresenter> sacramentAttendanceReadOnlyPresenterProvider) {
    return new SacramentAttendanceReadOnlyFragment_MembersInjector(alertsProvider, sacramentAttendanceReadOnlyPresenterProvider);
  }

  @Override
  public void injectMembers(SacramentAttendanceReadOnlyFragment instance) {
    // Base field first, then the read-only presenter, so both are in place when injectMembers
    // returns.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSacramentAttendanceReadOnlyPresenter(instance, sacramentAttendanceReadOnlyPresenterProvider.get());
  }

  public static void injectSacramentAttendanceReadOnlyPresenter(
      SacramentAttendanceReadOnlyFragment instance,
      SacramentAttendanceReadOnlyPresenter sacramentAttendanceReadOnlyPresenter) {
    // Direct assignment into the fragment, which requires the field to be visible from this
    // package.
    instance.sacramentAttendanceReadOnlyPresenter = sacramentAttendanceReadOnlyPresenter;
  }
}
