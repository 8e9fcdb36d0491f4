/*
 * Builds EditPersonContactInfoPresenter instances through Dagger's Factory interface from a single
 * PersonService provider. get() resolves the provider on every call and passes the service to
 * newInstance, which invokes the presenter's constructor. create only wraps the provider, so
 * nothing is resolved until get() runs.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonService;

public final class EditPersonContactInfoPresenter_Factory implements Factory<EditPersonContactInfoPresenter> {
  private final Provider<PersonService> personServiceProvider;

  public EditPersonContactInfoPresenter_Factory(Provider<PersonService> personServiceProvider) {
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public EditPersonContactInfoPresenter get() {
    return newInstance(personServiceProvider.get());
  }

  public static EditPersonContactInfoPresenter_Factory create(
      Provider<PersonService> personServiceProvider) {
    return new EditPersonContactInfoPresenter_Factory(personServiceProvider);
  }

  public static EditPersonContactInfoPresenter newInstance(PersonService personService) {
    return new EditPersonContactInfoPresenter(personService);
  }
}
