/*
 * Fills a PersonSacramentAttendanceListFragment's injected fields from two providers held since
 * construction. injectMembers first sets the base fragment's alerts through
 * BaseFragment_MembersInjector, then sets the presenter through the static setter below. That
 * setter writes the field directly, so the field must stay visible within this package.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PersonSacramentAttendanceListFragment_MembersInjector implements MembersInjector<PersonSacramentAttendanceListFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PersonSacramentAttendanceListPresenter> personSacramentAttendanceListPresenterProvider;

  public PersonSacramentAttendanceListFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PersonSacramentAttendanceListPresenter> personSacramentAttendanceListPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.personSacramentAttendanceListPresenterProvider = personSacramentAttendanceListPresenterProvider;
  }

  public static MembersInjector<PersonSacramentAttendanceListFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<PersonSacramentAttendanceListPresenter> personSacramentAttendanceListPresenterProvider) {
    return new PersonSacramentAttendanceListFragment_MembersInjector(alertsProvider, personSacramentAttendanceListPresenterProvider);
  }

  @Override
  public void injectMembers(PersonSacramentAttendanceListFragment instance) {
    // Each call asks the provider for a value. Whether the fragment gets a shared or a fresh
    // object depends on the provider's scope, not on this class.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPersonSacramentAttendanceListPresenter(instance, personSacramentAttendanceListPresenterProvider.get());
  }

  /**
   * Public and static, so other code can set the presenter without building an injector. It
   * assigns whatever it is given, including null.
   */
  public static void injectPersonSacramentAttendanceListPresenter(
      PersonSacramentAttendanceListFragment instance,
      PersonSacramentAttendanceListPresenter personSacramentAttendanceListPresenter) {
    instance.personSacramentAttendanceListPresenter = personSacramentAttendanceListPresenter;
  }
}
