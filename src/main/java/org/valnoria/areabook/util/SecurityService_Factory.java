/*
 * Builds SecurityService objects for Dagger from nineteen dependency providers. The constructor
 * and both create overloads only store the providers, so nothing is resolved until get() is
 * called. get() then pulls one value from every provider and hands them to newInstance, which
 * calls the SecurityService constructor. The javax.inject create overload adapts each argument
 * with Providers.asDaggerProvider first, so both kinds of caller end up with the same kind of
 * factory. The factory keeps no other state. Each get() call yields a distinct SecurityService,
 * while whether the dependencies inside it are shared depends on what each provider returns.
 */
package org.valnoria.areabook.util;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.CrashlyticsService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.messaging.MessagingService;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.ldsaccount.prefs.PinUtil;

/**
 * Implements dagger.internal.Provider, so this factory can stand wherever a
 * Provider<SecurityService> is expected and build one on demand. The class is final and every
 * field is final, so a factory's wiring cannot change after construction.
 */
public final class SecurityService_Factory implements Provider<SecurityService> {
  /**
   * The nineteen provider fields below follow the same order as the SecurityService constructor
   * parameters. get() reads them in that order, so this provider is asked for its value first.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * PreferenceUtil has no import because it is in the same package as this factory.
   */
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<PinUtil> pinUtilProvider;

  /**
   * Stores each provider exactly as given, with no null checks. A null provider is only noticed
   * when get() calls it and a NullPointerException is thrown.
   */
  public SecurityService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<MessagingService> messagingServiceProvider, Provider<Application> applicationProvider,
      Provider<UserService> userServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PinUtil> pinUtilProvider) {
    // Assignments only: no provider is called here, so building the factory resolves no
    // dependency; that waits for the first get().
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.scheduleNotificationsServiceProvider = scheduleNotificationsServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
    this.applicationProvider = applicationProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    // Adding a dependency means adding a field, a parameter here, a parameter in both create
    // overloads and newInstance, and a matching call in get(). Missing any one of them leaves the
    // wiring incomplete.
    this.pinUtilProvider = pinUtilProvider;
  }

  /**
   * Resolves all nineteen providers on every call, left to right as Java evaluates arguments:
   * apiServiceProvider first, pinUtilProvider last. If any provider throws, the providers after it
   * are not called and no SecurityService is built. Two calls give two SecurityService objects,
   * which share a dependency only if its provider returns the same object each time.
   */
  @Override
  public SecurityService get() {
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), notificationManagerServiceProvider.get(), scheduleNotificationsServiceProvider.get(), filterSettingsServiceProvider.get(), syncActionServiceProvider.get(), crashlyticsServiceProvider.get(), networkUtilProvider.get(), preferenceUtilProvider.get(), syncPreferencesServiceProvider.get(), syncServiceProvider.get(), quickNoteServiceProvider.get(), messagingServiceProvider.get(), applicationProvider.get(), userServiceProvider.get(), settingsServiceProvider.get(), firebaseDatabaseServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), pinUtilProvider.get());
  }

  /**
   * Static entry point taking dagger.internal.Provider arguments. It forwards to the constructor
   * in the same order and does nothing else. Java picks between this and the javax overload by the
   * declared types of the arguments.
   */
  public static SecurityService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<MessagingService> messagingServiceProvider, Provider<Application> applicationProvider,
      Provider<UserService> userServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PinUtil> pinUtilProvider) {
    // Returns a new factory on each call, even when given the same providers.
    return new SecurityService_Factory(apiServiceProvider, preferencesProvider, notificationManagerServiceProvider, scheduleNotificationsServiceProvider, filterSettingsServiceProvider, syncActionServiceProvider, crashlyticsServiceProvider, networkUtilProvider, preferenceUtilProvider, syncPreferencesServiceProvider, syncServiceProvider, quickNoteServiceProvider, messagingServiceProvider, applicationProvider, userServiceProvider, settingsServiceProvider, firebaseDatabaseServiceProvider, areaBookDatabaseWrapperProvider, pinUtilProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one goes through Providers.asDaggerProvider
   * to match the constructor's parameter type. Argument order is the same as in the other create.
   */
  public static SecurityService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<PreferenceUtil> preferenceUtilProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<MessagingService> messagingServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<PinUtil> pinUtilProvider) {
    // The conversion happens once, when the factory is created, not on each get(). get() therefore
    // works only with the already adapted dagger.internal.Provider values.
    return new SecurityService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(scheduleNotificationsServiceProvider), Providers.asDaggerProvider(filterSettingsServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(preferenceUtilProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(messagingServiceProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(firebaseDatabaseServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(pinUtilProvider));
  }

  /**
   * Builds a SecurityService directly from values already in hand, without any provider. get()
   * routes through here as well, so a change to how SecurityService is constructed affects both
   * paths.
   */
  public static SecurityService newInstance(ApiService apiService, Preferences preferences,
      NotificationManagerService notificationManagerService,
      ScheduleNotificationsService scheduleNotificationsService,
      PersonFilterSettingsService filterSettingsService, SyncActionService syncActionService,
      CrashlyticsService crashlyticsService, NetworkUtil networkUtil,
      PreferenceUtil preferenceUtil, SyncPreferencesService syncPreferencesService,
      SyncService syncService, QuickNoteService quickNoteService,
      MessagingService messagingService, Application application, UserService userService,
      SettingsService settingsService, FirebaseDatabaseService firebaseDatabaseService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, PinUtil pinUtil) {
    // No caching: every call allocates a new SecurityService.
    return new SecurityService(apiService, preferences, notificationManagerService, scheduleNotificationsService, filterSettingsService, syncActionService, crashlyticsService, networkUtil, preferenceUtil, syncPreferencesService, syncService, quickNoteService, messagingService, application, userService, settingsService, firebaseDatabaseService, areaBookDatabaseWrapper, pinUtil);
  }
}
