/*
 * Builds ScheduleNotificationsService from the cancel, church, event, task and goal plan
 * notification services plus a SyncService and a WorkManager. create keeps the seven providers,
 * and each get resolves them left to right in constructor order before calling newInstance. Four
 * of those services are themselves built from a NotificationSchedulingService, so a single get can
 * fan out across much of the notification graph.
 */
package org.valnoria.areabook.domain.notification;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SyncService;

public final class ScheduleNotificationsService_Factory implements Factory<ScheduleNotificationsService> {
  /**
   * The event factory also takes a CancelNotificationService, so this binding is reached both
   * directly here and through the event service.
   */
  private final Provider<CancelNotificationService> cancelNotificationServiceProvider;

  private final Provider<ChurchNotificationService> churchNotificationServiceProvider;

  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  /**
   * TaskNotificationService is also injected into NotificationAlarmReceiver, and both consumers
   * draw from the same binding.
   */
  private final Provider<TaskNotificationService> taskNotificationServiceProvider;

  private final Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * WorkManager is also a dependency of NotificationSchedulingService, so this service and the
   * scheduler can both reach it.
   */
  private final Provider<WorkManager> workManagerProvider;

  public ScheduleNotificationsService_Factory(
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<ChurchNotificationService> churchNotificationServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<WorkManager> workManagerProvider) {
    this.cancelNotificationServiceProvider = cancelNotificationServiceProvider;
    this.churchNotificationServiceProvider = churchNotificationServiceProvider;
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.taskNotificationServiceProvider = taskNotificationServiceProvider;
    this.goalPlanNotificationServiceProvider = goalPlanNotificationServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ScheduleNotificationsService get() {
    // All seven providers are resolved on every call, and the result is a new service each time
    // because nothing here keeps a created instance.
    return newInstance(cancelNotificationServiceProvider.get(), churchNotificationServiceProvider.get(), eventNotificationServiceProvider.get(), taskNotificationServiceProvider.get(), goalPlanNotificationServiceProvider.get(), syncServiceProvider.get(), workManagerProvider.get());
  }

  public static ScheduleNotificationsService_Factory create(
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<ChurchNotificationService> churchNotificationServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<WorkManager> workManagerProvider) {
    return new ScheduleNotificationsService_Factory(cancelNotificationServiceProvider, churchNotificationServiceProvider, eventNotificationServiceProvider, taskNotificationServiceProvider, goalPlanNotificationServiceProvider, syncServiceProvider, workManagerProvider);
  }

  /**
   * Constructor order is cancel, church, event, task, goal plan, sync, WorkManager. Keep the
   * fields, get, create and this signature aligned when adding a dependency.
   */
  public static ScheduleNotificationsService newInstance(
      CancelNotificationService cancelNotificationService,
      ChurchNotificationService churchNotificationService,
      EventNotificationService eventNotificationService,
      TaskNotificationService taskNotificationService,
      GoalPlanNotificationService goalPlanNotificationService, SyncService syncService,
      WorkManager workManager) {
    return new ScheduleNotificationsService(cancelNotificationService, churchNotificationService, eventNotificationService, taskNotificationService, goalPlanNotificationService, syncService, workManager);
  }
}
