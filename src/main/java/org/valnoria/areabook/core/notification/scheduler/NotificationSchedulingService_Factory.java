/*
 * Supplies NotificationSchedulingService instances from six dependencies: the Application, a
 * Clock, WorkManager, AlarmManager, a NotificationManagerService and an AreaBookDatabaseWrapper.
 * Each comes from a stored provider. get() fetches all six on every call and passes them through
 * newInstance to the constructor, so the factory keeps no service of its own. Construction,
 * whether through the constructor or one of the create overloads, only stores providers and calls
 * none of them.
 */
package org.valnoria.areabook.core.notification.scheduler;

import android.app.AlarmManager;
import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.notification.NotificationManagerService;

public final class NotificationSchedulingService_Factory implements Provider<NotificationSchedulingService> {
  private final Provider<Application> applicationProvider;

  /**
   * Because time reaches the service as an injected Clock, the bound Clock decides which moment
   * the service treats as now.
   */
  private final Provider<Clock> clockProvider;

  /**
   * WorkManager and AlarmManager are both handed over, so the service can reach either scheduling
   * mechanism; which one it uses, and for what, is decided inside the service.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public NotificationSchedulingService_Factory(Provider<Application> applicationProvider,
      Provider<Clock> clockProvider, Provider<WorkManager> workManagerProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.workManagerProvider = workManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public NotificationSchedulingService get() {
    // Providers are called left to right in constructor order, the Application first; a throw from
    // any of them ends the call before the later providers are asked and before any service
    // exists.
    return newInstance(applicationProvider.get(), clockProvider.get(), workManagerProvider.get(), alarmManagerProvider.get(), notificationManagerServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static NotificationSchedulingService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<AlarmManager> alarmManagerProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // javax.inject overload. Each of the six providers is adapted with Providers.asDaggerProvider.
    return new NotificationSchedulingService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(alarmManagerProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Dagger-typed overload; the six providers are stored unchanged.
   */
  public static NotificationSchedulingService_Factory create(Provider<Application> applicationProvider,
      Provider<Clock> clockProvider, Provider<WorkManager> workManagerProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new NotificationSchedulingService_Factory(applicationProvider, clockProvider, workManagerProvider, alarmManagerProvider, notificationManagerServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Builds one service directly from ready values, bypassing every provider; get() is a thin
   * wrapper over this method.
   */
  public static NotificationSchedulingService newInstance(Application application, Clock clock,
      WorkManager workManager, AlarmManager alarmManager,
      NotificationManagerService notificationManagerService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new NotificationSchedulingService(application, clock, workManager, alarmManager, notificationManagerService, areaBookDatabaseWrapper);
  }
}
