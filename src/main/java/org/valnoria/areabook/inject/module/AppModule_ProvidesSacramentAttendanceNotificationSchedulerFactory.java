/*
 * Supplies a SacramentAttendanceNotificationScheduler by resolving an Application, a Clock, a
 * NotificationSchedulingService and a PendingIntentBuilder and passing them to
 * AppModule.providesSacramentAttendanceNotificationScheduler. Unlike the quick-note scheduler
 * factory, it depends on NotificationSchedulingService rather than NotificationScheduler, and it
 * takes the Clock directly. get() routes through the static builder, which null-checks the
 * module's result before returning it. Nothing is kept between calls.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.scheduler.NotificationSchedulingService;
import org.valnoria.areabook.core.notification.scheduler.SacramentAttendanceNotificationScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory implements Provider<SacramentAttendanceNotificationScheduler> {
  // Receiver for every build. A null module is stored without error and fails with
  // NullPointerException at get().
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  // Time source for the scheduler, resolved on each get(). Whatever Clock the graph binds is
  // passed on as it is.
  private final Provider<Clock> clockProvider;

  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  // Stores the four providers without calling them. Each type is distinct, so a swapped argument
  // fails to compile.
  public AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public SacramentAttendanceNotificationScheduler get() {
    // Providers are called left to right: Application, Clock, NotificationSchedulingService,
    // PendingIntentBuilder. A throw from one stops the rest and skips the module.
    return providesSacramentAttendanceNotificationScheduler(module, applicationProvider.get(), clockProvider.get(), notificationSchedulingServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  public static AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory create(
      AppModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // javax.inject overload: each provider is wrapped by Providers.asDaggerProvider so it matches
    // the fields.
    return new AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(notificationSchedulingServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  // Overload taking dagger.internal.Provider arguments directly, with no wrapping.
  public static AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory create(
      AppModule module, Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory(module, applicationProvider, clockProvider, notificationSchedulingServiceProvider, pendingIntentBuilderProvider);
  }

  // Static path for callers holding resolved values. A null instance throws NullPointerException.
  // The scheduler passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static SacramentAttendanceNotificationScheduler providesSacramentAttendanceNotificationScheduler(
      AppModule instance, Application application, Clock clock,
      NotificationSchedulingService notificationSchedulingService,
      PendingIntentBuilder pendingIntentBuilder) {
    // Exceptions from the module method propagate unchanged to the caller of get().
    SacramentAttendanceNotificationScheduler scheduler = instance.providesSacramentAttendanceNotificationScheduler(application, clock, notificationSchedulingService, pendingIntentBuilder);
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
