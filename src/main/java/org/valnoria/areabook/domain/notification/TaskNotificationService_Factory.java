/*
 * Builds TaskNotificationService objects for Dagger from five providers: the Application, a Clock,
 * the task repository, the notification scheduling service and the user service. The static create
 * method stores the providers once. Each later get call asks every provider for a value in
 * constructor order and passes them to newInstance, which runs the service's constructor. The
 * factory holds no instance of its own, so whether repeated get calls share anything depends only
 * on what each provider returns.
 */
package org.valnoria.areabook.domain.notification;

import android.app.Application;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.TaskRepository;
import org.valnoria.areabook.domain.user.UserService;

public final class TaskNotificationService_Factory implements Factory<TaskNotificationService> {
  /**
   * Providers are kept unresolved so that no dependency is looked up until get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public TaskNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<Clock> clockProvider, Provider<TaskRepository> taskRepositoryProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TaskNotificationService get() {
    // A new TaskNotificationService is made on every call, and each provider is asked once per
    // call.
    return newInstance(applicationProvider.get(), clockProvider.get(), taskRepositoryProvider.get(), notificationSchedulingServiceProvider.get(), userServiceProvider.get());
  }

  public static TaskNotificationService_Factory create(Provider<Application> applicationProvider,
      Provider<Clock> clockProvider, Provider<TaskRepository> taskRepositoryProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new TaskNotificationService_Factory(applicationProvider, clockProvider, taskRepositoryProvider, notificationSchedulingServiceProvider, userServiceProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the service without any
   * providers.
   */
  public static TaskNotificationService newInstance(Application application, Clock clock,
      TaskRepository taskRepository,
      NotificationSchedulingService notificationSchedulingService, UserService userService) {
    return new TaskNotificationService(application, clock, taskRepository, notificationSchedulingService, userService);
  }
}
