/*
 * Builds FilterPeopleListFinder objects for Dagger. get reads a PersonService from the stored
 * provider and passes it to newInstance, so each call to get makes a new finder around whatever
 * service the provider returns at that moment.
 */
package org.valnoria.areabook.view.people.list.finder;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonService;

public final class FilterPeopleListFinder_Factory implements Factory<FilterPeopleListFinder> {
  private final Provider<PersonService> personServiceProvider;

  public FilterPeopleListFinder_Factory(Provider<PersonService> personServiceProvider) {
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public FilterPeopleListFinder get() {
    return newInstance(personServiceProvider.get());
  }

  public static FilterPeopleListFinder_Factory create(
      Provider<PersonService> personServiceProvider) {
    return new FilterPeopleListFinder_Factory(personServiceProvider);
  }

  /**
   * Builds the finder from a PersonService that is already resolved, with no provider lookup; get
   * delegates here.
   */
  public static FilterPeopleListFinder newInstance(PersonService personService) {
    return new FilterPeopleListFinder(personService);
  }
}
