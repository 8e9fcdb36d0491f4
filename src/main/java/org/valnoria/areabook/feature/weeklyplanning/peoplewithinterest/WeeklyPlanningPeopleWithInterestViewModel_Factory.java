/*
 * Supplies WeeklyPlanningPeopleWithInterestViewModel instances from three service providers:
 * person, person-list sorting and church unit. get() resolves them left to right on every call and
 * passes them to newInstance, so every call yields a new view model. The javax.inject create
 * overload wraps each provider with Providers.asDaggerProvider first. The other overload passes
 * Dagger providers through unchanged.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class WeeklyPlanningPeopleWithInterestViewModel_Factory implements Provider<WeeklyPlanningPeopleWithInterestViewModel> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public WeeklyPlanningPeopleWithInterestViewModel_Factory(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    // Providers are only stored here; none is asked for a value until get() runs.
    this.personServiceProvider = personServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public WeeklyPlanningPeopleWithInterestViewModel get() {
    // A provider that throws stops the remaining lookups, and no view model is returned.
    return newInstance(personServiceProvider.get(), listPersonSortServiceProvider.get(), churchUnitServiceProvider.get());
  }

  public static WeeklyPlanningPeopleWithInterestViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new WeeklyPlanningPeopleWithInterestViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  public static WeeklyPlanningPeopleWithInterestViewModel_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new WeeklyPlanningPeopleWithInterestViewModel_Factory(personServiceProvider, listPersonSortServiceProvider, churchUnitServiceProvider);
  }

  /**
   * Argument order must match the view model's constructor. get() and any direct caller share this
   * one construction path.
   */
  public static WeeklyPlanningPeopleWithInterestViewModel newInstance(PersonService personService,
      ListPersonSortService listPersonSortService, ChurchUnitService churchUnitService) {
    return new WeeklyPlanningPeopleWithInterestViewModel(personService, listPersonSortService, churchUnitService);
  }
}
