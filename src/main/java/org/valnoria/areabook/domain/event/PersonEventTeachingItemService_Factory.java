/*
 * Builds PersonEventTeachingItemService objects for Dagger from a
 * PersonEventTeachingItemRepository provider and a SyncActionService provider. get() resolves
 * both, repository first, and passes them to newInstance, which calls the service constructor.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonEventTeachingItemRepository;
import org.valnoria.areabook.domain.SyncActionService;

/**
 * Needs no other service from this package, so it can be built before PersonEventService_Factory,
 * RepeatingEventService_Factory and EventService_Factory, which all accept its service as a
 * provider.
 */
public final class PersonEventTeachingItemService_Factory implements Factory<PersonEventTeachingItemService> {
  private final Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  public PersonEventTeachingItemService_Factory(
      Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    this.personEventTeachingItemRepositoryProvider = personEventTeachingItemRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
  }

  @Override
  public PersonEventTeachingItemService get() {
    // Each call constructs a separate service instance.
    return newInstance(personEventTeachingItemRepositoryProvider.get(), syncActionServiceProvider.get());
  }

  public static PersonEventTeachingItemService_Factory create(
      Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    return new PersonEventTeachingItemService_Factory(personEventTeachingItemRepositoryProvider, syncActionServiceProvider);
  }

  public static PersonEventTeachingItemService newInstance(
      PersonEventTeachingItemRepository personEventTeachingItemRepository,
      SyncActionService syncActionService) {
    return new PersonEventTeachingItemService(personEventTeachingItemRepository, syncActionService);
  }
}
