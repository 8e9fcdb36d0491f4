/*
 * Builds MergePeopleService objects from seven stored providers, one for each constructor
 * dependency. The constructor and create only keep the providers. get asks each provider for a
 * value and hands the seven results to newInstance, which runs the MergePeopleService constructor.
 * Nothing is cached here, so each get call builds a new service object. Whether the dependencies
 * inside are shared between those objects depends only on what the providers return.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.MergePeopleRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.domain.SyncActionService;

public final class MergePeopleService_Factory implements Factory<MergePeopleService> {
  /**
   * PersonService and RemovedPersonService also have factories of this form further down. When
   * those factories back the providers here, one get call also runs their get and every provider
   * they hold.
   */
  private final Provider<PersonService> personServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  private final Provider<MergePeopleRepository> mergePeopleRepositoryProvider;

  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so making the factory obtains no dependency.
   * A null provider is not caught here; it fails with a NullPointerException the first time get
   * dereferences it.
   */
  public MergePeopleService_Factory(Provider<PersonService> personServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<MergePeopleRepository> mergePeopleRepositoryProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider) {
    this.personServiceProvider = personServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.mergePeopleRepositoryProvider = mergePeopleRepositoryProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
  }

  @Override
  public MergePeopleService get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the ones after it are never asked and no service is built.
    return newInstance(personServiceProvider.get(), syncActionServiceProvider.get(), statusCalculationServiceProvider.get(), mergePeopleRepositoryProvider.get(), removedPersonServiceProvider.get(), personRepositoryProvider.get(), householdRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that keeps the same parameter order; it only stores the
   * providers and calls none of them.
   */
  public static MergePeopleService_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<MergePeopleRepository> mergePeopleRepositoryProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider) {
    return new MergePeopleService_Factory(personServiceProvider, syncActionServiceProvider, statusCalculationServiceProvider, mergePeopleRepositoryProvider, removedPersonServiceProvider, personRepositoryProvider, householdRepositoryProvider);
  }

  public static MergePeopleService newInstance(PersonService personService,
      SyncActionService syncActionService, StatusCalculationService statusCalculationService,
      MergePeopleRepository mergePeopleRepository, RemovedPersonService removedPersonService,
      PersonRepository personRepository, HouseholdRepository householdRepository) {
    // Arguments are matched by position, so this list must follow the MergePeopleService
    // constructor's parameter order exactly.
    return new MergePeopleService(personService, syncActionService, statusCalculationService, mergePeopleRepository, removedPersonService, personRepository, householdRepository);
  }
}
