/*
 * Builds AddPersonPresenter instances through Dagger's Factory interface. get() asks the
 * PersonService provider for a service each time and passes it to newInstance, which calls the
 * presenter's constructor. create wraps a provider in a factory, and newInstance can be called
 * directly when a PersonService is already at hand.
 */
package org.valnoria.areabook.view.people.person.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonService;

public final class AddPersonPresenter_Factory implements Factory<AddPersonPresenter> {
  private final Provider<PersonService> personServiceProvider;

  public AddPersonPresenter_Factory(Provider<PersonService> personServiceProvider) {
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public AddPersonPresenter get() {
    return newInstance(personServiceProvider.get());
  }

  public static AddPersonPresenter_Factory create(Provider<PersonService> personServiceProvider) {
    return new AddPersonPresenter_Factory(personServiceProvider);
  }

  public static AddPersonPresenter newInstance(PersonService personService) {
    return new AddPersonPresenter(personService);
  }
}
