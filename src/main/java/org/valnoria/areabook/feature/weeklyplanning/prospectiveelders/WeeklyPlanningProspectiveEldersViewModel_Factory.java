/*
 * Builds WeeklyPlanningProspectiveEldersViewModel instances for Dagger from three service
 * providers: PersonService, ListPersonSortService and ChurchUnitService. The constructor only
 * stores the providers, so nothing is resolved until get() runs. Each get() asks all three
 * providers for a value, in that order, and passes the results to newInstance, which calls the
 * view model constructor. The javax.inject overload of create is wrapped before it reaches the
 * constructor.
 */
package org.valnoria.areabook.feature.weeklyplanning.prospectiveelders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class WeeklyPlanningProspectiveEldersViewModel_Factory implements Provider<WeeklyPlanningProspectiveEldersViewModel> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  /**
   * Stores the providers exactly as given, with no null checks, so a null provider fails only
   * later, when get() calls it.
   */
  public WeeklyPlanningProspectiveEldersViewModel_Factory(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  /**
   * Resolves every provider on each call and returns a new view model each time. Whether the
   * services are shared depends on how their providers are scoped.
   */
  @Override
  public WeeklyPlanningProspectiveEldersViewModel get() {
    return newInstance(personServiceProvider.get(), listPersonSortServiceProvider.get(), churchUnitServiceProvider.get());
  }

  public static WeeklyPlanningProspectiveEldersViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    // Overload for javax.inject providers. Providers.asDaggerProvider wraps each one so the
    // constructor gets the dagger.internal.Provider type it declares.
    return new WeeklyPlanningProspectiveEldersViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  /**
   * Passes the Dagger providers straight to the constructor with no wrapping.
   */
  public static WeeklyPlanningProspectiveEldersViewModel_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new WeeklyPlanningProspectiveEldersViewModel_Factory(personServiceProvider, listPersonSortServiceProvider, churchUnitServiceProvider);
  }

  /**
   * Builds the view model from services already in hand, bypassing the providers; get() routes
   * through here.
   */
  public static WeeklyPlanningProspectiveEldersViewModel newInstance(PersonService personService,
      ListPersonSortService listPersonSortService, ChurchUnitService churchUnitService) {
    return new WeeklyPlanningProspectiveEldersViewModel(personService, listPersonSortService, churchUnitService);
  }
}
