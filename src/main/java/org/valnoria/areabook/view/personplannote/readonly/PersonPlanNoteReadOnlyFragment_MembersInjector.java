/*
 * Fills a PersonPlanNoteReadOnlyFragment's injected fields from two stored providers. The Alerts
 * value is handed to BaseFragment_MembersInjector, and the presenter is then written straight into
 * the fragment's own field.
 */
package org.valnoria.areabook.view.personplannote.readonly;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PersonPlanNoteReadOnlyFragment_MembersInjector implements MembersInjector<PersonPlanNoteReadOnlyFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PersonPlanNoteReadOnlyPresenter> personPlanNoteReadOnlyPresenterProvider;

  public PersonPlanNoteReadOnlyFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PersonPlanNoteReadOnlyPresenter> personPlanNoteReadOnlyPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.personPlanNoteReadOnlyPresenterProvider = personPlanNoteReadOnlyPresenterProvider;
  }

  public static MembersInjector<PersonPlanNoteReadOnlyFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<PersonPlanNoteReadOnlyPresenter> personPlanNoteReadOnlyPresenterProvider) {
    return new PersonPlanNoteReadOnlyFragment_MembersInjector(alertsProvider, personPlanNoteReadOnlyPresenterProvider);}

  @Override
  public void injectMembers(PersonPlanNoteReadOnlyFragment instance) {
    // Every injectMembers call asks both providers again. Whether the fragment gets a shared or a
    // fresh Alerts and presenter depends on how each provider is bound.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPersonPlanNoteReadOnlyPresenter(instance, personPlanNoteReadOnlyPresenterProvider.get());}

  public static void injectPersonPlanNoteReadOnlyPresenter(
      PersonPlanNoteReadOnlyFragment instance,
      PersonPlanNoteReadOnlyPresenter personPlanNoteReadOnlyPresenter) {
    // This line assigns the field directly, so personPlanNoteReadOnlyPresenter must not be private
    // for this class in the same package to compile.
    instance.personPlanNoteReadOnlyPresenter = personPlanNoteReadOnlyPresenter;}
}
