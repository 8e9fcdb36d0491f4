/*
 * Fills the five service fields of an already-built NotificationAlarmReceiver rather than
 * constructing one. create stores one provider per field, and injectMembers resolves each provider
 * and writes the value through a static per-field method. The writes happen in the order event,
 * task, goal plan, church, schedule. The static methods assign the fields directly, so those
 * fields must be non-private and visible from this package.
 */
package org.valnoria.areabook.domain.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationAlarmReceiver_MembersInjector implements MembersInjector<NotificationAlarmReceiver> {
  /**
   * Each of the five providers maps to exactly one field on the receiver, and none of them is read
   * until injectMembers runs.
   */
  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  private final Provider<TaskNotificationService> taskNotificationServiceProvider;

  private final Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider;

  private final Provider<ChurchNotificationService> churchNotificationServiceProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  public NotificationAlarmReceiver_MembersInjector(
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider,
      Provider<ChurchNotificationService> churchNotificationServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider) {
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.taskNotificationServiceProvider = taskNotificationServiceProvider;
    this.goalPlanNotificationServiceProvider = goalPlanNotificationServiceProvider;
    this.churchNotificationServiceProvider = churchNotificationServiceProvider;
    this.scheduleNotificationsServiceProvider = scheduleNotificationsServiceProvider;
  }

  public static MembersInjector<NotificationAlarmReceiver> create(
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<TaskNotificationService> taskNotificationServiceProvider,
      Provider<GoalPlanNotificationService> goalPlanNotificationServiceProvider,
      Provider<ChurchNotificationService> churchNotificationServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider) {
    return new NotificationAlarmReceiver_MembersInjector(eventNotificationServiceProvider, taskNotificationServiceProvider, goalPlanNotificationServiceProvider, churchNotificationServiceProvider, scheduleNotificationsServiceProvider);
  }

  /**
   * Calling this again resolves every provider anew and overwrites each field, so the last call
   * wins. If a provider throws partway, the fields assigned before it stay set and the later ones
   * are left unchanged.
   */
  @Override
  public void injectMembers(NotificationAlarmReceiver instance) {
    injectEventNotificationService(instance, eventNotificationServiceProvider.get());
    injectTaskNotificationService(instance, taskNotificationServiceProvider.get());
    injectGoalPlanNotificationService(instance, goalPlanNotificationServiceProvider.get());
    injectChurchNotificationService(instance, churchNotificationServiceProvider.get());
    injectScheduleNotificationsService(instance, scheduleNotificationsServiceProvider.get());
  }

  /**
   * A plain field write with no checks, so a null argument is stored as null.
   */
  public static void injectEventNotificationService(NotificationAlarmReceiver instance,
      EventNotificationService eventNotificationService) {
    instance.eventNotificationService = eventNotificationService;
  }

  public static void injectTaskNotificationService(NotificationAlarmReceiver instance,
      TaskNotificationService taskNotificationService) {
    instance.taskNotificationService = taskNotificationService;
  }

  public static void injectGoalPlanNotificationService(NotificationAlarmReceiver instance,
      GoalPlanNotificationService goalPlanNotificationService) {
    instance.goalPlanNotificationService = goalPlanNotificationService;
  }

  public static void injectChurchNotificationService(NotificationAlarmReceiver instance,
      ChurchNotificationService churchNotificationService) {
    instance.churchNotificationService = churchNotificationService;
  }

  /**
   * Each static setter can be called on its own, which lets a caller set a single field without
   * resolving the other providers.
   */
  public static void injectScheduleNotificationsService(NotificationAlarmReceiver instance,
      ScheduleNotificationsService scheduleNotificationsService) {
    instance.scheduleNotificationsService = scheduleNotificationsService;
  }
}
