/*
 * Supplies FilterPeopleListFinder instances whose only dependency is a PersonService. The
 * PersonService is fetched from the stored provider each time get() is called, so every call
 * yields a new finder.
 */
package org.valnoria.areabook.core.filter;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;

public final class FilterPeopleListFinder_Factory implements Provider<FilterPeopleListFinder> {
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

  public static FilterPeopleListFinder_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider) {
    // The javax.inject provider is wrapped by Providers.asDaggerProvider before it is stored, so
    // get() treats both create paths the same way.
    return new FilterPeopleListFinder_Factory(Providers.asDaggerProvider(personServiceProvider));
  }

  /**
   * Bypasses the provider; get() delegates here after it resolves the PersonService.
   */
  public static FilterPeopleListFinder newInstance(PersonService personService) {
    return new FilterPeopleListFinder(personService);
  }
}
