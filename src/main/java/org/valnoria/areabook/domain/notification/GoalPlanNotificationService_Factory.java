/*
 * Builds GoalPlanNotificationService instances from the Application, a GoalPlanRepository and a
 * NotificationSchedulingService. create keeps the three providers, and each get call asks each
 * provider for a value in constructor order and passes the results to newInstance. Nothing is
 * cached, so repeated calls return distinct services.
 */
package org.valnoria.areabook.domain.notification;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.GoalPlanRepository;

public final class GoalPlanNotificationService_Factory implements Factory<GoalPlanNotificationService> {
  private final Provider<Application> applicationProvider;

  /**
   * Resolved only when get runs, not when create stores it, so a provider failure surfaces at the
   * first get rather than at setup.
   */
  private final Provider<GoalPlanRepository> goalPlanRepositoryProvider;

  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  public GoalPlanNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<GoalPlanRepository> goalPlanRepositoryProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.goalPlanRepositoryProvider = goalPlanRepositoryProvider;
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
  }

  @Override
  public GoalPlanNotificationService get() {
    return newInstance(applicationProvider.get(), goalPlanRepositoryProvider.get(), notificationSchedulingServiceProvider.get());
  }

  public static GoalPlanNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<GoalPlanRepository> goalPlanRepositoryProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider) {
    return new GoalPlanNotificationService_Factory(applicationProvider, goalPlanRepositoryProvider, notificationSchedulingServiceProvider);
  }

  /**
   * Static entry point for building the service from values already in hand.
   */
  public static GoalPlanNotificationService newInstance(Application application,
      GoalPlanRepository goalPlanRepository,
      NotificationSchedulingService notificationSchedulingService) {
    return new GoalPlanNotificationService(application, goalPlanRepository, notificationSchedulingService);
  }
}
