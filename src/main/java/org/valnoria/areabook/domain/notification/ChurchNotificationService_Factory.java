/*
 * Creates ChurchNotificationService instances from an Application, a Clock and a
 * NotificationSchedulingService. Each is pulled from its provider on every get call and handed to
 * the constructor through newInstance, while create only stores the providers.
 */
package org.valnoria.areabook.domain.notification;

import android.app.Application;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class ChurchNotificationService_Factory implements Factory<ChurchNotificationService> {
  private final Provider<Application> applicationProvider;

  /**
   * This is the desugared java.time.Clock, so the graph must bind that type. A binding for
   * java.time.Clock would not satisfy this provider.
   */
  private final Provider<Clock> clockProvider;

  /**
   * The same NotificationSchedulingService binding also feeds the cancel, event and goal plan
   * services. Whether they share one instance depends on that binding's scope.
   */
  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  public ChurchNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<Clock> clockProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
  }

  @Override
  public ChurchNotificationService get() {
    // Providers are read left to right: application, clock, then scheduler. If any of them throws,
    // construction stops there.
    return newInstance(applicationProvider.get(), clockProvider.get(), notificationSchedulingServiceProvider.get());
  }

  public static ChurchNotificationService_Factory create(Provider<Application> applicationProvider,
      Provider<Clock> clockProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider) {
    return new ChurchNotificationService_Factory(applicationProvider, clockProvider, notificationSchedulingServiceProvider);
  }

  /**
   * Takes already-resolved values, so a caller can supply its own Clock instance directly without
   * a provider.
   */
  public static ChurchNotificationService newInstance(Application application, Clock clock,
      NotificationSchedulingService notificationSchedulingService) {
    return new ChurchNotificationService(application, clock, notificationSchedulingService);
  }
}
