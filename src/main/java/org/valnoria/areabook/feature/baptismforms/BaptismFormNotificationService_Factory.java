/*
 * Builds BaptismFormNotificationService instances from three providers: the Application, a
 * NotificationManagerService and a PendingIntentBuilder. One of the two create overloads stores
 * the providers. Each get call pulls a value from every provider and passes them to newInstance,
 * which calls the service constructor. The factory caches nothing, so every get call constructs a
 * new service.
 */
package org.valnoria.areabook.feature.baptismforms;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;

public final class BaptismFormNotificationService_Factory implements Provider<BaptismFormNotificationService> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  public BaptismFormNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public BaptismFormNotificationService get() {
    // Resolves the providers in the constructor's argument order, so any provider that throws
    // stops construction before a service exists.
    return newInstance(applicationProvider.get(), notificationManagerServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  public static BaptismFormNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // Overload for javax.inject providers: each goes through Providers.asDaggerProvider so the
    // fields keep a single provider type.
    return new BaptismFormNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored as given, with no
   * wrapping.
   */
  public static BaptismFormNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new BaptismFormNotificationService_Factory(applicationProvider, notificationManagerServiceProvider, pendingIntentBuilderProvider);
  }

  /**
   * Builds the service directly from instances the caller already holds, with no providers
   * involved; get funnels through here after resolving its providers.
   */
  public static BaptismFormNotificationService newInstance(Application application,
      NotificationManagerService notificationManagerService,
      PendingIntentBuilder pendingIntentBuilder) {
    return new BaptismFormNotificationService(application, notificationManagerService, pendingIntentBuilder);
  }
}
