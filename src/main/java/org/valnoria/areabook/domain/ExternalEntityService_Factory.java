/*
 * Builds ExternalEntityService from a household repository and a person repository; get resolves
 * them in that order and passes them on to newInstance. EraseService_Factory takes this service as
 * its first dependency.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;

public final class ExternalEntityService_Factory implements Factory<ExternalEntityService> {
  private final Provider<HouseholdRepository> householdRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public ExternalEntityService_Factory(Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  /**
   * Builds a new ExternalEntityService on each call; a provider that throws prevents construction.
   */
  @Override
  public ExternalEntityService get() {
    return newInstance(householdRepositoryProvider.get(), personRepositoryProvider.get());
  }

  public static ExternalEntityService_Factory create(
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new ExternalEntityService_Factory(householdRepositoryProvider, personRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the service without providers.
   */
  public static ExternalEntityService newInstance(HouseholdRepository householdRepository,
      PersonRepository personRepository) {
    return new ExternalEntityService(householdRepository, personRepository);
  }
}
