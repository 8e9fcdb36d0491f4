/*
 * Creates EditPersonMoreInfoPresenter objects from one PersonService provider; get() fetches a
 * service and passes it to newInstance, which calls the constructor.
 */
package org.valnoria.areabook.view.people.person.edit.moreinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonService;

public final class EditPersonMoreInfoPresenter_Factory implements Factory<EditPersonMoreInfoPresenter> {
  private final Provider<PersonService> personServiceProvider;

  public EditPersonMoreInfoPresenter_Factory(Provider<PersonService> personServiceProvider) {
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public EditPersonMoreInfoPresenter get() {
    // Returns a new presenter per call; whether the service is shared depends on the provider.
    return newInstance(personServiceProvider.get());
  }

  public static EditPersonMoreInfoPresenter_Factory create(
      Provider<PersonService> personServiceProvider) {
    return new EditPersonMoreInfoPresenter_Factory(personServiceProvider);
  }

  public static EditPersonMoreInfoPresenter newInstance(PersonService personService) {
    return new EditPersonMoreInfoPresenter(personService);
  }
}
