/*
 * Builds EventService objects for Dagger from eighteen providers. They cover the event,
 * person-event, person-event teaching-item and commitment-followup repositories, a
 * java.time.Clock, and services for sync actions, commitments, status calculation, event
 * notifications, notification cancellation, repeating events, person events, teaching items, quick
 * notes, data privacy, settings, calendar and nurture. The constructor or create only stores the
 * providers. get() resolves all eighteen in declaration order and passes them to newInstance,
 * which calls the EventService constructor. Several providers can be other factories from this
 * package, so one get() call may build a whole group of services.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.CommitmentFollowupRepository;
import org.valnoria.areabook.data.repositories.EventRepository;
import org.valnoria.areabook.data.repositories.PersonEventRepository;
import org.valnoria.areabook.data.repositories.PersonEventTeachingItemRepository;
import org.valnoria.areabook.domain.QuickNoteService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.calendar.CalendarService;
import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.domain.notification.CancelNotificationService;
import org.valnoria.areabook.domain.notification.EventNotificationService;
import org.valnoria.areabook.domain.nurture.NurtureService;
import org.valnoria.areabook.domain.person.StatusCalculationService;

public final class EventService_Factory implements Factory<EventService> {
  /**
   * Eighteen provider fields follow, each final and each matching one EventService constructor
   * parameter at the same position. Adding a dependency means adding a field here, a parameter and
   * assignment in both the constructor and create, and an argument at the same index in get() and
   * newInstance.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * The Clock here is java.time.Clock. A binding for any other Clock type will not satisfy this
   * provider.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  private final Provider<CancelNotificationService> cancelNotificationServiceProvider;

  /**
   * RepeatingEventService_Factory and PersonEventService_Factory can serve as this provider and
   * the next, since each is a Factory and therefore a Provider for its service.
   */
  private final Provider<RepeatingEventService> repeatingEventServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  /**
   * PersonEventTeachingItemService is also a dependency of PersonEventService and
   * RepeatingEventService. If all three receive a bare PersonEventTeachingItemService_Factory,
   * each get() on it constructs a separate instance, so whether they share one depends on the
   * provider supplied.
   */
  private final Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  /**
   * Can be satisfied by DataPrivacyService_Factory, which needs only a DataPrivacyRepository
   * provider.
   */
  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PersonEventRepository> personEventRepositoryProvider;

  /**
   * The teaching-item repository is injected here directly, and also reaches
   * PersonEventTeachingItemService through that service's own factory.
   */
  private final Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider;

  private final Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  /**
   * Only stores the eighteen providers and resolves nothing, so the factory can be wired before
   * any dependency exists.
   */
  public EventService_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<Clock> clockProvider, Provider<SyncActionService> syncActionServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider,
      Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<NurtureService> nurtureServiceProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.clockProvider = clockProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.cancelNotificationServiceProvider = cancelNotificationServiceProvider;
    this.repeatingEventServiceProvider = repeatingEventServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.personEventTeachingItemServiceProvider = personEventTeachingItemServiceProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.personEventRepositoryProvider = personEventRepositoryProvider;
    this.personEventTeachingItemRepositoryProvider = personEventTeachingItemRepositoryProvider;
    this.commitmentFollowupRepositoryProvider = commitmentFollowupRepositoryProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
  }

  @Override
  public EventService get() {
    // Arguments are evaluated left to right, so the event repository is requested first and the
    // nurture service last. If any provider throws, the later ones are never called and no
    // EventService is made. Each successful call constructs a new EventService.
    return newInstance(eventRepositoryProvider.get(), clockProvider.get(), syncActionServiceProvider.get(), commitmentServiceProvider.get(), statusCalculationServiceProvider.get(), eventNotificationServiceProvider.get(), cancelNotificationServiceProvider.get(), repeatingEventServiceProvider.get(), personEventServiceProvider.get(), personEventTeachingItemServiceProvider.get(), quickNoteServiceProvider.get(), dataPrivacyServiceProvider.get(), settingsServiceProvider.get(), personEventRepositoryProvider.get(), personEventTeachingItemRepositoryProvider.get(), commitmentFollowupRepositoryProvider.get(), calendarServiceProvider.get(), nurtureServiceProvider.get());
  }

  /**
   * Takes the same eighteen providers in the same order as the constructor and simply forwards
   * them.
   */
  public static EventService_Factory create(Provider<EventRepository> eventRepositoryProvider,
      Provider<Clock> clockProvider, Provider<SyncActionService> syncActionServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<PersonEventTeachingItemRepository> personEventTeachingItemRepositoryProvider,
      Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<NurtureService> nurtureServiceProvider) {
    return new EventService_Factory(eventRepositoryProvider, clockProvider, syncActionServiceProvider, commitmentServiceProvider, statusCalculationServiceProvider, eventNotificationServiceProvider, cancelNotificationServiceProvider, repeatingEventServiceProvider, personEventServiceProvider, personEventTeachingItemServiceProvider, quickNoteServiceProvider, dataPrivacyServiceProvider, settingsServiceProvider, personEventRepositoryProvider, personEventTeachingItemRepositoryProvider, commitmentFollowupRepositoryProvider, calendarServiceProvider, nurtureServiceProvider);
  }

  /**
   * Lets callers that already hold all eighteen dependencies, for example a fixed java.time.Clock,
   * build an EventService without any providers. Parameter positions must match the EventService
   * constructor.
   */
  public static EventService newInstance(EventRepository eventRepository, Clock clock,
      SyncActionService syncActionService, CommitmentService commitmentService,
      StatusCalculationService statusCalculationService,
      EventNotificationService eventNotificationService,
      CancelNotificationService cancelNotificationService,
      RepeatingEventService repeatingEventService, PersonEventService personEventService,
      PersonEventTeachingItemService personEventTeachingItemService,
      QuickNoteService quickNoteService, DataPrivacyService dataPrivacyService,
      SettingsService settingsService, PersonEventRepository personEventRepository,
      PersonEventTeachingItemRepository personEventTeachingItemRepository,
      CommitmentFollowupRepository commitmentFollowupRepository, CalendarService calendarService,
      NurtureService nurtureService) {
    return new EventService(eventRepository, clock, syncActionService, commitmentService, statusCalculationService, eventNotificationService, cancelNotificationService, repeatingEventService, personEventService, personEventTeachingItemService, quickNoteService, dataPrivacyService, settingsService, personEventRepository, personEventTeachingItemRepository, commitmentFollowupRepository, calendarService, nurtureService);
  }
}
