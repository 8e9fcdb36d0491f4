/*
 * Builds NotificationSchedulingService from six dependencies: the Application, a Clock, a
 * WorkManager, an AlarmManager, a NotificationManagerService and a ScheduledAlarmRepository.
 * create stores the providers, and each get resolves all six in constructor order and passes them
 * to newInstance. The cancel, church, event and goal plan factories take this service as a
 * dependency, so its inputs are pulled in whenever those services are built.
 */
package org.valnoria.areabook.domain.notification;

import android.app.AlarmManager;
import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ScheduledAlarmRepository;

public final class NotificationSchedulingService_Factory implements Factory<NotificationSchedulingService> {
  private final Provider<Application> applicationProvider;

  /**
   * This is the desugared java.time.Clock type, so the graph must bind that type rather than
   * java.time.Clock.
   */
  private final Provider<Clock> clockProvider;

  /**
   * WorkManager and AlarmManager both come from the graph; this factory does not look them up from
   * the Application itself.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  /**
   * NotificationManagerService is built by its own factory from the Application and two manager
   * instances, so resolving this provider may construct that service too.
   */
  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<ScheduledAlarmRepository> scheduledAlarmRepositoryProvider;

  public NotificationSchedulingService_Factory(Provider<Application> applicationProvider,
      Provider<Clock> clockProvider, Provider<WorkManager> workManagerProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduledAlarmRepository> scheduledAlarmRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.workManagerProvider = workManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.scheduledAlarmRepositoryProvider = scheduledAlarmRepositoryProvider;
  }

  @Override
  public NotificationSchedulingService get() {
    // Every provider is read on each call, left to right. If any one throws, the service is not
    // built and the providers after it are never read.
    return newInstance(applicationProvider.get(), clockProvider.get(), workManagerProvider.get(), alarmManagerProvider.get(), notificationManagerServiceProvider.get(), scheduledAlarmRepositoryProvider.get());
  }

  public static NotificationSchedulingService_Factory create(
      Provider<Application> applicationProvider, Provider<Clock> clockProvider,
      Provider<WorkManager> workManagerProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduledAlarmRepository> scheduledAlarmRepositoryProvider) {
    return new NotificationSchedulingService_Factory(applicationProvider, clockProvider, workManagerProvider, alarmManagerProvider, notificationManagerServiceProvider, scheduledAlarmRepositoryProvider);
  }

  public static NotificationSchedulingService newInstance(Application application, Clock clock,
      WorkManager workManager, AlarmManager alarmManager,
      NotificationManagerService notificationManagerService,
      ScheduledAlarmRepository scheduledAlarmRepository) {
    return new NotificationSchedulingService(application, clock, workManager, alarmManager, notificationManagerService, scheduledAlarmRepository);
  }
}
