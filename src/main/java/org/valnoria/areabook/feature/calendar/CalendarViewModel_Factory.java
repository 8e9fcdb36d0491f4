/*
 * Builds CalendarViewModel instances for Dagger from seventeen providers. They cover saved state;
 * event, calendar, task, sacrament attendance, onboarding, planning suggestion, settings, snooze
 * and referral services; notification schedulers and a canceller; and the platform AlarmManager.
 * Callers get a factory from one of the two create overloads, which fix the full set of providers.
 * Each get() then pulls one value from every provider in a fixed order and passes them to
 * newInstance, which forwards them unchanged to the CalendarViewModel constructor. The factory
 * holds only providers and never keeps a built view model.
 */
package org.valnoria.areabook.feature.calendar;

import android.app.AlarmManager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.event.DeleteEventService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.eventsnooze.EventSnoozeService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.LessonNeedsMemberParticipatingScheduler;
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller;
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler;

/**
 * Implements the dagger.internal Provider, so a component can call get() whenever it needs a
 * CalendarViewModel.
 */
public final class CalendarViewModel_Factory implements Provider<CalendarViewModel> {
  /**
   * Each field holds a provider rather than the dependency itself, so no dependency is resolved
   * until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<DeleteEventService> deleteEventServiceProvider;

  private final Provider<EventNotificationScheduler> eventNotificationSchedulerProvider;

  private final Provider<NotificationCanceller> notificationCancellerProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<PlanningSuggestionService> planningSuggestionServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<EventSnoozeService> eventSnoozeServiceProvider;

  private final Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider;

  /**
   * AlarmManager is an Android system service, yet it is requested here through its own provider
   * just like the domain services.
   */
  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider;

  private final Provider<ReferralListService> referralListServiceProvider;

