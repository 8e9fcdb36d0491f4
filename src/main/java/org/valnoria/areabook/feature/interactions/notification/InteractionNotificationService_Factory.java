/*
 * Builds InteractionNotificationService objects from three dependency providers: an Application, a
 * NotificationManagerService and a PendingIntentBuilder. Construction only stores the providers.
 * Each get() call asks all three for a value and hands them, in a fixed order, to newInstance,
 * which calls the service constructor. The two static create overloads accept either Dagger's own
 * Provider type or javax.inject.Provider, so a caller holding either kind gets the same kind of
 * factory.
 */
package org.valnoria.areabook.feature.interactions.notification;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;

public final class InteractionNotificationService_Factory implements Provider<InteractionNotificationService> {
  /**
   * Provider for the first constructor argument. Because get() calls it every time, this class
   * keeps no Application of its own.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  public InteractionNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public InteractionNotificationService get() {
    // Resolves the providers left to right and builds a new service on every call. Whether the
    // three dependencies are shared between services depends only on the providers passed in.
    return newInstance(applicationProvider.get(), notificationManagerServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  public static InteractionNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // Returns a fresh factory on each call and only stores the providers, so nothing is resolved
    // until get().
    return new InteractionNotificationService_Factory(applicationProvider, notificationManagerServiceProvider, pendingIntentBuilderProvider);
  }

  /**
   * This overload takes javax.inject.Provider arguments. Each one is passed through
   * Providers.asDaggerProvider so it matches the dagger.internal.Provider fields.
   */
  public static InteractionNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new InteractionNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  public static InteractionNotificationService newInstance(Application application,
      NotificationManagerService notificationManagerService,
      PendingIntentBuilder pendingIntentBuilder) {
    // Builds the service from values that are already resolved, which is the step get() ends with.
    // Argument order must match the InteractionNotificationService constructor.
    return new InteractionNotificationService(application, notificationManagerService, pendingIntentBuilder);
  }
}
