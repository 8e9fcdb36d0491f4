/*
 * Fills a PersonPlanNoteFragment's injected fields from two Dagger providers: first alerts,
 * assigned through BaseFragment_MembersInjector, then the presenter. The providers are only stored
 * at construction and are asked for values, in that order, on each injectMembers call.
 */
package org.valnoria.areabook.view.personplannote;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PersonPlanNoteFragment_MembersInjector implements MembersInjector<PersonPlanNoteFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PersonPlanNotePresenter> personPlanNotePresenterProvider;

  public PersonPlanNoteFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PersonPlanNotePresenter> personPlanNotePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.personPlanNotePresenterProvider = personPlanNotePresenterProvider;
  }

  public static MembersInjector<PersonPlanNoteFragment> create(Provider<Alerts> alertsProvider,
      Provider<PersonPlanNotePresenter> personPlanNotePresenterProvider) {
    return new PersonPlanNoteFragment_MembersInjector(alertsProvider, personPlanNotePresenterProvider);
  }

  /**
   * Injecting the same fragment twice overwrites both fields with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(PersonPlanNoteFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPersonPlanNotePresenter(instance, personPlanNotePresenterProvider.get());
  }

  /**
   * Direct field assignment requires personPlanNotePresenter to be accessible from this package.
   * Calling this method alone sets the presenter without touching alerts.
   */
  public static void injectPersonPlanNotePresenter(PersonPlanNoteFragment instance,
      PersonPlanNotePresenter personPlanNotePresenter) {
    instance.personPlanNotePresenter = personPlanNotePresenter;
  }
}
