/*
 * Assembles EventService from seventeen providers, the largest set of dependencies in this
 * package. They cover a java.time.Clock, several services from this event package and the core
 * domain package, and services from the commitments, data privacy, person, referrals, calendar,
 * sync, user and database areas. The factory only stores the providers. Each get() resolves all
 * seventeen in constructor-parameter order and passes them to newInstance, which runs the
 * EventService constructor. Several of these types have factories in this document, such as
 * CommitmentService_Factory, DataPrivacyService_Factory and EventPreferences_Factory; each is
 * itself a Provider and can fill the matching slot. Every get() creates a new EventService.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.person.StatusCalculationService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.domain.referrals.SendService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

/**
 * Being a dagger.internal.Provider<EventService>, an instance can stand in wherever that provider
 * type is expected.
 */
public final class EventService_Factory implements Provider<EventService> {
  /**
   * Provides the Clock that EventService receives. It is taken from the provider on each get(), so
   * whichever Clock the graph binds is the one the service gets.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * Can be filled by CommitmentService_Factory. Because only the provider is stored, no
   * CommitmentService is built until this factory's get() runs.
   */
  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  /**
   * RepeatingEventService, PersonEventService, PersonEventTeachingItemService and EventPreferences
   * are used without imports, so they are in this same event package.
   */
  private final Provider<RepeatingEventService> repeatingEventServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider;

  /**
   * QuickNoteService, SettingsService and PlanningSuggestionService come from the core domain
   * package itself rather than from a subpackage.
   */
  private final Provider<QuickNoteService> quickNoteServiceProvider;

  /**
   * DataPrivacyService_Factory implements the matching provider type and can supply this field.
   */
  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Several factories in this document also take an AreaBookDatabaseWrapper provider, including
   * those for CommitmentService, DataPrivacyService and ContentService. Whether they all see the
   * same wrapper depends on the provider passed in, not on this class.
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<EventPreferences> eventPreferencesProvider;

  /**
   * SendService and ReferralListService both come from the referrals package. They are resolved as
   * the fifteenth and seventeenth arguments in get().
   */
  private final Provider<SendService> sendServiceProvider;

  private final Provider<PlanningSuggestionService> planningSuggestionServiceProvider;

  private final Provider<ReferralListService> referralListServiceProvider;

  /**
   * Assigns all seventeen fields and calls no provider, so creating the factory creates no
   * dependency. The parameters are in the same order as the fields and as the parameters of
   * newInstance.
   */
  public EventService_Factory(Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CalendarService> calendarServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<EventPreferences> eventPreferencesProvider,
      Provider<SendService> sendServiceProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<ReferralListService> referralListServiceProvider) {
    this.clockProvider = clockProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.repeatingEventServiceProvider = repeatingEventServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.personEventTeachingItemServiceProvider = personEventTeachingItemServiceProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.eventPreferencesProvider = eventPreferencesProvider;
    this.sendServiceProvider = sendServiceProvider;
    this.planningSuggestionServiceProvider = planningSuggestionServiceProvider;
    this.referralListServiceProvider = referralListServiceProvider;
  }

  @Override
  public EventService get() {
    // The Clock is resolved first, then syncActionService, commitmentService and so on, ending
    // with referralListService as the seventeenth argument. Java evaluates the arguments left to
    // right. So if calendarServiceProvider, the eleventh, throws, the last six providers are never
    // asked and no EventService exists. If commitmentServiceProvider is a
    // CommitmentService_Factory, this one call also resolves that factory's six providers and
    // builds a new CommitmentService.
    return newInstance(clockProvider.get(), syncActionServiceProvider.get(), commitmentServiceProvider.get(), statusCalculationServiceProvider.get(), repeatingEventServiceProvider.get(), personEventServiceProvider.get(), personEventTeachingItemServiceProvider.get(), quickNoteServiceProvider.get(), dataPrivacyServiceProvider.get(), settingsServiceProvider.get(), calendarServiceProvider.get(), userServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), eventPreferencesProvider.get(), sendServiceProvider.get(), planningSuggestionServiceProvider.get(), referralListServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is converted by Providers.asDaggerProvider into the
   * dagger.internal.Provider that the constructor stores.
   */
  public static EventService_Factory create(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<StatusCalculationService> statusCalculationServiceProvider,
      javax.inject.Provider<RepeatingEventService> repeatingEventServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<EventPreferences> eventPreferencesProvider,
      javax.inject.Provider<SendService> sendServiceProvider,
      javax.inject.Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      javax.inject.Provider<ReferralListService> referralListServiceProvider) {
    return new EventService_Factory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(statusCalculationServiceProvider), Providers.asDaggerProvider(repeatingEventServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(personEventTeachingItemServiceProvider), Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(calendarServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(eventPreferencesProvider), Providers.asDaggerProvider(sendServiceProvider), Providers.asDaggerProvider(planningSuggestionServiceProvider), Providers.asDaggerProvider(referralListServiceProvider));
  }

  /**
   * For dagger.internal.Provider arguments: all seventeen are stored as given, with no adapter.
   */
  public static EventService_Factory create(Provider<Clock> clockProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CalendarService> calendarServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<EventPreferences> eventPreferencesProvider,
      Provider<SendService> sendServiceProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<ReferralListService> referralListServiceProvider) {
    return new EventService_Factory(clockProvider, syncActionServiceProvider, commitmentServiceProvider, statusCalculationServiceProvider, repeatingEventServiceProvider, personEventServiceProvider, personEventTeachingItemServiceProvider, quickNoteServiceProvider, dataPrivacyServiceProvider, settingsServiceProvider, calendarServiceProvider, userServiceProvider, areaBookDatabaseWrapperProvider, eventPreferencesProvider, sendServiceProvider, planningSuggestionServiceProvider, referralListServiceProvider);
  }

  /**
   * Calls the EventService constructor with resolved dependencies in one fixed order; get() uses
   * it too. All seventeen parameter types are distinct, so an argument placed in the wrong slot
   * fails to compile rather than slipping through.
   */
  public static EventService newInstance(Clock clock, SyncActionService syncActionService,
      CommitmentService commitmentService, StatusCalculationService statusCalculationService,
      RepeatingEventService repeatingEventService, PersonEventService personEventService,
      PersonEventTeachingItemService personEventTeachingItemService,
      QuickNoteService quickNoteService, DataPrivacyService dataPrivacyService,
      SettingsService settingsService, CalendarService calendarService, UserService userService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, EventPreferences eventPreferences,
      SendService sendService, PlanningSuggestionService planningSuggestionService,
      ReferralListService referralListService) {
    return new EventService(clock, syncActionService, commitmentService, statusCalculationService, repeatingEventService, personEventService, personEventTeachingItemService, quickNoteService, dataPrivacyService, settingsService, calendarService, userService, areaBookDatabaseWrapper, eventPreferences, sendService, planningSuggestionService, referralListService);
  }
}
