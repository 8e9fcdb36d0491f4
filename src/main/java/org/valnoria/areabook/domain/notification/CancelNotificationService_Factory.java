/*
 * Supplies CancelNotificationService objects by taking a NotificationSchedulingService, a
 * NotificationManagerService and a NotificationCancelRepository from their providers and passing
 * them to the constructor through newInstance. create only stores the three providers, and nothing
 * is resolved until get runs. Each get call asks every provider again, so whether collaborators
 * are shared depends on how those providers are scoped.
 */
package org.valnoria.areabook.domain.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.NotificationCancelRepository;

public final class CancelNotificationService_Factory implements Factory<CancelNotificationService> {
  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<NotificationCancelRepository> notificationCancelRepositoryProvider;

  public CancelNotificationService_Factory(
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<NotificationCancelRepository> notificationCancelRepositoryProvider) {
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.notificationCancelRepositoryProvider = notificationCancelRepositoryProvider;
  }

  @Override
  public CancelNotificationService get() {
    // Every get resolves all three providers before construction. If a provider throws, the
    // constructor is never reached and no service is returned.
    return newInstance(notificationSchedulingServiceProvider.get(), notificationManagerServiceProvider.get(), notificationCancelRepositoryProvider.get());
  }

  public static CancelNotificationService_Factory create(
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<NotificationCancelRepository> notificationCancelRepositoryProvider) {
    return new CancelNotificationService_Factory(notificationSchedulingServiceProvider, notificationManagerServiceProvider, notificationCancelRepositoryProvider);
  }

  /**
   * Static so a caller that already holds resolved dependencies can build the service without
   * going through providers.
   */
  public static CancelNotificationService newInstance(
      NotificationSchedulingService notificationSchedulingService,
      NotificationManagerService notificationManagerService,
      NotificationCancelRepository notificationCancelRepository) {
    return new CancelNotificationService(notificationSchedulingService, notificationManagerService, notificationCancelRepository);
  }
}
