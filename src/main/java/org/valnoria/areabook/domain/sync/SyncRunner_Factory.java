/*
 * Builds SyncRunner objects for Dagger from twelve dependencies. They cover the sync workflow,
 * progress tracking, sync and general preferences, the request interceptor, a Clock, notification
 * services, auto-update, network checks, transfer detection and the user service. Each dependency
 * arrives as a provider stored in a field at construction; get() resolves all twelve and passes
 * them to newInstance, which contains the only SyncRunner constructor call. The static create
 * method takes the providers in the same order as the constructor.
 */
package org.valnoria.areabook.domain.sync;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.AbpRequestInterceptor;
import org.valnoria.areabook.domain.notification.NotificationManagerService;
import org.valnoria.areabook.domain.notification.ScheduleNotificationsService;
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;
import org.valnoria.areabook.util.preferences.Preferences;

/**
 * Holds providers rather than instances, so nothing is resolved until get() runs and no SyncRunner
 * is cached between calls.
 */
public final class SyncRunner_Factory implements Factory<SyncRunner> {
  private final Provider<SyncWorkFlow> syncWorkFlowProvider;

  private final Provider<SyncProgressTracker> syncProgressTrackerProvider;

  /**
   * SyncPreferences is requested here directly and also by the DetectTransferService and
   * SyncProgressTracker factories; whether those requests see one object depends on its provider.
   */
  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AbpRequestInterceptor> requestInterceptorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<DetectTransferService> detectTransferServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Parameters are assigned field by field in the order they are declared, which is also the order
   * get() reads them.
   */
  public SyncRunner_Factory(Provider<SyncWorkFlow> syncWorkFlowProvider,
      Provider<SyncProgressTracker> syncProgressTrackerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AbpRequestInterceptor> requestInterceptorProvider, Provider<Clock> clockProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.syncWorkFlowProvider = syncWorkFlowProvider;
    this.syncProgressTrackerProvider = syncProgressTrackerProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.clockProvider = clockProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.scheduleNotificationsServiceProvider = scheduleNotificationsServiceProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.detectTransferServiceProvider = detectTransferServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Java evaluates the twelve arguments left to right, so syncWorkFlow is resolved first and
   * userService last. If, say, the fifth provider throws, the first four objects have already been
   * obtained, the last seven are never requested and no SyncRunner is returned.
   */
  @Override
  public SyncRunner get() {
    return newInstance(syncWorkFlowProvider.get(), syncProgressTrackerProvider.get(), syncPreferencesProvider.get(), preferencesProvider.get(), requestInterceptorProvider.get(), clockProvider.get(), notificationManagerServiceProvider.get(), scheduleNotificationsServiceProvider.get(), autoUpdateServiceProvider.get(), networkUtilProvider.get(), detectTransferServiceProvider.get(), userServiceProvider.get());
  }

  public static SyncRunner_Factory create(Provider<SyncWorkFlow> syncWorkFlowProvider,
      Provider<SyncProgressTracker> syncProgressTrackerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AbpRequestInterceptor> requestInterceptorProvider, Provider<Clock> clockProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SyncRunner_Factory(syncWorkFlowProvider, syncProgressTrackerProvider, syncPreferencesProvider, preferencesProvider, requestInterceptorProvider, clockProvider, notificationManagerServiceProvider, scheduleNotificationsServiceProvider, autoUpdateServiceProvider, networkUtilProvider, detectTransferServiceProvider, userServiceProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as get() and create, so a caller holding
   * the objects can build a SyncRunner without providers; the order must match SyncRunner's
   * constructor.
   */
  public static SyncRunner newInstance(SyncWorkFlow syncWorkFlow,
      SyncProgressTracker syncProgressTracker, SyncPreferences syncPreferences,
      Preferences preferences, AbpRequestInterceptor requestInterceptor, Clock clock,
      NotificationManagerService notificationManagerService,
      ScheduleNotificationsService scheduleNotificationsService,
      AutoUpdateService autoUpdateService, NetworkUtil networkUtil,
      DetectTransferService detectTransferService, UserService userService) {
    return new SyncRunner(syncWorkFlow, syncProgressTracker, syncPreferences, preferences, requestInterceptor, clock, notificationManagerService, scheduleNotificationsService, autoUpdateService, networkUtil, detectTransferService, userService);
  }
}
