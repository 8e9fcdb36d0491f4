/*
 * Supplies a NotificationScheduler to the dependency graph by deferring to
 * AppModule.providesNotificationScheduler. The factory holds the module and six dependency
 * providers. Each get() call resolves all six, then passes them with the module to the static
 * providesNotificationScheduler, which invokes the module and rejects a null result. The two
 * create overloads differ only in whether the incoming providers must be wrapped before they fit
 * the dagger.internal.Provider fields. Nothing is cached in this class, so every get() call
 * reaches the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.AlarmManager;
import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesNotificationSchedulerFactory implements Provider<NotificationScheduler> {
  // Receiver for every build. The constructor accepts a null module without error, and the
  // failure, a NullPointerException, surfaces only on the first get().
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  // Time reaches the scheduler only through this provider, so it is whatever Clock the graph
  // binds, not anything chosen in this class.
  private final Provider<Clock> clockProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  // Stores the providers without calling them, so no dependency is built until get(). Each
  // parameter type is distinct, so a swapped argument fails to compile.
  public AppModule_ProvidesNotificationSchedulerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<WorkManager> workManagerProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.workManagerProvider = workManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public NotificationScheduler get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // Application to AreaBookDatabaseWrapper. If one throws, the later ones are never called and
    // the module is not invoked.
    return providesNotificationScheduler(module, applicationProvider.get(), clockProvider.get(), workManagerProvider.get(), alarmManagerProvider.get(), notificationManagerServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  // Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so it
  // fits the field types.
  public static AppModule_ProvidesNotificationSchedulerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<AlarmManager> alarmManagerProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new AppModule_ProvidesNotificationSchedulerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(alarmManagerProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  // Overload for callers that already hold dagger.internal.Provider instances. They are stored as
  // given, without wrapping.
  public static AppModule_ProvidesNotificationSchedulerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<WorkManager> workManagerProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new AppModule_ProvidesNotificationSchedulerFactory(module, applicationProvider, clockProvider, workManagerProvider, alarmManagerProvider, notificationManagerServiceProvider, areaBookDatabaseWrapperProvider);
  }

  // Static path for callers that hold resolved values. A null instance throws NullPointerException
  // before the null check can run.
  public static NotificationScheduler providesNotificationScheduler(AppModule instance,
      Application application, Clock clock, WorkManager workManager, AlarmManager alarmManager,
      NotificationManagerService notificationManagerService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Any exception thrown by the module method propagates unchanged to the caller of get().
    NotificationScheduler scheduler = instance.providesNotificationScheduler(application, clock, workManager, alarmManager, notificationManagerService, areaBookDatabaseWrapper);
    // The module's result passes through Preconditions.checkNotNullFromProvides before any caller
    // receives it.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
