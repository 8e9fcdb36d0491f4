/*
 * Fills a PeopleSelectionFragment's dependency fields from three providers. The constructor or
 * create stores the providers; injectMembers then asks each provider for an instance and writes it
 * into the fragment. The alerts field is set first, through the base fragment's injector, and then
 * the presenter and view-util fields are set through this class's own static setters. The static
 * setters can also be called directly to set one field from a value that is already built.
 */
package org.valnoria.areabook.view.select;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PeopleSelectionFragment_MembersInjector implements MembersInjector<PeopleSelectionFragment> {
  // Each provider is asked again on every injectMembers call, so whether fragments share an
  // instance depends on the provider, not on this class.
  private final Provider<Alerts> alertsProvider;

  private final Provider<PeopleSelectionPresenter> peopleSelectionPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public PeopleSelectionFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PeopleSelectionPresenter> peopleSelectionPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.peopleSelectionPresenterProvider = peopleSelectionPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<PeopleSelectionFragment> create(
      Provider<Alerts> alertsProvider, Provider<PeopleSelectionPresenter> peopleSelectionPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new PeopleSelectionFragment_MembersInjector(alertsProvider, peopleSelectionPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(PeopleSelectionFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPeopleSelectionPresenter(instance, peopleSelectionPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  public static void injectPeopleSelectionPresenter(PeopleSelectionFragment instance,
      PeopleSelectionPresenter peopleSelectionPresenter) {
    // Assigns the field directly, so the field must be visible within this package; no null check
    // is made on either argument.
    instance.peopleSelectionPresenter = peopleSelectionPresenter;
  }

  public static void injectPersonViewUtil(PeopleSelectionFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
