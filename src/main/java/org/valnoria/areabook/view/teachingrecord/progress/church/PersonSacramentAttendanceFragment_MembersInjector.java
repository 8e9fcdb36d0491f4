/*
 * Fills the two injectable fields of a PersonSacramentAttendanceFragment. Alerts is set through
 * BaseFragment_MembersInjector, and the presenter is set through this class's own static setter.
 * The presenter type here is PersonSacramentAttendancePresenter, not
 * PersonSacramentAttendanceActivityPresenter, so the fragment's presenter comes from a separate
 * factory with its own dependencies.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PersonSacramentAttendanceFragment_MembersInjector implements MembersInjector<PersonSacramentAttendanceFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PersonSacramentAttendancePresenter> personSacramentAttendancePresenterProvider;

  public PersonSacramentAttendanceFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PersonSacramentAttendancePresenter> personSacramentAttendancePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.personSacramentAttendancePresenterProvider = personSacramentAttendancePresenterProvider;
  }

  public static MembersInjector<PersonSacramentAttendanceFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<PersonSacramentAttendancePresenter> personSacramentAttendancePresenterProvider) {
    return new PersonSacramentAttendanceFragment_MembersInjector(alertsProvider, personSacramentAttendancePresenterProvider);
  }

  @Override
  public void injectMembers(PersonSacramentAttendanceFragment instance) {
    // The providers are resolved on every call, so injecting two fragments asks each provider
    // twice; if the Alerts provider throws, the presenter field stays unset.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPersonSacramentAttendancePresenter(instance, personSacramentAttendancePresenterProvider.get());
  }

  /**
   * Static, so the field can be set from a presenter that is already built, without a provider; no
   * null check is made.
   */
  public static void injectPersonSacramentAttendancePresenter(
      PersonSacramentAttendanceFragment instance,
      PersonSacramentAttendancePresenter personSacramentAttendancePresenter) {
    instance.personSacramentAttendancePresenter = personSacramentAttendancePresenter;
  }
}
