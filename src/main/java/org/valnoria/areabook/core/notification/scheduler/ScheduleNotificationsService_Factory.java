/*
 * Supplies ScheduleNotificationsService instances from seven dependencies: a
 * CancelNotificationService, four scheduler types, a SyncPreferencesService and WorkManager.
 * Providers are stored at construction or by either create overload. get() fetches all seven in
 * constructor order each time and forwards them to newInstance, the single call to the
 * constructor. The CancelNotificationService type is itself built from a
 * NotificationSchedulingService, a NotificationManagerService and a database wrapper, so one get()
 * here can set off a chain of further construction, depending on how those bindings are provided.
 */
package org.valnoria.areabook.core.notification.scheduler;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;

public final class ScheduleNotificationsService_Factory implements Provider<ScheduleNotificationsService> {
  /**
   * It is listed first, so it is the first provider asked in get(); the scheduler providers are
   * called only after it returns.
   */
  private final Provider<CancelNotificationService> cancelNotificationServiceProvider;

  /**
   * The same four scheduler types are also injected into NotificationAlarmReceiver; with unscoped
   * bindings the two would hold different instances.
   */
  private final Provider<SacramentAttendanceNotificationScheduler> sacramentAttendanceNotificationSchedulerProvider;

  private final Provider<EventNotificationScheduler> eventNotificationSchedulerProvider;

  private final Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider;

  private final Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider;

  /**
   * SyncPreferencesService is the only dependency from the domain sync package; the service
   * receives it like any other argument, and this factory reads nothing from it.
   */
  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  /**
   * NotificationSchedulingService_Factory also requests the WorkManager type; this factory holds
   * its own provider for it.
   */
  private final Provider<WorkManager> workManagerProvider;

  /**
   * The constructor stores the seven providers without calling them, so building the factory is
   * cheap even though each service it supplies pulls in several others.
   */
  public ScheduleNotificationsService_Factory(
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<SacramentAttendanceNotificationScheduler> sacramentAttendanceNotificationSchedulerProvider,
      Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.cancelNotificationServiceProvider = cancelNotificationServiceProvider;
    this.sacramentAttendanceNotificationSchedulerProvider = sacramentAttendanceNotificationSchedulerProvider;
    this.eventNotificationSchedulerProvider = eventNotificationSchedulerProvider;
    this.taskNotificationSchedulerProvider = taskNotificationSchedulerProvider;
    this.lessonNeedsMemberParticipatingSchedulerProvider = lessonNeedsMemberParticipatingSchedulerProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ScheduleNotificationsService get() {
    // There are seven provider calls per get(), evaluated left to right; if one throws, the
    // providers after it are never asked and nothing is built.
    return newInstance(cancelNotificationServiceProvider.get(), sacramentAttendanceNotificationSchedulerProvider.get(), eventNotificationSchedulerProvider.get(), taskNotificationSchedulerProvider.get(), lessonNeedsMemberParticipatingSchedulerProvider.get(), syncPreferencesServiceProvider.get(), workManagerProvider.get());
  }

  public static ScheduleNotificationsService_Factory create(
      javax.inject.Provider<CancelNotificationService> cancelNotificationServiceProvider,
      javax.inject.Provider<SacramentAttendanceNotificationScheduler> sacramentAttendanceNotificationSchedulerProvider,
      javax.inject.Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      javax.inject.Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      javax.inject.Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider) {
    // javax.inject overload. All seven providers are adapted with Providers.asDaggerProvider before
    // storing.
    return new ScheduleNotificationsService_Factory(Providers.asDaggerProvider(cancelNotificationServiceProvider), Providers.asDaggerProvider(sacramentAttendanceNotificationSchedulerProvider), Providers.asDaggerProvider(eventNotificationSchedulerProvider), Providers.asDaggerProvider(taskNotificationSchedulerProvider), Providers.asDaggerProvider(lessonNeedsMemberParticipatingSchedulerProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(workManagerProvider));
  }

  /**
   * Overload taking Dagger providers directly; they are stored as passed, with no wrapping or
   * validation.
   */
  public static ScheduleNotificationsService_Factory create(
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<SacramentAttendanceNotificationScheduler> sacramentAttendanceNotificationSchedulerProvider,
      Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<LessonNeedsMemberParticipatingScheduler> lessonNeedsMemberParticipatingSchedulerProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ScheduleNotificationsService_Factory(cancelNotificationServiceProvider, sacramentAttendanceNotificationSchedulerProvider, eventNotificationSchedulerProvider, taskNotificationSchedulerProvider, lessonNeedsMemberParticipatingSchedulerProvider, syncPreferencesServiceProvider, workManagerProvider);
  }

  /**
   * Takes ready values and calls the constructor without touching any provider; the argument order
   * matches the fields and the constructor.
   */
  public static ScheduleNotificationsService newInstance(
      CancelNotificationService cancelNotificationService,
      SacramentAttendanceNotificationScheduler sacramentAttendanceNotificationScheduler,
      EventNotificationScheduler eventNotificationScheduler,
      TaskNotificationScheduler taskNotificationScheduler,
      LessonNeedsMemberParticipatingScheduler lessonNeedsMemberParticipatingScheduler,
      SyncPreferencesService syncPreferencesService, WorkManager workManager) {
    return new ScheduleNotificationsService(cancelNotificationService, sacramentAttendanceNotificationScheduler, eventNotificationScheduler, taskNotificationScheduler, lessonNeedsMemberParticipatingScheduler, syncPreferencesService, workManager);
  }
}
