/*
 * Supplies CancelNotificationService instances built from a NotificationSchedulingService, a
 * NotificationManagerService and an AreaBookDatabaseWrapper. The providers are kept in fields, set
 * by the constructor or either create overload, and are not called until get(). get() fetches all
 * three in constructor order and passes them to newInstance. newInstance is the one place that
 * calls the service constructor, so a change to that constructor's parameters must be mirrored
 * here in the fields, both create overloads, get() and newInstance.
 */
package org.valnoria.areabook.core.notification.scheduler;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.notification.NotificationManagerService;

public final class CancelNotificationService_Factory implements Provider<CancelNotificationService> {
  /**
   * The scheduling service is held as a provider rather than a value, so it is looked up on each
   * get(); the factory itself keeps no instance.
   */
  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public CancelNotificationService_Factory(
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public CancelNotificationService get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // asked and no service is built.
    return newInstance(notificationSchedulingServiceProvider.get(), notificationManagerServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static CancelNotificationService_Factory create(
      javax.inject.Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // javax.inject overload. Every argument is passed through Providers.asDaggerProvider before it
    // reaches the constructor.
    return new CancelNotificationService_Factory(Providers.asDaggerProvider(notificationSchedulingServiceProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Overload for providers already of the Dagger type; they are stored as given, with no adapting.
   */
  public static CancelNotificationService_Factory create(
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CancelNotificationService_Factory(notificationSchedulingServiceProvider, notificationManagerServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static CancelNotificationService newInstance(
      NotificationSchedulingService notificationSchedulingService,
      NotificationManagerService notificationManagerService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new CancelNotificationService(notificationSchedulingService, notificationManagerService, areaBookDatabaseWrapper);
  }
}
