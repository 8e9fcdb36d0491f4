/*
 * Builds WeeklyPlanningWithBaptismalDateViewModel instances from three service providers. The
 * factory stores the providers, and each get() pulls one PersonService, one ListPersonSortService
 * and one ChurchUnitService and hands them to newInstance, which calls the constructor. The two
 * create overloads differ only in the provider type they accept. newInstance can also be called
 * directly with ready services, which skips the providers.
 */
package org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class WeeklyPlanningWithBaptismalDateViewModel_Factory implements Provider {
  private final Provider personServiceProvider;

  private final Provider listPersonSortServiceProvider;

  private final Provider churchUnitServiceProvider;

  public WeeklyPlanningWithBaptismalDateViewModel_Factory(Provider personServiceProvider,
      Provider listPersonSortServiceProvider, Provider churchUnitServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public WeeklyPlanningWithBaptismalDateViewModel get() {
    // Each call asks all three providers once, in constructor order, and builds a new view model.
    // The fields are raw Providers, so a provider that supplies the wrong type fails here with
    // ClassCastException, not when the factory is constructed.
    return newInstance((PersonService) personServiceProvider.get(), (ListPersonSortService) listPersonSortServiceProvider.get(), (ChurchUnitService) churchUnitServiceProvider.get());
  }

  public static WeeklyPlanningWithBaptismalDateViewModel_Factory create(Provider personServiceProvider,
      Provider listPersonSortServiceProvider, Provider churchUnitServiceProvider) {
    return new WeeklyPlanningWithBaptismalDateViewModel_Factory(personServiceProvider, listPersonSortServiceProvider, churchUnitServiceProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider, so both
   * create paths end up holding the same Provider type.
   */
  public static WeeklyPlanningWithBaptismalDateViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new WeeklyPlanningWithBaptismalDateViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  /**
   * Argument order must match the view model constructor: person service, list sort service,
   * church unit service.
   */
  public static WeeklyPlanningWithBaptismalDateViewModel newInstance(PersonService personService,
      ListPersonSortService listPersonSortService, ChurchUnitService churchUnitService) {
    return new WeeklyPlanningWithBaptismalDateViewModel(personService, listPersonSortService, churchUnitService);
  }
}
