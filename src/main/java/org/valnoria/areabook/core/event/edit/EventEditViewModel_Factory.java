/*
 * Builds EventEditViewModel from a SavedStateHandle and twenty service, notification and utility
 * dependencies. The factory keeps one provider per dependency and resolves all twenty-one on every
 * get() call, in constructor order. It passes them by position to newInstance, and no ViewModel or
 * dependency is cached here. Both create overloads end in the same constructor; the javax.inject
 * one first wraps each provider.
 */
package org.valnoria.areabook.core.event.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.event.ContentService;
import org.valnoria.areabook.core.domain.event.CurrentEventService;
import org.valnoria.areabook.core.domain.event.DeleteEventService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemService;
import org.valnoria.areabook.core.event.notification.EventNotificationService;
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller;
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler;

/**
 * Implements dagger.internal.Provider, so it can stand wherever a provider of EventEditViewModel
 * is expected. Adding or removing a dependency means changing, at the same position, the field,
 * the constructor parameter and assignment, both create overloads, the argument list in get(), and
 * newInstance's parameters and constructor call. A position out of step with EventEditViewModel's
 * constructor breaks the build wherever the types disagree.
 */
public final class EventEditViewModel_Factory implements Provider<EventEditViewModel> {
  /**
   * SavedStateHandle is the androidx.lifecycle key-value store that survives process recreation.
   * It is the first constructor argument and the only dependency here from outside this program's
   * own packages.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The five dependencies typed from the domain.event package are EventService, ContentService,
   * CurrentEventService, DeleteEventService and SacramentAttendanceService. They are not adjacent:
   * they sit at positions 2, 11, 15, 18 and 21, following the constructor rather than any grouping
   * by package.
   */
  private final Provider<EventService> eventServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  /**
   * TeachingItemService_Factory builds this service from a single AreaBookDatabaseWrapper. When
   * that factory backs this provider, each new EventEditViewModel gets its own
   * TeachingItemService.
   */
  private final Provider<TeachingItemService> teachingItemServiceProvider;

  /**
   * The same type is also a constructor dependency of TaskService. Whether the two share an
   * instance depends only on the providers passed to each factory.
   */
  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  /**
   * Three dependencies come from notification packages and sit at positions 8, 9 and 13.
   * EventNotificationService is from core.event.notification; NotificationCanceller and
   * QuickNoteNotificationScheduler are from core.notification.scheduler.
   */
  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  private final Provider<NotificationCanceller> notificationCancellerProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider;

  /**
   * The three dependencies from domain.referrals sit at positions 14, 19 and 20.
   * ReferralListService and ReferralRemovedFromListService are adjacent, so their relative order
   * must be kept in every list.
   */
  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<CurrentEventService> currentEventServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<DeleteEventService> deleteEventServiceProvider;

  private final Provider<ReferralListService> referralListServiceProvider;

