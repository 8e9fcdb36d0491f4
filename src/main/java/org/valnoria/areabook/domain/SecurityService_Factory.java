/*
 * Builds SecurityService objects for Dagger. The constructor or create() stores sixteen
 * javax.inject.Provider handles, and each get() asks every one of them for a value and hands the
 * sixteen results to newInstance, which calls the SecurityService constructor. Nothing is looked
 * up while the factory is being built; dependencies are resolved only when get() runs. The fields,
 * the constructor, get(), create() and newInstance must all list the dependencies in the same
 * order as the SecurityService constructor.
 */
package org.valnoria.areabook.domain;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.domain.analytics.AnalyticsService;
import org.valnoria.areabook.domain.analytics.CrashlyticsService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.messaging.MessagingService;
import org.valnoria.areabook.domain.notification.NotificationManagerService;
import org.valnoria.areabook.domain.notification.ScheduleNotificationsService;
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;
import org.valnoria.areabook.util.PreferenceUtil;
import org.valnoria.areabook.util.preferences.Preferences;

/**
 * Apart from its provider fields, the factory holds no state. Those fields are set once and never
 * reassigned, so one factory can serve any number of get() calls.
 */
public final class SecurityService_Factory implements Factory<SecurityService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * SyncActionService is the type that SyncActionService_Factory produces. The SecurityService
   * built here receives whatever instance this provider returns.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  /**
   * The Android Application is injected through a provider like the other fifteen dependencies, so
   * SecurityService gets its application context from this slot.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Stores the providers exactly as given. It makes no null checks and no get() calls, so building
   * the factory never triggers dependency creation.
   */
  public SecurityService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<Application> applicationProvider, Provider<UserService> userServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.scheduleNotificationsServiceProvider = scheduleNotificationsServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
    this.applicationProvider = applicationProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, from
   * apiServiceProvider to userServiceProvider, before the constructor runs. If any provider
   * throws, no SecurityService is built. Every call constructs a new SecurityService, while its
   * dependencies are whatever each provider hands out at that moment.
   */
  @Override
  public SecurityService get() {
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(),
        notificationManagerServiceProvider.get(), scheduleNotificationsServiceProvider.get(),
        filterSettingsServiceProvider.get(), analyticsServiceProvider.get(),
        syncActionServiceProvider.get(), crashlyticsServiceProvider.get(), networkUtilProvider.get(),
        preferenceUtilProvider.get(), syncServiceProvider.get(), autoUpdateServiceProvider.get(),
        quickNoteServiceProvider.get(), messagingServiceProvider.get(), applicationProvider.get(), userServiceProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory over the same sixteen
   * providers, in the same parameter order.
   */
  public static SecurityService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<Application> applicationProvider, Provider<UserService> userServiceProvider) {
    return new SecurityService_Factory(apiServiceProvider, preferencesProvider, notificationManagerServiceProvider, scheduleNotificationsServiceProvider, filterSettingsServiceProvider, analyticsServiceProvider, syncActionServiceProvider, crashlyticsServiceProvider, networkUtilProvider, preferenceUtilProvider, syncServiceProvider, autoUpdateServiceProvider, quickNoteServiceProvider, messagingServiceProvider, applicationProvider, userServiceProvider);
  }

  /**
   * Builds a SecurityService from objects that are already resolved, with no provider lookup. All
   * sixteen parameter types are distinct, so passing them in the wrong order fails to compile
   * rather than silently mixing up dependencies.
   */
  public static SecurityService newInstance(ApiService apiService, Preferences preferences,
      NotificationManagerService notificationManagerService,
      ScheduleNotificationsService scheduleNotificationsService,
      FilterSettingsService filterSettingsService, AnalyticsService analyticsService,
      SyncActionService syncActionService, CrashlyticsService crashlyticsService,
      NetworkUtil networkUtil, PreferenceUtil preferenceUtil, SyncService syncService,
      AutoUpdateService autoUpdateService, QuickNoteService quickNoteService,
      MessagingService messagingService, Application application, UserService userService) {
    return new SecurityService(apiService, preferences, notificationManagerService, scheduleNotificationsService, filterSettingsService, analyticsService, syncActionService, crashlyticsService, networkUtil, preferenceUtil, syncService, autoUpdateService, quickNoteService, messagingService, application, userService);
  }
}
