/*
 * Produces WeeklyPlanningReturningMembersViewModel instances for Dagger from PersonService,
 * ListPersonSortService and ChurchUnitService providers. The constructor only saves the providers.
 * Each get() resolves all three, in that order, and hands the values to newInstance, which runs
 * the view model constructor. The javax.inject overload of create converts its providers before
 * constructing the factory.
 */
package org.valnoria.areabook.feature.weeklyplanning.returningmembers;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class WeeklyPlanningReturningMembersViewModel_Factory implements Provider<WeeklyPlanningReturningMembersViewModel> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  /**
   * Saves the providers unchecked. A null provider surfaces only when get() first uses it.
   */
  public WeeklyPlanningReturningMembersViewModel_Factory(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  /**
   * Resolves all three providers on every call and returns a new view model each time. Service
   * sharing is decided by the providers' scoping, not here.
   */
  @Override
  public WeeklyPlanningReturningMembersViewModel get() {
    return newInstance(personServiceProvider.get(), listPersonSortServiceProvider.get(), churchUnitServiceProvider.get());
  }

  public static WeeklyPlanningReturningMembersViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    // Overload for javax.inject providers. Providers.asDaggerProvider wraps each one so the
    // constructor receives dagger.internal.Provider.
    return new WeeklyPlanningReturningMembersViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  /**
   * Hands the Dagger providers to the constructor unchanged.
   */
  public static WeeklyPlanningReturningMembersViewModel_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new WeeklyPlanningReturningMembersViewModel_Factory(personServiceProvider, listPersonSortServiceProvider, churchUnitServiceProvider);
  }

  /**
   * Constructs the view model directly from resolved services; get() calls this after resolving
   * its providers.
   */
  public static WeeklyPlanningReturningMembersViewModel newInstance(PersonService personService,
      ListPersonSortService listPersonSortService, ChurchUnitService churchUnitService) {
    return new WeeklyPlanningReturningMembersViewModel(personService, listPersonSortService, churchUnitService);
  }
}
