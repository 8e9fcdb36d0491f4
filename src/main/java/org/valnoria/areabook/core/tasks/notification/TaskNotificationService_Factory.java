/*
 * Builds TaskNotificationService instances for Dagger from five providers: an Application, a
 * TaskService, a NotificationScheduler, a UserService and a PendingIntentBuilder. The constructor
 * and both create overloads only store providers, and nothing is resolved until get(). get() pulls
 * one value from each provider and hands them to newInstance, which is the one place here that
 * calls the TaskNotificationService constructor. A change to that constructor's parameters must
 * therefore be mirrored in newInstance, get(), the fields and both create overloads.
 */
package org.valnoria.areabook.core.tasks.notification;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;

public final class TaskNotificationService_Factory implements Provider {
  /**
   * The provider fields are raw, so each value is cast to its expected type only in get(). A
   * provider yielding the wrong type fails there with ClassCastException, not when the factory is
   * built.
   */
  private final Provider applicationProvider;

  private final Provider taskServiceProvider;

  private final Provider notificationSchedulerProvider;

  private final Provider userServiceProvider;

  private final Provider pendingIntentBuilderProvider;

  public TaskNotificationService_Factory(Provider applicationProvider,
      Provider taskServiceProvider, Provider notificationSchedulerProvider,
      Provider userServiceProvider, Provider pendingIntentBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.userServiceProvider = userServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public TaskNotificationService get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order on
    // every call. Each call builds a new TaskNotificationService; whether the dependencies are
    // shared between calls depends on the providers.
    return newInstance((Application) applicationProvider.get(), (TaskService) taskServiceProvider.get(), (NotificationScheduler) notificationSchedulerProvider.get(), (UserService) userServiceProvider.get(), (PendingIntentBuilder) pendingIntentBuilderProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider to match
   * the dagger Provider parameters the constructor takes.
   */
  public static TaskNotificationService_Factory create(
      javax.inject.Provider applicationProvider, javax.inject.Provider taskServiceProvider,
      javax.inject.Provider notificationSchedulerProvider,
      javax.inject.Provider userServiceProvider,
      javax.inject.Provider pendingIntentBuilderProvider) {
    return new TaskNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  /**
   * Plain-Provider overload: the providers are stored exactly as passed, with no adaptation.
   */
  public static TaskNotificationService_Factory create(Provider applicationProvider,
      Provider taskServiceProvider, Provider notificationSchedulerProvider,
      Provider userServiceProvider, Provider pendingIntentBuilderProvider) {
    return new TaskNotificationService_Factory(applicationProvider, taskServiceProvider, notificationSchedulerProvider, userServiceProvider, pendingIntentBuilderProvider);
  }

  /**
   * Constructs the service directly from resolved dependencies, with no providers involved; get()
   * also ends here.
   */
  public static TaskNotificationService newInstance(Application application,
      TaskService taskService, NotificationScheduler notificationScheduler,
      UserService userService, PendingIntentBuilder pendingIntentBuilder) {
    return new TaskNotificationService(application, taskService, notificationScheduler, userService, pendingIntentBuilder);
  }
}
