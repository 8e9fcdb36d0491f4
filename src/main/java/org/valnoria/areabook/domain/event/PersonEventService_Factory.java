/*
 * Builds PersonEventService objects for Dagger from providers of SyncActionService,
 * StatusCalculationService, PersonEventTeachingItemService, PersonEventRepository and
 * PersonRepository. get() resolves the five in field order and passes them to newInstance, which
 * calls the PersonEventService constructor. The teaching-item provider can be a
 * PersonEventTeachingItemService_Factory. This factory can in turn serve as the PersonEventService
 * provider for DeleteEventService_Factory and EventService_Factory.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonEventRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.person.StatusCalculationService;

public final class PersonEventService_Factory implements Factory<PersonEventService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  /**
   * This is the only dependency declared in this package; every other provider here refers to a
   * repository or to a service from another package.
   */
  private final Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider;

  private final Provider<PersonEventRepository> personEventRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public PersonEventService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.personEventTeachingItemServiceProvider = personEventTeachingItemServiceProvider;
    this.personEventRepositoryProvider = personEventRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public PersonEventService get() {
    // Each call asks every provider again and constructs a new PersonEventService. An exception
    // from an earlier provider stops the later ones from being asked.
    return newInstance(syncActionServiceProvider.get(), statusCalculationServiceProvider.get(), personEventTeachingItemServiceProvider.get(), personEventRepositoryProvider.get(), personRepositoryProvider.get());
  }

  public static PersonEventService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new PersonEventService_Factory(syncActionServiceProvider, statusCalculationServiceProvider, personEventTeachingItemServiceProvider, personEventRepositoryProvider, personRepositoryProvider);
  }

  /**
   * Parameter order matches the PersonEventService constructor, so callers holding the five
   * dependencies can skip the providers.
   */
  public static PersonEventService newInstance(SyncActionService syncActionService,
      StatusCalculationService statusCalculationService,
      PersonEventTeachingItemService personEventTeachingItemService,
      PersonEventRepository personEventRepository, PersonRepository personRepository) {
    return new PersonEventService(syncActionService, statusCalculationService, personEventTeachingItemService, personEventRepository, personRepository);
  }
}
