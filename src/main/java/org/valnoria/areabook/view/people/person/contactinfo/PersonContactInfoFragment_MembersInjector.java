/*
 * Fills the injected fields of a PersonContactInfoFragment from an Alerts provider and a
 * PersonContactInfoPresenter provider held since construction. injectMembers resolves both
 * providers on every call. It passes Alerts to the base fragment's injector and then assigns the
 * presenter directly. Nothing is fetched until injectMembers runs, so the providers themselves can
 * be wired before their values are available.
 */
package org.valnoria.areabook.view.people.person.contactinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PersonContactInfoFragment_MembersInjector implements MembersInjector<PersonContactInfoFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PersonContactInfoPresenter> personContactInfoPresenterProvider;

  public PersonContactInfoFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PersonContactInfoPresenter> personContactInfoPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.personContactInfoPresenterProvider = personContactInfoPresenterProvider;
  }

  public static MembersInjector<PersonContactInfoFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<PersonContactInfoPresenter> personContactInfoPresenterProvider) {
    return new PersonContactInfoFragment_MembersInjector(alertsProvider, personContactInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PersonContactInfoFragment instance) {
    // The inherited Alerts field is set first, then the subclass's presenter, matching the class
    // hierarchy from base to subclass.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPersonContactInfoPresenter(instance, personContactInfoPresenterProvider.get());
  }

  public static void injectPersonContactInfoPresenter(PersonContactInfoFragment instance,
      PersonContactInfoPresenter personContactInfoPresenter) {
    // This is a direct assignment, so personContactInfoPresenter must be accessible from this
    // package. It also overwrites any presenter the fragment already held.
    instance.personContactInfoPresenter = personContactInfoPresenter;
  }
}
