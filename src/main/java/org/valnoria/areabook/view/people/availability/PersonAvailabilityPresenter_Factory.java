/*
 * Supplies PersonAvailabilityPresenter objects by taking a PersonAvailabilityService from its
 * provider and handing it to the presenter constructor. The provider is held rather than its
 * value, so each get call asks the provider again and returns a new presenter.
 */
package org.valnoria.areabook.view.people.availability;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonAvailabilityService;

public final class PersonAvailabilityPresenter_Factory implements Factory<PersonAvailabilityPresenter> {
  private final Provider<PersonAvailabilityService> personAvailabilityServiceProvider;

  public PersonAvailabilityPresenter_Factory(
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    this.personAvailabilityServiceProvider = personAvailabilityServiceProvider;
  }

  @Override
  public PersonAvailabilityPresenter get() {
    return newInstance(personAvailabilityServiceProvider.get());
  }

  public static PersonAvailabilityPresenter_Factory create(
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    return new PersonAvailabilityPresenter_Factory(personAvailabilityServiceProvider);
  }

  public static PersonAvailabilityPresenter newInstance(
      PersonAvailabilityService personAvailabilityService) {
    // Builds the presenter from a service the caller already has, with no provider involved.
    return new PersonAvailabilityPresenter(personAvailabilityService);
  }
}
