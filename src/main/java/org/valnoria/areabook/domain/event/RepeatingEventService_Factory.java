/*
 * Builds RepeatingEventService objects for Dagger from providers of EventRepository,
 * PersonEventRepository, SyncActionService and PersonEventTeachingItemService. get() resolves all
 * four in field order and passes them to newInstance, which calls the RepeatingEventService
 * constructor. An EventService_Factory can then take this factory as its RepeatingEventService
 * provider.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.EventRepository;
import org.valnoria.areabook.data.repositories.PersonEventRepository;
import org.valnoria.areabook.domain.SyncActionService;

public final class RepeatingEventService_Factory implements Factory<RepeatingEventService> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<PersonEventRepository> personEventRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * May be a PersonEventTeachingItemService_Factory, the only same-package dependency here. It is
   * not called until get() runs.
   */
  private final Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider;

  public RepeatingEventService_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.personEventRepositoryProvider = personEventRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.personEventTeachingItemServiceProvider = personEventTeachingItemServiceProvider;
  }

  @Override
  public RepeatingEventService get() {
    // The two repositories are requested before the sync-action and teaching-item services, and
    // each call yields a new RepeatingEventService.
    return newInstance(eventRepositoryProvider.get(), personEventRepositoryProvider.get(), syncActionServiceProvider.get(), personEventTeachingItemServiceProvider.get());
  }

  public static RepeatingEventService_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider) {
    return new RepeatingEventService_Factory(eventRepositoryProvider, personEventRepositoryProvider, syncActionServiceProvider, personEventTeachingItemServiceProvider);
  }

  /**
   * Bypasses the providers. Argument positions must match the RepeatingEventService constructor,
   * and since the four types differ, a mismatch fails to compile.
   */
  public static RepeatingEventService newInstance(EventRepository eventRepository,
      PersonEventRepository personEventRepository, SyncActionService syncActionService,
      PersonEventTeachingItemService personEventTeachingItemService) {
    return new RepeatingEventService(eventRepository, personEventRepository, syncActionService, personEventTeachingItemService);
  }
}
