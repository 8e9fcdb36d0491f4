/*
 * Builds DeleteEventService objects for Dagger from seven providers covering event and
 * person-event storage, event notifications, notification cancellation, sync actions, status
 * calculation and the person-event service. The constructor or create stores the providers. get()
 * resolves them in order and passes the results to newInstance, which calls the DeleteEventService
 * constructor. The PersonEventService provider can be a PersonEventService_Factory, so asking for
 * a DeleteEventService can also build the person-event services beneath it.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.EventRepository;
import org.valnoria.areabook.data.repositories.PersonEventRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.notification.CancelNotificationService;
import org.valnoria.areabook.domain.notification.EventNotificationService;
import org.valnoria.areabook.domain.person.StatusCalculationService;

public final class DeleteEventService_Factory implements Factory<DeleteEventService> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  private final Provider<CancelNotificationService> cancelNotificationServiceProvider;

  private final Provider<PersonEventRepository> personEventRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  /**
   * This is the only dependency here that is a service from the same package; the other six are
   * repositories or services from other packages. Its provider is only invoked inside get().
   */
  private final Provider<PersonEventService> personEventServiceProvider;

  /**
   * Stores each provider without calling it, so constructing the factory never causes any
   * dependency to be built.
   */
  public DeleteEventService_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonEventService> personEventServiceProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.cancelNotificationServiceProvider = cancelNotificationServiceProvider;
    this.personEventRepositoryProvider = personEventRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
  }

  @Override
  public DeleteEventService get() {
    // The seven arguments are resolved left to right in field order. Since their types all differ,
    // a reordering that no longer matches newInstance fails to compile rather than silently mixing
    // up dependencies.
    return newInstance(eventRepositoryProvider.get(), eventNotificationServiceProvider.get(), cancelNotificationServiceProvider.get(), personEventRepositoryProvider.get(), syncActionServiceProvider.get(), statusCalculationServiceProvider.get(), personEventServiceProvider.get());
  }

  public static DeleteEventService_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonEventService> personEventServiceProvider) {
    return new DeleteEventService_Factory(eventRepositoryProvider, eventNotificationServiceProvider, cancelNotificationServiceProvider, personEventRepositoryProvider, syncActionServiceProvider, statusCalculationServiceProvider, personEventServiceProvider);
  }

  /**
   * Takes ready-made dependencies in the same order as the DeleteEventService constructor, for
   * callers that build the service without providers.
   */
  public static DeleteEventService newInstance(EventRepository eventRepository,
      EventNotificationService eventNotificationService,
      CancelNotificationService cancelNotificationService,
      PersonEventRepository personEventRepository, SyncActionService syncActionService,
      StatusCalculationService statusCalculationService, PersonEventService personEventService) {
    return new DeleteEventService(eventRepository, eventNotificationService, cancelNotificationService, personEventRepository, syncActionService, statusCalculationService, personEventService);
  }
}
