/*
 * Fills the three injected fields of an existing EditPersonHouseholdFragment. injectMembers takes
 * one value from each provider in turn. It passes Alerts to the base-fragment injector and sets
 * the presenter and PersonViewUtil fields through the static helpers below.
 */
package org.valnoria.areabook.view.people.person.edit.household;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class EditPersonHouseholdFragment_MembersInjector implements MembersInjector<EditPersonHouseholdFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EditPersonHouseholdPresenter> editPersonHouseholdPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public EditPersonHouseholdFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EditPersonHouseholdPresenter> editPersonHouseholdPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.editPersonHouseholdPresenterProvider = editPersonHouseholdPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<EditPersonHouseholdFragment> create(Provider<Alerts> alertsProvider,
      Provider<EditPersonHouseholdPresenter> editPersonHouseholdPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new EditPersonHouseholdFragment_MembersInjector(alertsProvider, editPersonHouseholdPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(EditPersonHouseholdFragment instance) {
    // Order runs base class first, then presenter, then PersonViewUtil. Each get() is called once
    // per injection, so injecting the same fragment twice asks the providers again.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEditPersonHouseholdPresenter(instance, editPersonHouseholdPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  /**
   * Static setters can inject one field without a provider-holding instance; they assign directly,
   * so the target fields cannot be private.
   */
  public static void injectEditPersonHouseholdPresenter(EditPersonHouseholdFragment instance,
      EditPersonHouseholdPresenter editPersonHouseholdPresenter) {
    instance.editPersonHouseholdPresenter = editPersonHouseholdPresenter;
  }

  /**
   * Same direct assignment as the presenter setter; the argument is stored exactly as passed.
   */
  public static void injectPersonViewUtil(EditPersonHouseholdFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
