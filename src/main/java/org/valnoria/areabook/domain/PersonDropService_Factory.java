/*
 * Builds PersonDropService from six dependencies: the sync-action, person and status-calculation
 * services, plus the person-drop, person-reset and person repositories. The constructor and create
 * store the six providers without resolving them. get pulls one value from each provider in that
 * order and passes them to newInstance, which alone calls the PersonDropService constructor. Every
 * get call therefore produces a separate PersonDropService.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonDropRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.PersonResetRepository;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.person.StatusCalculationService;

/**
 * Usable wherever a Provider<PersonDropService> is expected, because Factory extends
 * javax.inject.Provider.
 */
public final class PersonDropService_Factory implements Factory<PersonDropService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  private final Provider<PersonDropRepository> personDropRepositoryProvider;

  private final Provider<PersonResetRepository> personResetRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public PersonDropService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<PersonResetRepository> personResetRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    // No provider is called or checked here, so building the factory cannot fail even if a
    // dependency cannot be resolved yet; such failures appear at get.
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.personDropRepositoryProvider = personDropRepositoryProvider;
    this.personResetRepositoryProvider = personResetRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public PersonDropService get() {
    // Resolves all six providers once per call, strictly left to right, and passes the values in
    // the order newInstance declares.
    return newInstance(syncActionServiceProvider.get(), personServiceProvider.get(), statusCalculationServiceProvider.get(), personDropRepositoryProvider.get(), personResetRepositoryProvider.get(), personRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same six parameters in the same order and no
   * extra logic.
   */
  public static PersonDropService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonDropRepository> personDropRepositoryProvider,
      Provider<PersonResetRepository> personResetRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new PersonDropService_Factory(syncActionServiceProvider, personServiceProvider, statusCalculationServiceProvider, personDropRepositoryProvider, personResetRepositoryProvider, personRepositoryProvider);
  }

  /**
   * Takes resolved dependencies and constructs PersonDropService directly, bypassing the
   * providers.
   */
  public static PersonDropService newInstance(SyncActionService syncActionService,
      PersonService personService, StatusCalculationService statusCalculationService,
      PersonDropRepository personDropRepository, PersonResetRepository personResetRepository,
      PersonRepository personRepository) {
    return new PersonDropService(syncActionService, personService, statusCalculationService, personDropRepository, personResetRepository, personRepository);
  }
}
