/*
 * Builds SacramentAttendanceNotificationService for Dagger from providers of the Application, a
 * java.time Clock, a NotificationSchedulingService and a PendingIntentBuilder. The constructor and
 * both create overloads only store the providers. get() resolves all four and passes them to
 * newInstance, which calls the service constructor, so each get() returns a new service object.
 * newInstance can be used alone with ready instances, for example a fixed Clock.
 */
package org.valnoria.areabook.feature.sacramentattendance.notification;

import android.app.Application;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.scheduler.NotificationSchedulingService;

public final class SacramentAttendanceNotificationService_Factory implements Provider<SacramentAttendanceNotificationService> {
  private final Provider<Application> applicationProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  /**
   * Keeps the providers unresolved and unchecked; a null one fails with a NullPointerException
   * only when get() runs.
   */
  public SacramentAttendanceNotificationService_Factory(
      Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public SacramentAttendanceNotificationService get() {
    // Arguments are evaluated left to right, so the Application provider is asked first and the
    // PendingIntentBuilder provider last; an exception from one skips the rest and no service is
    // built.
    return newInstance(applicationProvider.get(), clockProvider.get(), notificationSchedulingServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  public static SacramentAttendanceNotificationService_Factory create(
      Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new SacramentAttendanceNotificationService_Factory(applicationProvider, clockProvider, notificationSchedulingServiceProvider, pendingIntentBuilderProvider);
  }

  /**
   * Overload taking javax.inject providers. Providers.asDaggerProvider turns each one into the
   * Provider type the constructor stores.
   */
  public static SacramentAttendanceNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // The wrappers delegate to the given providers, so nothing is resolved here; resolution
    // happens only in get().
    return new SacramentAttendanceNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(notificationSchedulingServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  /**
   * Parameter order matches get() and the service constructor; because the four types differ, a
   * misplaced argument fails to compile rather than being swapped silently.
   */
  public static SacramentAttendanceNotificationService newInstance(Application application,
      Clock clock, NotificationSchedulingService notificationSchedulingService,
      PendingIntentBuilder pendingIntentBuilder) {
    return new SacramentAttendanceNotificationService(application, clock, notificationSchedulingService, pendingIntentBuilder);
  }
}
