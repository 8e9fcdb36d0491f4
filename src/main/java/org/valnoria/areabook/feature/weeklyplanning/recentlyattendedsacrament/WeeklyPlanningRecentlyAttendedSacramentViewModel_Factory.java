/*
 * Creates WeeklyPlanningRecentlyAttendedSacramentViewModel objects for Dagger from providers of
 * PersonService, ListPersonSortService and ChurchUnitService. Construction only keeps the
 * providers, and they are not resolved then. Each get() calls the three providers in that order
 * and passes their values to newInstance, which invokes the view model constructor. The
 * javax.inject overload of create adapts its arguments first, so the constructor only ever sees
 * dagger.internal.Provider.
 */
package org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class WeeklyPlanningRecentlyAttendedSacramentViewModel_Factory implements Provider<WeeklyPlanningRecentlyAttendedSacramentViewModel> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  /**
   * Keeps each provider as passed in. A null one is not caught here and fails later, at the first
   * get().
   */
  public WeeklyPlanningRecentlyAttendedSacramentViewModel_Factory(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  /**
   * Every call asks each provider again and constructs a fresh view model. The view model caches
   * nothing, so any sharing of services comes from the providers' own scoping.
   */
  @Override
  public WeeklyPlanningRecentlyAttendedSacramentViewModel get() {
    return newInstance(personServiceProvider.get(), listPersonSortServiceProvider.get(), churchUnitServiceProvider.get());
  }

  public static WeeklyPlanningRecentlyAttendedSacramentViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    // Overload taking javax.inject providers. Providers.asDaggerProvider wraps each one into the
    // dagger.internal.Provider type the constructor requires.
    return new WeeklyPlanningRecentlyAttendedSacramentViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  /**
   * Uses the Dagger providers as they are, with no adapter in between.
   */
  public static WeeklyPlanningRecentlyAttendedSacramentViewModel_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new WeeklyPlanningRecentlyAttendedSacramentViewModel_Factory(personServiceProvider, listPersonSortServiceProvider, churchUnitServiceProvider);
  }

  /**
   * Takes resolved services instead of providers; get() delegates here after resolving them.
   */
  public static WeeklyPlanningRecentlyAttendedSacramentViewModel newInstance(
      PersonService personService, ListPersonSortService listPersonSortService,
      ChurchUnitService churchUnitService) {
    return new WeeklyPlanningRecentlyAttendedSacramentViewModel(personService, listPersonSortService, churchUnitService);
  }
}
