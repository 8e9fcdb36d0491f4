/*
 * Builds LocalInfoHouseholdService objects from a person repository provider and a
 * LocalInfoDeleteService provider. get() resolves both providers and passes the results to
 * newInstance. The second provider can be a LocalInfoDeleteService_Factory, which chains the two
 * factories.
 */
package org.valnoria.areabook.domain.localinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonRepository;

public final class LocalInfoHouseholdService_Factory implements Factory<LocalInfoHouseholdService> {
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  public LocalInfoHouseholdService_Factory(Provider<PersonRepository> personRepositoryProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider) {
    this.personRepositoryProvider = personRepositoryProvider;
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
  }

  @Override
  public LocalInfoHouseholdService get() {
    // The person repository is resolved before the delete service; if the first provider throws,
    // the delete service is never asked for.
    return newInstance(personRepositoryProvider.get(), localInfoDeleteServiceProvider.get());
  }

  public static LocalInfoHouseholdService_Factory create(
      Provider<PersonRepository> personRepositoryProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider) {
    return new LocalInfoHouseholdService_Factory(personRepositoryProvider, localInfoDeleteServiceProvider);
  }

  public static LocalInfoHouseholdService newInstance(PersonRepository personRepository,
      LocalInfoDeleteService localInfoDeleteService) {
    return new LocalInfoHouseholdService(personRepository, localInfoDeleteService);
  }
}
