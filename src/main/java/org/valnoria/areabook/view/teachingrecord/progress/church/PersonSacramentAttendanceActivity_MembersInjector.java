/*
 * Sets the injectable fields of a PersonSacramentAttendanceActivity from five providers. Four
 * values (the alerts, email intent, external intent and navigation helpers) go through the static
 * setters of BaseActivity_MembersInjector. The activity's own presenter is set by this class's
 * static setter. The constructor and create() only store the providers, and each injectMembers
 * call resolves each provider once and writes the result into the given instance.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

public final class PersonSacramentAttendanceActivity_MembersInjector implements MembersInjector<PersonSacramentAttendanceActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<PersonSacramentAttendanceActivityPresenter> personSacramentAttendanceActivityPresenterProvider;

  /**
   * Parameters run alerts, email, external intent, navigation, then presenter; each has a distinct
   * Provider type argument, so a swapped order in create() fails to compile instead of crossing
   * fields.
   */
  public PersonSacramentAttendanceActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PersonSacramentAttendanceActivityPresenter> personSacramentAttendanceActivityPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.personSacramentAttendanceActivityPresenterProvider = personSacramentAttendanceActivityPresenterProvider;
  }

  public static MembersInjector<PersonSacramentAttendanceActivity> create(
      Provider<Alerts> alertsProvider, Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PersonSacramentAttendanceActivityPresenter> personSacramentAttendanceActivityPresenterProvider) {
    return new PersonSacramentAttendanceActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, personSacramentAttendanceActivityPresenterProvider);
  }

  @Override
  public void injectMembers(PersonSacramentAttendanceActivity instance) {
    // The base-class fields are filled first, in provider order, and the subclass presenter last;
    // each get() happens here, so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectPersonSacramentAttendanceActivityPresenter(instance, personSacramentAttendanceActivityPresenterProvider.get());
  }

  /**
   * Writes the field directly with no null check; the field must be visible from this package for
   * the assignment to compile.
   */
  public static void injectPersonSacramentAttendanceActivityPresenter(
      PersonSacramentAttendanceActivity instance,
      PersonSacramentAttendanceActivityPresenter personSacramentAttendanceActivityPresenter) {
    instance.personSacramentAttendanceActivityPresenter = personSacramentAttendanceActivityPresenter;
  }
}
