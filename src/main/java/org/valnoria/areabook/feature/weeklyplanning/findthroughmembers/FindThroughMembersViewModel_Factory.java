/*
 * Builds FindThroughMembersViewModel instances for Dagger from a PersonService provider and a
 * ListPersonSortService provider. Each get call asks both providers for a value, in that order,
 * and hands them to newInstance, which calls the constructor with the same argument order. The
 * create overloads accept Dagger or javax.inject providers; the javax.inject one wraps each
 * provider first, and both reach the same factory constructor.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughmembers;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class FindThroughMembersViewModel_Factory implements Provider<FindThroughMembersViewModel> {
  /**
   * Providers are stored instead of services, so each get resolves both services again according
   * to their bindings.
   */
  private final Provider<PersonService> personServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  public FindThroughMembersViewModel_Factory(Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
  }

  @Override
  public FindThroughMembersViewModel get() {
    return newInstance(personServiceProvider.get(), listPersonSortServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is wrapped with Providers.asDaggerProvider before
   * reaching the constructor.
   */
  public static FindThroughMembersViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider) {
    return new FindThroughMembersViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider));
  }

  public static FindThroughMembersViewModel_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider) {
    return new FindThroughMembersViewModel_Factory(personServiceProvider, listPersonSortServiceProvider);
  }

  /**
   * Static and provider-free, so a caller already holding both services can build the ViewModel
   * without any provider.
   */
  public static FindThroughMembersViewModel newInstance(PersonService personService,
      ListPersonSortService listPersonSortService) {
    return new FindThroughMembersViewModel(personService, listPersonSortService);
  }
}
