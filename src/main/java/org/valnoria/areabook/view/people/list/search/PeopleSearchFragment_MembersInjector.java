/*
 * Fills the fields of an existing PeopleSearchFragment instead of constructing one. The three
 * providers are stored at construction. injectMembers reads each one once and writes the result
 * into the fragment. The base-class Alerts field is set first, through
 * BaseFragment_MembersInjector; the presenter and the view helper are then set through the static
 * helpers below.
 */
package org.valnoria.areabook.view.people.list.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class PeopleSearchFragment_MembersInjector implements MembersInjector<PeopleSearchFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PeopleSearchPresenter> peopleSearchPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public PeopleSearchFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PeopleSearchPresenter> peopleSearchPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.peopleSearchPresenterProvider = peopleSearchPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<PeopleSearchFragment> create(Provider<Alerts> alertsProvider,
      Provider<PeopleSearchPresenter> peopleSearchPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new PeopleSearchFragment_MembersInjector(alertsProvider, peopleSearchPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(PeopleSearchFragment instance) {
    // Alerts is a field of the base fragment, so this class hands its injection to the base
    // class's injector rather than writing it here.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPeopleSearchPresenter(instance, peopleSearchPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  /**
   * Writes the field directly, so peopleSearchPresenter must be visible to this package and cannot
   * be private.
   */
  public static void injectPeopleSearchPresenter(PeopleSearchFragment instance,
      PeopleSearchPresenter peopleSearchPresenter) {
    instance.peopleSearchPresenter = peopleSearchPresenter;
  }

  public static void injectPersonViewUtil(PeopleSearchFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
