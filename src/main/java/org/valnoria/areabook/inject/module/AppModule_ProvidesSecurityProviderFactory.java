/*
 * Builds a SecurityProvider by resolving nineteen dependency providers and passing their values to
 * AppModule.providesSecurityProvider. The constructor only stores the module and the providers,
 * and nothing is resolved until get() is called. get() pulls one value from each provider in
 * parameter order, then delegates to the static providesSecurityProvider, which calls the module
 * method and rejects a null result. The two create overloads differ only in whether the incoming
 * providers are javax.inject or dagger.internal types; the javax ones are adapted first. The
 * factory keeps no result between calls, so each get() reaches the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.CrashlyticsService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.SecurityProvider;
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
import org.valnoria.areabook.util.PreferenceUtil;
import org.valnoria.ldsaccount.prefs.PinUtil;

/**
 * Suppresses unchecked, raw-type and Kotlin-internal inspection warnings for this class only; it
 * changes nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesSecurityProviderFactory implements Provider<SecurityProvider> {
  // This is the module whose providesSecurityProvider method builds the value, and get() passes it
  // to the static method as the receiver. It is stored without a null check, so a null module
  // fails only when get() runs, with a NullPointerException at the module call.
  private final AppModule module;

  // This field and the eighteen provider fields after it are stored unresolved. None of them has
  // get() called until this factory's own get() runs, so building the factory constructs none of
  // these services.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  // Its value goes into the personFilterSettingsService parameter of providesSecurityProvider as
  // the fifth dependency argument. Only the position matters, not the differing name.
  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  // Supplies the Android Application. During get() it is resolved fourteenth, after the messaging
  // service and before the user service.
  private final Provider<Application> applicationProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<PinUtil> pinUtilProvider;

  // Stores each argument as given, with no null checks and no calls to any provider. Every
  // dependency parameter has a distinct type, so passing them in the wrong order fails to compile
  // rather than silently swapping services.
  public AppModule_ProvidesSecurityProviderFactory(AppModule module,
      Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<Application> applicationProvider, Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PinUtil> pinUtilProvider) {
    this.module = module;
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
    this.pinUtilProvider = pinUtilProvider;
  }

  // Each request for a SecurityProvider through this factory lands here. No value is cached, so
  // whether two calls return the same instance depends on the providers and the module, not on
  // this class.
  @Override
  public SecurityProvider get() {
    // Java evaluates arguments left to right, so the nineteen providers are queried in field order
    // before the module method runs. If one of them throws, the later providers are never asked
    // and no SecurityProvider is built.
    return providesSecurityProvider(module, apiServiceProvider.get(), preferencesProvider.get(), notificationManagerServiceProvider.get(), scheduleNotificationsServiceProvider.get(), filterSettingsServiceProvider.get(), syncActionServiceProvider.get(), crashlyticsServiceProvider.get(), networkUtilProvider.get(), preferenceUtilProvider.get(), syncPreferencesServiceProvider.get(), syncServiceProvider.get(), quickNoteServiceProvider.get(), messagingServiceProvider.get(), applicationProvider.get(), userServiceProvider.get(), settingsServiceProvider.get(), firebaseDatabaseServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), pinUtilProvider.get());
  }

  // For callers holding javax.inject.Provider instances. Each of the nineteen goes through
  // Providers.asDaggerProvider, in the same order, so that the fields hold the
  // dagger.internal.Provider type the constructor requires.
  public static AppModule_ProvidesSecurityProviderFactory create(AppModule module,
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
    return new AppModule_ProvidesSecurityProviderFactory(module, Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(scheduleNotificationsServiceProvider), Providers.asDaggerProvider(filterSettingsServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(preferenceUtilProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(messagingServiceProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(firebaseDatabaseServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(pinUtilProvider));
  }

  // Takes dagger.internal.Provider instances directly and hands them to the constructor without
  // wrapping, in the same order as the javax overload.
  public static AppModule_ProvidesSecurityProviderFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<Application> applicationProvider, Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<PinUtil> pinUtilProvider) {
    return new AppModule_ProvidesSecurityProviderFactory(module, apiServiceProvider, preferencesProvider, notificationManagerServiceProvider, scheduleNotificationsServiceProvider, filterSettingsServiceProvider, syncActionServiceProvider, crashlyticsServiceProvider, networkUtilProvider, preferenceUtilProvider, syncPreferencesServiceProvider, syncServiceProvider, quickNoteServiceProvider, messagingServiceProvider, applicationProvider, userServiceProvider, settingsServiceProvider, firebaseDatabaseServiceProvider, areaBookDatabaseWrapperProvider, pinUtilProvider);
  }

  // Static, so a caller can build the value from already-resolved dependencies and an explicit
  // AppModule without creating a factory. The nineteen arguments map one to one, in the same
  // order, onto the module method.
  public static SecurityProvider providesSecurityProvider(AppModule instance, ApiService apiService,
      Preferences preferences, NotificationManagerService notificationManagerService,
      ScheduleNotificationsService scheduleNotificationsService,
      PersonFilterSettingsService personFilterSettingsService,
      SyncActionService syncActionService, CrashlyticsService crashlyticsService,
      NetworkUtil networkUtil, PreferenceUtil preferenceUtil,
      SyncPreferencesService syncPreferencesService, SyncService syncService,
      QuickNoteService quickNoteService, MessagingService messagingService,
      Application application, UserService userService, SettingsService settingsService,
      FirebaseDatabaseService firebaseDatabaseService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, PinUtil pinUtil) {
    // A null instance throws NullPointerException here before any check. Every other argument is
    // forwarded as is, including nulls, because none is checked in this method.
    SecurityProvider provider = instance.providesSecurityProvider(apiService, preferences, notificationManagerService, scheduleNotificationsService, personFilterSettingsService, syncActionService, crashlyticsService, networkUtil, preferenceUtil, syncPreferencesService, syncService, quickNoteService, messagingService, application, userService, settingsService, firebaseDatabaseService, areaBookDatabaseWrapper, pinUtil);
    // The module's result passes through Preconditions.checkNotNullFromProvides and is then returned
    // as the same reference, neither copied nor wrapped.
    Preconditions.checkNotNullFromProvides(provider);
    // This line is reached only with a non-null provider, because the check before it throws
    // NullPointerException on null. Callers never receive null from this method.
    return provider;
  }
}
