/*
 * Builds WeeklyPlanningNewMembersViewModel instances from three providers, for the person, sort
 * and church unit services. The constructor or a create call stores the providers. Each get()
 * calls them in that order and passes the results to newInstance. The javax.inject create overload
 * adapts its arguments first, while the other overload stores them as given.
 */
package org.valnoria.areabook.feature.weeklyplanning.newmembers;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

/**
 * A new view model is built on every get(); whether its services are shared instances depends
 * entirely on the providers supplied.
 */
public final class WeeklyPlanningNewMembersViewModel_Factory implements Provider<WeeklyPlanningNewMembersViewModel> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public WeeklyPlanningNewMembersViewModel_Factory(Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public WeeklyPlanningNewMembersViewModel get() {
    // Arguments are evaluated left to right, so the person service is resolved first. An exception
    // from any provider stops the call before the view model is constructed.
    return newInstance(personServiceProvider.get(), listPersonSortServiceProvider.get(), churchUnitServiceProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider so that the stored fields
   * share one provider type.
   */
  public static WeeklyPlanningNewMembersViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new WeeklyPlanningNewMembersViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  /**
   * Used when the caller already has dagger.internal providers; they are stored unchanged.
   */
  public static WeeklyPlanningNewMembersViewModel_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new WeeklyPlanningNewMembersViewModel_Factory(personServiceProvider, listPersonSortServiceProvider, churchUnitServiceProvider);
  }

  /**
   * Skips providers entirely and constructs the view model from resolved services, for callers
   * that already hold them.
   */
  public static WeeklyPlanningNewMembersViewModel newInstance(PersonService personService,
      ListPersonSortService listPersonSortService, ChurchUnitService churchUnitService) {
    return new WeeklyPlanningNewMembersViewModel(personService, listPersonSortService, churchUnitService);
  }
}
