/*
 * Builds AvailabilityFilterTypeService objects around a PersonAvailabilityService taken from a
 * Provider. create wraps the provider in a new factory, and get resolves it and delegates to
 * newInstance, which calls the constructor.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonAvailabilityService;

public final class AvailabilityFilterTypeService_Factory implements Factory<AvailabilityFilterTypeService> {
  private final Provider<PersonAvailabilityService> personAvailabilityServiceProvider;

  public AvailabilityFilterTypeService_Factory(
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    this.personAvailabilityServiceProvider = personAvailabilityServiceProvider;
  }

  @Override
  public AvailabilityFilterTypeService get() {
    // Resolving the provider here rather than in the constructor defers the lookup until a service
    // is requested, and repeats the lookup for every request.
    return newInstance(personAvailabilityServiceProvider.get());
  }

  public static AvailabilityFilterTypeService_Factory create(
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    return new AvailabilityFilterTypeService_Factory(personAvailabilityServiceProvider);
  }

  public static AvailabilityFilterTypeService newInstance(
      PersonAvailabilityService personAvailabilityService) {
    return new AvailabilityFilterTypeService(personAvailabilityService);
  }
}
