/*
 * Creates LeaderAreaPresenter instances from eight providers covering the mission, network, erase,
 * user, sync, sync action and two notification services. The constructor only stores the
 * providers, so no service is resolved until get runs. get resolves all eight in constructor order
 * and hands them to newInstance. create wraps the constructor, and newInstance lets callers supply
 * the services themselves.
 */
package org.valnoria.areabook.view.leader.area;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.EraseService;
import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.notification.NotificationManagerService;
import org.valnoria.areabook.domain.notification.ScheduleNotificationsService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderAreaPresenter_Factory implements Factory<LeaderAreaPresenter> {
  // There is one provider per constructor argument of LeaderAreaPresenter. Each is kept unresolved
  // until get, so building the factory resolves no service.
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<EraseService> eraseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  // The parameter order matches create and newInstance. All eight types differ, so swapping two
  // providers would fail to compile rather than mix up services.
  public LeaderAreaPresenter_Factory(Provider<MissionService> missionServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<EraseService> eraseServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.eraseServiceProvider = eraseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.scheduleNotificationsServiceProvider = scheduleNotificationsServiceProvider;
  }

  @Override
  public LeaderAreaPresenter get() {
    // Every call resolves all eight providers in constructor order and returns a new presenter
    // built from whatever they hand back. If any provider throws, the constructor is never reached
    // and no presenter is returned.
    return newInstance(missionServiceProvider.get(), networkUtilProvider.get(), eraseServiceProvider.get(), userServiceProvider.get(), syncServiceProvider.get(), syncActionServiceProvider.get(), notificationManagerServiceProvider.get(), scheduleNotificationsServiceProvider.get());
  }

  // Each call returns a new factory holding the given providers. Unlike a factory with no
  // dependencies, this one cannot be shared as a single instance.
  public static LeaderAreaPresenter_Factory create(
      Provider<MissionService> missionServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<EraseService> eraseServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider) {
    return new LeaderAreaPresenter_Factory(missionServiceProvider, networkUtilProvider, eraseServiceProvider, userServiceProvider, syncServiceProvider, syncActionServiceProvider, notificationManagerServiceProvider, scheduleNotificationsServiceProvider);
  }

  // Constructs the presenter from services that are already resolved. The arguments must come in
  // the same order as the constructor expects.
  public static LeaderAreaPresenter newInstance(MissionService missionService, NetworkUtil networkUtil,
      EraseService eraseService, UserService userService, SyncService syncService,
      SyncActionService syncActionService, NotificationManagerService notificationManagerService,
      ScheduleNotificationsService scheduleNotificationsService) {
    return new LeaderAreaPresenter(missionService, networkUtil, eraseService, userService, syncService, syncActionService, notificationManagerService, scheduleNotificationsService);
  }
}
