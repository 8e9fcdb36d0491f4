/*
 * Builds SyncRunner instances for dependency injection by holding one provider per constructor
 * dependency and resolving them only when asked. Callers get the factory through either create
 * overload, and the javax.inject one wraps its arguments before reaching the same constructor.
 * Each get() pulls a value from all fourteen providers and hands them to newInstance, the one spot
 * in this class that calls the SyncRunner constructor. Beyond the providers themselves the factory
 * keeps no state, so repeated get() calls do not affect each other here.
 */
package org.valnoria.areabook.core.sync;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.sync.DetectTransferService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;

/**
 * Implementing dagger.internal.Provider lets the factory itself be passed wherever a
 * Provider<SyncRunner> is needed, for example as the syncRunnerProvider that SyncWorker_Factory
 * stores.
 */
public final class SyncRunner_Factory implements Provider<SyncRunner> {
  /**
   * Every field is assigned once in the constructor and never reassigned; they are read only in
   * get(), so no provider is consulted until a SyncRunner is actually requested.
   */
  private final Provider<SyncWorkFlow> syncWorkFlowProvider;

  private final Provider<SyncProgressTracker> syncProgressTrackerProvider;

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

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  public SyncRunner_Factory(Provider<SyncWorkFlow> syncWorkFlowProvider,
      Provider<SyncProgressTracker> syncProgressTrackerProvider,
      Provider<SyncPreferences> syncPreferencesProvider, Provider<Preferences> preferencesProvider,
      Provider<AbpRequestInterceptor> requestInterceptorProvider, Provider<Clock> clockProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    // No null checks happen here: a null provider is stored as is and only shows up as a
    // NullPointerException when get() dereferences it.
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
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
  }

  @Override
  public SyncRunner get() {
    // Java evaluates these arguments left to right, so providers are queried in constructor order,
    // from the work flow first to the action service last; if one throws, the later ones are never
    // asked and no SyncRunner is built. Whether two get() calls share instances depends entirely
    // on what each provider returns, not on this factory.
    return newInstance(syncWorkFlowProvider.get(), syncProgressTrackerProvider.get(), syncPreferencesProvider.get(), preferencesProvider.get(), requestInterceptorProvider.get(), clockProvider.get(), notificationManagerServiceProvider.get(), scheduleNotificationsServiceProvider.get(), autoUpdateServiceProvider.get(), networkUtilProvider.get(), detectTransferServiceProvider.get(), userServiceProvider.get(), syncPreferencesServiceProvider.get(), syncActionServiceProvider.get());
  }

  /**
   * Overload for javax.inject.Provider callers. Each provider goes through
   * Providers.asDaggerProvider because the fields hold dagger.internal.Provider. Otherwise the
   * result matches the overload below.
   */
  public static SyncRunner_Factory create(
      javax.inject.Provider<SyncWorkFlow> syncWorkFlowProvider,
      javax.inject.Provider<SyncProgressTracker> syncProgressTrackerProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AbpRequestInterceptor> requestInterceptorProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      javax.inject.Provider<AutoUpdateService> autoUpdateServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<DetectTransferService> detectTransferServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider) {
    // Wrapping keeps the parameters in their positional order, which must line up with the
    // fourteen constructor slots.
    return new SyncRunner_Factory(Providers.asDaggerProvider(syncWorkFlowProvider), Providers.asDaggerProvider(syncProgressTrackerProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(requestInterceptorProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(scheduleNotificationsServiceProvider), Providers.asDaggerProvider(autoUpdateServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(detectTransferServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider));
  }

  /**
   * These providers are already of the dagger.internal type, so they are stored unchanged with no
   * adapter between get() and the underlying binding.
   */
  public static SyncRunner_Factory create(Provider<SyncWorkFlow> syncWorkFlowProvider,
      Provider<SyncProgressTracker> syncProgressTrackerProvider,
      Provider<SyncPreferences> syncPreferencesProvider, Provider<Preferences> preferencesProvider,
      Provider<AbpRequestInterceptor> requestInterceptorProvider, Provider<Clock> clockProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    return new SyncRunner_Factory(syncWorkFlowProvider, syncProgressTrackerProvider, syncPreferencesProvider, preferencesProvider, requestInterceptorProvider, clockProvider, notificationManagerServiceProvider, scheduleNotificationsServiceProvider, autoUpdateServiceProvider, networkUtilProvider, detectTransferServiceProvider, userServiceProvider, syncPreferencesServiceProvider, syncActionServiceProvider);
  }

  /**
   * Builds a SyncRunner directly from ready values, bypassing providers; get() relies on it, and
   * code that already holds the dependencies, a test for instance, can build a runner with the
   * same argument order.
   */
  public static SyncRunner newInstance(SyncWorkFlow syncWorkFlow,
      SyncProgressTracker syncProgressTracker, SyncPreferences syncPreferences,
      Preferences preferences, AbpRequestInterceptor requestInterceptor, Clock clock,
      NotificationManagerService notificationManagerService,
      ScheduleNotificationsService scheduleNotificationsService,
      AutoUpdateService autoUpdateService, NetworkUtil networkUtil,
      DetectTransferService detectTransferService, UserService userService,
      SyncPreferencesService syncPreferencesService, SyncActionService syncActionService) {
    // Arguments pass straight through in parameter order, so any change to SyncRunner's
    // constructor must be mirrored in the fields, the constructor, both create overloads, get()
    // and this method together.
    return new SyncRunner(syncWorkFlow, syncProgressTracker, syncPreferences, preferences, requestInterceptor, clock, notificationManagerService, scheduleNotificationsService, autoUpdateService, networkUtil, detectTransferService, userService, syncPreferencesService, syncActionService);
  }
}
