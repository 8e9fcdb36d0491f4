/*
 * Produces PersonAvailabilityService instances from a PersonAvailabilityRepository provider and a
 * SyncActionService provider. get resolves both, the repository first, and hands them to
 * newInstance, which builds a new service on every call.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonAvailabilityRepository;

public final class PersonAvailabilityService_Factory implements Factory<PersonAvailabilityService> {
  private final Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * Stores the two providers without resolving them and without null checks.
   */
  public PersonAvailabilityService_Factory(
      Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    this.personAvailabilityRepositoryProvider = personAvailabilityRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
  }

  @Override
  public PersonAvailabilityService get() {
    // The providers are asked on each call rather than once at construction, so a provider that
    // returns different objects over time gives services with different dependencies.
    return newInstance(personAvailabilityRepositoryProvider.get(), syncActionServiceProvider.get());
  }

  public static PersonAvailabilityService_Factory create(
      Provider<PersonAvailabilityRepository> personAvailabilityRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    return new PersonAvailabilityService_Factory(personAvailabilityRepositoryProvider, syncActionServiceProvider);
  }

  /**
   * Forwards ready-made dependencies directly to the PersonAvailabilityService constructor.
   */
  public static PersonAvailabilityService newInstance(
      PersonAvailabilityRepository personAvailabilityRepository,
      SyncActionService syncActionService) {
    return new PersonAvailabilityService(personAvailabilityRepository, syncActionService);
  }
}
