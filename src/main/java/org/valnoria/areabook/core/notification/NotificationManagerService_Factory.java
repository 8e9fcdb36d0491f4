/*
 * Builds NotificationManagerService objects for dependency injection from an Application and a
 * NotificationManagerCompat, each fetched from its own provider. The two create overloads only
 * store providers, and nothing is fetched until get() runs. get() then hands both values to the
 * static newInstance, which calls the constructor. Code that already holds the two objects can
 * call newInstance directly and skip the providers.
 */
package org.valnoria.areabook.core.notification;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class NotificationManagerService_Factory implements Provider<NotificationManagerService> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public NotificationManagerService_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public NotificationManagerService get() {
    // Each call fetches both values anew, the Application first, so whether two calls share them
    // depends on the bound providers, not on this factory.
    return newInstance(applicationProvider.get(), notificationManagerCompatProvider.get());
  }

  public static NotificationManagerService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    // Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider to
    // become the Provider type the constructor takes.
    return new NotificationManagerService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerCompatProvider));
  }

  public static NotificationManagerService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new NotificationManagerService_Factory(applicationProvider, notificationManagerCompatProvider);
  }

  public static NotificationManagerService newInstance(Application application,
      NotificationManagerCompat notificationManagerCompat) {
    return new NotificationManagerService(application, notificationManagerCompat);
  }
}
