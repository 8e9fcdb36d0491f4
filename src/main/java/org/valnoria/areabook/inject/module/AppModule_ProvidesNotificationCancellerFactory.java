/*
 * Supplies a NotificationCanceller built by the AppModule's providesNotificationCanceller from a
 * NotificationSchedulingService, a NotificationManagerService and an AreaBookDatabaseWrapper.
 * get() reads one value from each provider, in declaration order, and passes them with the module
 * to the static helper. That helper throws if the module returns null. The javax.inject create
 * overload adapts its providers first, while the other stores them directly. No canceller is kept,
 * so each get() builds through the module again.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller;
import org.valnoria.areabook.core.notification.scheduler.NotificationSchedulingService;

public final class AppModule_ProvidesNotificationCancellerFactory implements Provider<NotificationCanceller> {
  /**
   * The module whose providesNotificationCanceller does the construction; it is the receiver on
   * every call.
   */
  private final AppModule module;

  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Assigns the module and the three providers without null checks, so a null provider shows up
   * only when get() dereferences it.
   */
  public AppModule_ProvidesNotificationCancellerFactory(AppModule module,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.module = module;
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public NotificationCanceller get() {
    // The scheduling service is fetched first and the database wrapper last. An exception from one
    // provider leaves the later ones unasked and no canceller built.
    return providesNotificationCanceller(module, notificationSchedulingServiceProvider.get(), notificationManagerServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static AppModule_ProvidesNotificationCancellerFactory create(AppModule module,
      javax.inject.Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider to fit the
    // constructor.
    return new AppModule_ProvidesNotificationCancellerFactory(module, Providers.asDaggerProvider(notificationSchedulingServiceProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static AppModule_ProvidesNotificationCancellerFactory create(AppModule module,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Callers holding dagger.internal.Provider values land here, and those providers are stored
    // unwrapped.
    return new AppModule_ProvidesNotificationCancellerFactory(module, notificationSchedulingServiceProvider, notificationManagerServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Static, so a caller with the three values already in hand needs no factory or providers.
   */
  public static NotificationCanceller providesNotificationCanceller(AppModule instance,
      NotificationSchedulingService notificationSchedulingService,
      NotificationManagerService notificationManagerService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    NotificationCanceller canceller = instance.providesNotificationCanceller(notificationSchedulingService, notificationManagerService, areaBookDatabaseWrapper);
    // A null from the module method raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(canceller);
    return canceller;
  }
}
