/*
 * Supplies LastPersonDropResetService instances from two providers, one for the drop repository
 * and one for the reset repository. Neither is resolved until get() runs, and newInstance accepts
 * repositories that are already built.
 */
package org.valnoria.areabook.domain.persondropreset;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonDropRepository;
import org.valnoria.areabook.data.repositories.PersonResetRepository;

public final class LastPersonDropResetService_Factory implements Factory<LastPersonDropResetService> {
  private final Provider<PersonDropRepository> personDropRepositoryProvider;

  private final Provider<PersonResetRepository> personResetRepositoryProvider;

  public LastPersonDropResetService_Factory(
      Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<PersonResetRepository> personResetRepositoryProvider) {
    this.personDropRepositoryProvider = personDropRepositoryProvider;
    this.personResetRepositoryProvider = personResetRepositoryProvider;
  }

  @Override
  public LastPersonDropResetService get() {
    // Requests the drop repository before the reset repository, matching the service constructor's
    // parameter order. Each call yields a new service.
    return newInstance(personDropRepositoryProvider.get(), personResetRepositoryProvider.get());
  }

  public static LastPersonDropResetService_Factory create(
      Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<PersonResetRepository> personResetRepositoryProvider) {
    return new LastPersonDropResetService_Factory(personDropRepositoryProvider, personResetRepositoryProvider);
  }

  /**
   * Usable without any provider, for example when a caller already holds both repositories.
   */
  public static LastPersonDropResetService newInstance(PersonDropRepository personDropRepository,
      PersonResetRepository personResetRepository) {
    return new LastPersonDropResetService(personDropRepository, personResetRepository);
  }
}
