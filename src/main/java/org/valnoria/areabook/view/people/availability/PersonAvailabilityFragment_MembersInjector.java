/*
 * Fills a PersonAvailabilityFragment's injected fields. injectMembers first sets the Alerts field
 * held by the base fragment, then the fragment's own PersonAvailabilityPresenter. The providers
 * are stored at construction and only read when a fragment is injected, so their objects are
 * resolved per injection rather than up front.
 */
package org.valnoria.areabook.view.people.availability;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PersonAvailabilityFragment_MembersInjector implements MembersInjector<PersonAvailabilityFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PersonAvailabilityPresenter> personAvailabilityPresenterProvider;

  public PersonAvailabilityFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PersonAvailabilityPresenter> personAvailabilityPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.personAvailabilityPresenterProvider = personAvailabilityPresenterProvider;
  }

  public static MembersInjector<PersonAvailabilityFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<PersonAvailabilityPresenter> personAvailabilityPresenterProvider) {
    return new PersonAvailabilityFragment_MembersInjector(alertsProvider, personAvailabilityPresenterProvider);
  }

  @Override
  public void injectMembers(PersonAvailabilityFragment instance) {
    // Base-class members go first, and both fields are set once injection returns. If the alerts
    // provider throws, the presenter field is left untouched.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPersonAvailabilityPresenter(instance, personAvailabilityPresenterProvider.get());
  }

  public static void injectPersonAvailabilityPresenter(PersonAvailabilityFragment instance,
      PersonAvailabilityPresenter personAvailabilityPresenter) {
    // Assigns the field directly, so it must be reachable from this package, and any value, null
    // included, is stored unchecked.
    instance.personAvailabilityPresenter = personAvailabilityPresenter;
  }
}