  /**
   * All seventeen parameter types are distinct, so passing two providers in the wrong order fails
   * to compile. The list must still stay aligned with newInstance and the CalendarViewModel
   * constructor.
   */
  public CalendarViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<EventSnoozeService> eventSnoozeServiceProvider,
      Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      Provider<ReferralListService> referralListServiceProvider) {
    // Providers are stored as given with no null checks, so a null provider only fails, with a
    // NullPointerException, when get() is called.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.taskNotificationSchedulerProvider = taskNotificationSchedulerProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.deleteEventServiceProvider = deleteEventServiceProvider;
    this.eventNotificationSchedulerProvider = eventNotificationSchedulerProvider;
    this.notificationCancellerProvider = notificationCancellerProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.planningSuggestionServiceProvider = planningSuggestionServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.eventSnoozeServiceProvider = eventSnoozeServiceProvider;
    this.lessonNeedsMemberParticipatingSchedulerProvider = lessonNeedsMemberParticipatingSchedulerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.referralRemovedFromListServiceProvider = referralRemovedFromListServiceProvider;
    // All fields are final and there are no setters, so the provider set is fixed for the life of
    // the factory.
    this.referralListServiceProvider = referralListServiceProvider;
  }

  @Override
  public CalendarViewModel get() {
    // The seventeen get() calls run left to right in parameter order, so any provider with side
    // effects runs in this sequence. No result is cached: a component calling get() twice receives
    // two distinct CalendarViewModel objects and asks every provider twice, though a provider may
    // itself return a shared object.
    return newInstance(savedStateHandleProvider.get(), eventServiceProvider.get(), calendarServiceProvider.get(), taskServiceProvider.get(), taskNotificationSchedulerProvider.get(), sacramentAttendanceServiceProvider.get(), deleteEventServiceProvider.get(), eventNotificationSchedulerProvider.get(), notificationCancellerProvider.get(), onboardingServiceProvider.get(), planningSuggestionServiceProvider.get(), settingsServiceProvider.get(), eventSnoozeServiceProvider.get(), lessonNeedsMemberParticipatingSchedulerProvider.get(), alarmManagerProvider.get(), referralRemovedFromListServiceProvider.get(), referralListServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each of the 17 is wrapped individually with
   * Providers.asDaggerProvider, because the constructor accepts only the other Provider type.
   */
  public static CalendarViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider,
      javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<DeleteEventService> deleteEventServiceProvider,
      javax.inject.Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      javax.inject.Provider<NotificationCanceller> notificationCancellerProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider,
      javax.inject.Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<EventSnoozeService> eventSnoozeServiceProvider,
      javax.inject.Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      javax.inject.Provider<AlarmManager> alarmManagerProvider,
      javax.inject.Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      javax.inject.Provider<ReferralListService> referralListServiceProvider) {
    // Wrapping happens once, at factory creation, not on every get(); the wrappers are then stored
    // like any other provider.
    return new CalendarViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(calendarServiceProvider), Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(taskNotificationSchedulerProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider), Providers.asDaggerProvider(deleteEventServiceProvider), Providers.asDaggerProvider(eventNotificationSchedulerProvider), Providers.asDaggerProvider(notificationCancellerProvider), Providers.asDaggerProvider(onboardingServiceProvider), Providers.asDaggerProvider(planningSuggestionServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(eventSnoozeServiceProvider), Providers.asDaggerProvider(lessonNeedsMemberParticipatingSchedulerProvider), Providers.asDaggerProvider(alarmManagerProvider), Providers.asDaggerProvider(referralRemovedFromListServiceProvider), Providers.asDaggerProvider(referralListServiceProvider));
  }

  /**
   * Java selects this overload when the arguments are statically typed as dagger.internal
   * providers; it forwards all seventeen unchanged.
   */
  public static CalendarViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventService> eventServiceProvider,
      Provider<CalendarService> calendarServiceProvider, Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<EventSnoozeService> eventSnoozeServiceProvider,
      Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      Provider<ReferralListService> referralListServiceProvider) {
    return new CalendarViewModel_Factory(savedStateHandleProvider, eventServiceProvider, calendarServiceProvider, taskServiceProvider, taskNotificationSchedulerProvider, sacramentAttendanceServiceProvider, deleteEventServiceProvider, eventNotificationSchedulerProvider, notificationCancellerProvider, onboardingServiceProvider, planningSuggestionServiceProvider, settingsServiceProvider, eventSnoozeServiceProvider, lessonNeedsMemberParticipatingSchedulerProvider, alarmManagerProvider, referralRemovedFromListServiceProvider, referralListServiceProvider);
  }

  /**
   * A static entry point that builds the view model from values already resolved, with no
   * providers involved. get() routes through it, so the constructor call lives in one place.
   */
  public static CalendarViewModel newInstance(SavedStateHandle savedStateHandle,
      EventService eventService, CalendarService calendarService, TaskService taskService,
      TaskNotificationScheduler taskNotificationScheduler,
      SacramentAttendanceService sacramentAttendanceService, DeleteEventService deleteEventService,
      EventNotificationScheduler eventNotificationScheduler,
      NotificationCanceller notificationCanceller, OnboardingService onboardingService,
      PlanningSuggestionService planningSuggestionService, SettingsService settingsService,
      EventSnoozeService eventSnoozeService,
      LessonNeedsMemberParticipatingScheduler lessonNeedsMemberParticipatingScheduler,
      AlarmManager alarmManager, ReferralRemovedFromListService referralRemovedFromListService,
      ReferralListService referralListService) {
    // The argument order follows the CalendarViewModel constructor. Adding, removing or reordering
    // a dependency there needs matching edits to the fields, the constructor, both create
    // overloads, get() and this call.
    return new CalendarViewModel(savedStateHandle, eventService, calendarService, taskService, taskNotificationScheduler, sacramentAttendanceService, deleteEventService, eventNotificationScheduler, notificationCanceller, onboardingService, planningSuggestionService, settingsService, eventSnoozeService, lessonNeedsMemberParticipatingScheduler, alarmManager, referralRemovedFromListService, referralListService);
  }
}
