/*
 * Produces a TaskNotificationScheduler by resolving five dependencies and passing them to
 * AppModule.providesTaskNotificationScheduler: the Application, a TaskService, a
 * NotificationScheduler, a UserService and a PendingIntentBuilder. The constructor stores the
 * module and the providers without resolving them. get() resolves each provider and delegates to
 * the static method, which rejects a null result from the module. The javax create overload adapts
 * its providers first, while the other passes them straight through.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTaskNotificationSchedulerFactory implements Provider<TaskNotificationScheduler> {
  // This is the receiver for the module call. It is not null-checked here, so a null module fails
  // only when get() runs.
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  // Stores the arguments unchanged and calls no provider. All five dependency types differ, so an
  // argument in the wrong position fails to compile.
  public AppModule_ProvidesTaskNotificationSchedulerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<TaskService> taskServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<UserService> userServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.userServiceProvider = userServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public TaskNotificationScheduler get() {
    // The five providers are queried left to right, the Application first and the
    // PendingIntentBuilder last, before the module method is invoked. An exception from any of
    // them stops the call and no scheduler is built. Each call reaches the module again, since no
    // result is kept.
    return providesTaskNotificationScheduler(module, applicationProvider.get(), taskServiceProvider.get(), notificationSchedulerProvider.get(), userServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  // Each javax.inject.Provider is passed through Providers.asDaggerProvider so the constructor
  // receives dagger.internal.Provider values in the same order.
  public static AppModule_ProvidesTaskNotificationSchedulerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<NotificationScheduler> notificationSchedulerProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new AppModule_ProvidesTaskNotificationSchedulerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  // Uses the given dagger.internal.Provider instances as they are, without adapting them.
  public static AppModule_ProvidesTaskNotificationSchedulerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<TaskService> taskServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<UserService> userServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new AppModule_ProvidesTaskNotificationSchedulerFactory(module, applicationProvider, taskServiceProvider, notificationSchedulerProvider, userServiceProvider, pendingIntentBuilderProvider);
  }

  // A static entry point that needs no factory instance, only the module and already-resolved
  // values.
  public static TaskNotificationScheduler providesTaskNotificationScheduler(AppModule instance,
      Application application, TaskService taskService,
      NotificationScheduler notificationScheduler, UserService userService,
      PendingIntentBuilder pendingIntentBuilder) {
    TaskNotificationScheduler scheduler = instance.providesTaskNotificationScheduler(application, taskService, notificationScheduler, userService, pendingIntentBuilder);
    // Throws NullPointerException if the module returned null, so the return below never yields
    // null.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
