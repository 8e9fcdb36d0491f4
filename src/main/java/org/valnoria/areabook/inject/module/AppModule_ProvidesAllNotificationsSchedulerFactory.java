/*
 * Builds the AllNotificationsScheduler from seven dependencies: a cancel service; four
 * notification services for sacrament attendance, events, tasks and lessons needing member
 * participation; the sync preferences service; and WorkManager. The factory stores the AppModule
 * and one provider per dependency. get() resolves all seven and forwards them, with the module, to
 * the static providesAllNotificationsScheduler, which calls the module method and null-checks its
 * result. Either create overload produces the same kind of factory, and the javax.inject one wraps
 * each provider first.
 */
package org.valnoria.areabook.inject.module;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.event.notification.EventNotificationService;
import org.valnoria.areabook.core.notification.scheduler.AllNotificationsScheduler;
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationService;
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService;
import org.valnoria.areabook.feature.calendar.members.LessonNeedsMemberParticipatingNotificationService;
import org.valnoria.areabook.feature.sacramentattendance.notification.SacramentAttendanceNotificationService;

public final class AppModule_ProvidesAllNotificationsSchedulerFactory implements Provider<AllNotificationsScheduler> {
  /**
   * The same module object is passed on every call to providesAllNotificationsScheduler.
   */
  private final AppModule module;

  private final Provider<CancelNotificationService> cancelNotificationServiceProvider;

  private final Provider<SacramentAttendanceNotificationService> sacramentAttendanceNotificationServiceProvider;

  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  private final Provider<TaskNotificationService> taskNotificationServiceProvider;

  private final Provider<LessonNeedsMemberParticipatingNotificationService> lessonNeedsMemberParticipatingNotificationServiceProvider;

  /**
   * SyncPreferencesService is resolved alongside the notification services. This factory does not
   * read it and only forwards it.
   */
  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  /**
   * WorkManager is resolved last in get(), after all six services.
   */
  private final Provider<WorkManager> workManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so nothing is resolved until
   * get().
   */
  public AppModule_ProvidesAllNotificationsSchedulerFactory(AppModule module,
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<SacramentAttendanceNotificationService> sacramentAttendanceNotificationServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<LessonNeedsMemberParticipatingNotificationService> lessonNeedsMemberParticipatingNotificationServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.module = module;
    this.cancelNotificationServiceProvider = cancelNotificationServiceProvider;
    this.sacramentAttendanceNotificationServiceProvider = sacramentAttendanceNotificationServiceProvider;
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.taskNotificationServiceProvider = taskNotificationServiceProvider;
    this.lessonNeedsMemberParticipatingNotificationServiceProvider = lessonNeedsMemberParticipatingNotificationServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public AllNotificationsScheduler get() {
    // Providers are asked left to right: cancel, sacrament attendance, event, task, lesson, sync
    // preferences, WorkManager. If one throws, later ones are not asked and the module method is
    // never reached. For example, if the task provider throws, the cancel, sacrament attendance
    // and event services have already been resolved, but the lesson, sync preferences and
    // WorkManager providers are never called. Each call resolves all seven again, with no caching
    // in this factory.
    return providesAllNotificationsScheduler(module, cancelNotificationServiceProvider.get(), sacramentAttendanceNotificationServiceProvider.get(), eventNotificationServiceProvider.get(), taskNotificationServiceProvider.get(), lessonNeedsMemberParticipatingNotificationServiceProvider.get(), syncPreferencesServiceProvider.get(), workManagerProvider.get());
  }

  public static AppModule_ProvidesAllNotificationsSchedulerFactory create(AppModule module,
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<SacramentAttendanceNotificationService> sacramentAttendanceNotificationServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<LessonNeedsMemberParticipatingNotificationService> lessonNeedsMemberParticipatingNotificationServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    // Each provider goes to the constructor in the same position. Every provider has a distinct
    // type argument, so swapping two of them would not compile.
    return new AppModule_ProvidesAllNotificationsSchedulerFactory(module, cancelNotificationServiceProvider, sacramentAttendanceNotificationServiceProvider, eventNotificationServiceProvider, taskNotificationServiceProvider, lessonNeedsMemberParticipatingNotificationServiceProvider, syncPreferencesServiceProvider, workManagerProvider);
  }

  /**
   * Overload for javax.inject providers. Each of the seven is wrapped by Providers.asDaggerProvider,
   * in the same order the constructor expects.
   */
  public static AppModule_ProvidesAllNotificationsSchedulerFactory create(AppModule module,
      javax.inject.Provider<CancelNotificationService> cancelNotificationServiceProvider,
      javax.inject.Provider<SacramentAttendanceNotificationService> sacramentAttendanceNotificationServiceProvider,
      javax.inject.Provider<EventNotificationService> eventNotificationServiceProvider,
      javax.inject.Provider<TaskNotificationService> taskNotificationServiceProvider,
      javax.inject.Provider<LessonNeedsMemberParticipatingNotificationService> lessonNeedsMemberParticipatingNotificationServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider) {
    return new AppModule_ProvidesAllNotificationsSchedulerFactory(module, Providers.asDaggerProvider(cancelNotificationServiceProvider), Providers.asDaggerProvider(sacramentAttendanceNotificationServiceProvider), Providers.asDaggerProvider(eventNotificationServiceProvider), Providers.asDaggerProvider(taskNotificationServiceProvider), Providers.asDaggerProvider(lessonNeedsMemberParticipatingNotificationServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(workManagerProvider));
  }

  /**
   * Static so a scheduler can be built from ready instances without a factory. The result goes
   * through Preconditions.checkNotNullFromProvides before return.
   */
  public static AllNotificationsScheduler providesAllNotificationsScheduler(AppModule instance,
      CancelNotificationService cancelNotificationService,
      SacramentAttendanceNotificationService sacramentAttendanceNotificationService,
      EventNotificationService eventNotificationService,
      TaskNotificationService taskNotificationService,
      LessonNeedsMemberParticipatingNotificationService lessonNeedsMemberParticipatingNotificationService,
      SyncPreferencesService syncPreferencesService, WorkManager workManager) {
    // Arguments are forwarded unchanged and in this method's parameter order, so the module method
    // receives exactly the instances the caller passed.
    AllNotificationsScheduler scheduler = instance.providesAllNotificationsScheduler(cancelNotificationService, sacramentAttendanceNotificationService, eventNotificationService, taskNotificationService, lessonNeedsMemberParticipatingNotificationService, syncPreferencesService, workManager);
    // A null scheduler from the module causes NullPointerException here, so callers never receive
    // null.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
