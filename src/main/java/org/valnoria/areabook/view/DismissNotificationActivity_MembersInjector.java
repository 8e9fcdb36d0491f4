/*
 * Sets the notificationManagerService field of a DismissNotificationActivity from one provider.
 * injectMembers asks the provider for a value on every call and writes it through the static
 * injectNotificationManagerService. That setter can also be called directly with a value already
 * in hand.
 */
package org.valnoria.areabook.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.notification.NotificationManagerService;

public final class DismissNotificationActivity_MembersInjector implements MembersInjector<DismissNotificationActivity> {
  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  public DismissNotificationActivity_MembersInjector(
      Provider<NotificationManagerService> notificationManagerServiceProvider) {
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
  }

  public static MembersInjector<DismissNotificationActivity> create(
      Provider<NotificationManagerService> notificationManagerServiceProvider) {
    return new DismissNotificationActivity_MembersInjector(notificationManagerServiceProvider);
  }

  /**
   * javax.inject variant: the argument is adapted once with Providers.asDaggerProvider, and the
   * result behaves like the other create.
   */
  public static MembersInjector<DismissNotificationActivity> create(
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider) {
    return new DismissNotificationActivity_MembersInjector(Providers.asDaggerProvider(notificationManagerServiceProvider));
  }

  /**
   * Calling it again overwrites the field with whatever the provider returns next.
   */
  @Override
  public void injectMembers(DismissNotificationActivity instance) {
    injectNotificationManagerService(instance, notificationManagerServiceProvider.get());
  }

  public static void injectNotificationManagerService(DismissNotificationActivity instance,
      NotificationManagerService notificationManagerService) {
    instance.notificationManagerService = notificationManagerService;
  }
}
