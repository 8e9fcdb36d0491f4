/*
 * Fills the seven dependency fields of a NotificationAlarmReceiver: five scheduler types, a
 * ScheduleNotificationsService and an AlarmManager. Providers are stored at construction, through
 * either create overload, and are called only inside injectMembers. injectMembers fetches each
 * value and hands it to a matching static inject method that writes one field. The static setters
 * can also be called on their own to set a single field.
 */
package org.valnoria.areabook.core.notification.scheduler;

import android.app.AlarmManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.Providers;

public final class NotificationAlarmReceiver_MembersInjector implements MembersInjector<NotificationAlarmReceiver> {
  /**
   * Every field here is a provider, not a value, so each injectMembers call can receive different
   * objects when the bindings are unscoped.
   */
  private final Provider<EventNotificationScheduler> eventNotificationSchedulerProvider;

  private final Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider;

  private final Provider<SacramentAttendanceNotificationScheduler> sacramentAttendanceNotificationSchedulerProvider;

  private final Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider;

  private final Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  /**
   * AlarmManager is the one platform service among the seven, and it is injected last.
   */
  private final Provider<AlarmManager> alarmManagerProvider;

  public NotificationAlarmReceiver_MembersInjector(
      Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<SacramentAttendanceNotificationScheduler> sacramentAttendanceNotificationSchedulerProvider,
      Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.eventNotificationSchedulerProvider = eventNotificationSchedulerProvider;
    this.taskNotificationSchedulerProvider = taskNotificationSchedulerProvider;
    this.sacramentAttendanceNotificationSchedulerProvider = sacramentAttendanceNotificationSchedulerProvider;
    this.quickNoteNotificationSchedulerProvider = quickNoteNotificationSchedulerProvider;
    this.lessonNeedsMemberParticipatingSchedulerProvider = lessonNeedsMemberParticipatingSchedulerProvider;
    this.scheduleNotificationsServiceProvider = scheduleNotificationsServiceProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  /**
   * Overload for Dagger providers, stored as given; neither overload calls a provider, so building
   * the injector never creates a scheduler.
   */
  public static MembersInjector<NotificationAlarmReceiver> create(
      Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<SacramentAttendanceNotificationScheduler> sacramentAttendanceNotificationSchedulerProvider,
      Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new NotificationAlarmReceiver_MembersInjector(eventNotificationSchedulerProvider, taskNotificationSchedulerProvider, sacramentAttendanceNotificationSchedulerProvider, quickNoteNotificationSchedulerProvider, lessonNeedsMemberParticipatingSchedulerProvider, scheduleNotificationsServiceProvider, alarmManagerProvider);
  }

  /**
   * javax.inject overload. Each provider is adapted with Providers.asDaggerProvider before storing.
   */
  public static MembersInjector<NotificationAlarmReceiver> create(
      javax.inject.Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      javax.inject.Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      javax.inject.Provider<SacramentAttendanceNotificationScheduler> sacramentAttendanceNotificationSchedulerProvider,
      javax.inject.Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      javax.inject.Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      javax.inject.Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      javax.inject.Provider<AlarmManager> alarmManagerProvider) {
    return new NotificationAlarmReceiver_MembersInjector(Providers.asDaggerProvider(eventNotificationSchedulerProvider), Providers.asDaggerProvider(taskNotificationSchedulerProvider), Providers.asDaggerProvider(sacramentAttendanceNotificationSchedulerProvider), Providers.asDaggerProvider(quickNoteNotificationSchedulerProvider), Providers.asDaggerProvider(lessonNeedsMemberParticipatingSchedulerProvider), Providers.asDaggerProvider(scheduleNotificationsServiceProvider), Providers.asDaggerProvider(alarmManagerProvider));
  }

  @Override
  public void injectMembers(NotificationAlarmReceiver instance) {
    // Fields are set one at a time in this order. If a provider throws, the fields before it stay
    // set and the rest keep whatever they held before, so the receiver can be left partly filled.
    injectEventNotificationScheduler(instance, eventNotificationSchedulerProvider.get());
    injectTaskNotificationScheduler(instance, taskNotificationSchedulerProvider.get());
    injectSacramentAttendanceNotificationScheduler(instance, sacramentAttendanceNotificationSchedulerProvider.get());
    injectQuickNoteNotificationScheduler(instance, quickNoteNotificationSchedulerProvider.get());
    injectLessonNeedsMemberParticipatingScheduler(instance, lessonNeedsMemberParticipatingSchedulerProvider.get());
    injectScheduleNotificationsService(instance, scheduleNotificationsServiceProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  /**
   * Assigns whatever is passed, null included; the field must be visible within this package for
   * the assignment to compile.
   */
  public static void injectAlarmManager(NotificationAlarmReceiver instance,
      AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  /**
   * Like every static setter here, it assigns one field and nothing else; injectMembers calls it
   * with a freshly fetched value.
   */
  public static void injectEventNotificationScheduler(NotificationAlarmReceiver instance,
      EventNotificationScheduler eventNotificationScheduler) {
    instance.eventNotificationScheduler = eventNotificationScheduler;
  }

  /**
   * This setter reads nothing from the receiver, so calling it twice simply replaces the earlier
   * scheduler.
   */
  public static void injectLessonNeedsMemberParticipatingScheduler(
      NotificationAlarmReceiver instance,
      LessonNeedsMemberParticipatingScheduler lessonNeedsMemberParticipatingScheduler) {
    instance.lessonNeedsMemberParticipatingScheduler = lessonNeedsMemberParticipatingScheduler;
  }

  /**
   * QuickNoteNotificationScheduler is the one scheduler this receiver holds that
   * ScheduleNotificationsService's constructor does not take.
   */
  public static void injectQuickNoteNotificationScheduler(NotificationAlarmReceiver instance,
      QuickNoteNotificationScheduler quickNoteNotificationScheduler) {
    instance.quickNoteNotificationScheduler = quickNoteNotificationScheduler;
  }

  public static void injectSacramentAttendanceNotificationScheduler(
      NotificationAlarmReceiver instance,
      SacramentAttendanceNotificationScheduler sacramentAttendanceNotificationScheduler) {
    instance.sacramentAttendanceNotificationScheduler = sacramentAttendanceNotificationScheduler;
  }

  /**
   * The service passed here is built from four of the scheduler types this receiver also takes;
   * whether both see the same scheduler objects depends on how those types are bound.
   */
  public static void injectScheduleNotificationsService(NotificationAlarmReceiver instance,
      ScheduleNotificationsService scheduleNotificationsService) {
    instance.scheduleNotificationsService = scheduleNotificationsService;
  }

  /**
   * The static setters may be called in any order; only injectMembers fixes one.
   */
  public static void injectTaskNotificationScheduler(NotificationAlarmReceiver instance,
      TaskNotificationScheduler taskNotificationScheduler) {
    instance.taskNotificationScheduler = taskNotificationScheduler;
  }
}
