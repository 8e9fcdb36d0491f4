/*
 * Builds NotificationManagerService from the Application plus two notification managers: the
 * AndroidX NotificationManagerCompat and the platform NotificationManager. create only records the
 * providers. get resolves them in constructor order and passes them to newInstance, which returns
 * a new service on every call.
 */
package org.valnoria.areabook.domain.notification;

import android.app.Application;
import android.app.NotificationManager;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManagerService_Factory implements Factory<NotificationManagerService> {
  private final Provider<Application> applicationProvider;

  /**
   * Both manager types are injected side by side. The graph must bind each one separately, because
   * neither provider here is derived from the other.
   */
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationManagerService_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationManagerService get() {
    // Resolved in declaration order: application, then the compat manager, then the platform
    // manager.
    return newInstance(applicationProvider.get(), notificationManagerCompatProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationManagerService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationManagerService_Factory(applicationProvider, notificationManagerCompatProvider, notificationManagerProvider);
  }

  public static NotificationManagerService newInstance(Application application,
      NotificationManagerCompat notificationManagerCompat,
      NotificationManager notificationManager) {
    return new NotificationManagerService(application, notificationManagerCompat, notificationManager);
  }
}