  private final Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  /**
   * Only stores the providers; no get() is called here, so the factory can be built before any
   * dependency can be constructed. A provider passed as null is stored as it is and fails with
   * NullPointerException only when get() reaches it.
   */
  public EventEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<TeachingItemService> teachingItemServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<ReferralListService> referralListServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    // The assignment order mirrors the parameter list. Every field is final, so these are the only
    // writes, and the providers never change after construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.teachingItemServiceProvider = teachingItemServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.notificationCancellerProvider = notificationCancellerProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.quickNoteNotificationSchedulerProvider = quickNoteNotificationSchedulerProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.currentEventServiceProvider = currentEventServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.deleteEventServiceProvider = deleteEventServiceProvider;
    this.referralListServiceProvider = referralListServiceProvider;
    this.referralRemovedFromListServiceProvider = referralRemovedFromListServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
  }

  @Override
  public EventEditViewModel get() {
    // Each call returns a new EventEditViewModel and calls every provider exactly once, because
    // Java evaluates arguments in order from savedStateHandleProvider to
    // sacramentAttendanceServiceProvider. If, say, the twelfth provider (nurtureServiceProvider)
    // throws, the first eleven have already been resolved, the last nine are never called and no
    // ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), eventServiceProvider.get(), calendarServiceProvider.get(), personServiceProvider.get(), teachingItemServiceProvider.get(), personDataLoadServiceProvider.get(), dataPrivacyServiceProvider.get(), eventNotificationServiceProvider.get(), notificationCancellerProvider.get(), settingsServiceProvider.get(), contentServiceProvider.get(), nurtureServiceProvider.get(), quickNoteNotificationSchedulerProvider.get(), personReferralServiceProvider.get(), currentEventServiceProvider.get(), networkUtilProvider.get(), commitmentServiceProvider.get(), deleteEventServiceProvider.get(), referralListServiceProvider.get(), referralRemovedFromListServiceProvider.get(), sacramentAttendanceServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Every argument goes through Providers.asDaggerProvider,
   * because the constructor only accepts dagger.internal.Provider.
   */
  public static EventEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<TeachingItemService> teachingItemServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<EventNotificationService> eventNotificationServiceProvider,
      javax.inject.Provider<NotificationCanceller> notificationCancellerProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<ContentService> contentServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<CurrentEventService> currentEventServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<DeleteEventService> deleteEventServiceProvider,
      javax.inject.Provider<ReferralListService> referralListServiceProvider,
      javax.inject.Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    // The conversions follow the parameter order one for one. After conversion, this path and the
    // dagger.internal overload produce factories that behave alike, since both reach the one
    // constructor.
    return new EventEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(calendarServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(teachingItemServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(eventNotificationServiceProvider), Providers.asDaggerProvider(notificationCancellerProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(contentServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(quickNoteNotificationSchedulerProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(currentEventServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(deleteEventServiceProvider), Providers.asDaggerProvider(referralListServiceProvider), Providers.asDaggerProvider(referralRemovedFromListServiceProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider));
  }

  /**
   * Passes the providers through untouched. A call with dagger.internal providers resolves to this
   * overload, and the factory resolves nothing until get().
   */
  public static EventEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<TeachingItemService> teachingItemServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<ReferralListService> referralListServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    return new EventEditViewModel_Factory(savedStateHandleProvider, eventServiceProvider, calendarServiceProvider, personServiceProvider, teachingItemServiceProvider, personDataLoadServiceProvider, dataPrivacyServiceProvider, eventNotificationServiceProvider, notificationCancellerProvider, settingsServiceProvider, contentServiceProvider, nurtureServiceProvider, quickNoteNotificationSchedulerProvider, personReferralServiceProvider, currentEventServiceProvider, networkUtilProvider, commitmentServiceProvider, deleteEventServiceProvider, referralListServiceProvider, referralRemovedFromListServiceProvider, sacramentAttendanceServiceProvider);
  }

  /**
   * Builds one EventEditViewModel directly from ready instances, without providers. get() routes
   * through here, so this argument order is the single place that must match EventEditViewModel's
   * constructor for both paths.
   */
  public static EventEditViewModel newInstance(SavedStateHandle savedStateHandle,
      EventService eventService, CalendarService calendarService, PersonService personService,
      TeachingItemService teachingItemService, PersonDataLoadService personDataLoadService,
      DataPrivacyService dataPrivacyService, EventNotificationService eventNotificationService,
      NotificationCanceller notificationCanceller, SettingsService settingsService,
      ContentService contentService, NurtureService nurtureService,
      QuickNoteNotificationScheduler quickNoteNotificationScheduler,
      PersonReferralService personReferralService, CurrentEventService currentEventService,
      NetworkUtil networkUtil, CommitmentService commitmentService,
      DeleteEventService deleteEventService, ReferralListService referralListService,
      ReferralRemovedFromListService referralRemovedFromListService,
      SacramentAttendanceService sacramentAttendanceService) {
    return new EventEditViewModel(savedStateHandle, eventService, calendarService, personService, teachingItemService, personDataLoadService, dataPrivacyService, eventNotificationService, notificationCanceller, settingsService, contentService, nurtureService, quickNoteNotificationScheduler, personReferralService, currentEventService, networkUtil, commitmentService, deleteEventService, referralListService, referralRemovedFromListService, sacramentAttendanceService);
  }
}
