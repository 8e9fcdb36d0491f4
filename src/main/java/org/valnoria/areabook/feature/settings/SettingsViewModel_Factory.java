/*
 * Builds SettingsViewModel objects from twenty-one injected dependencies. The constructor, reached
 * directly or through either create overload, only stores one provider per dependency. get() then
 * asks each provider for a value and hands all twenty-one to newInstance, which calls the view
 * model constructor. The same order runs through the fields, the constructor, both create
 * overloads, get(), newInstance and the view model constructor, so adding, removing or reordering
 * a dependency means editing each of them in step. The providers sit in final fields, so one
 * factory can serve any number of get() calls.
 */
package org.valnoria.areabook.feature.settings;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.callerid.CallerIdService;
import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.UriRouterService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.help.HelpService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.training.TrainingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.messaging.MessagingService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;
import org.valnoria.areabook.core.releasenotes.ReleaseNotesService;
import org.valnoria.areabook.core.sync.SyncService;

/**
 * Because it is a Provider of SettingsViewModel, an instance can be passed wherever such a
 * provider is expected. Its get() is the one instance method that builds a view model from the
 * stored providers.
 */
public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  /**
   * Each field keeps a provider, not a service, so constructing the factory fetches nothing. A
   * service is obtained only inside get(), and whether it is new or shared on each call is up to
   * that provider.
   */
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<CallerIdService> callerIdServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<EventNotificationScheduler> eventNotificationSchedulerProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  /**
   * This name drops the usual Provider suffix, but the field still holds a Provider whose get()
   * yields a SecurityProvider. get() below unwraps it once, like every other field.
   */
  private final Provider<SecurityProvider> securityProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<TrainingItemService> trainingItemServiceProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  private final Provider<ReleaseNotesService> releaseNotesServiceProvider;

  private final Provider<UriRouterService> uriRouterServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  /**
   * Generic types are invariant and all twenty-one type arguments differ, so a provider passed in
   * the wrong position fails to compile here. No argument is checked for null: a null provider is
   * stored as it is and only surfaces as a NullPointerException when get() reaches it.
   */
  public SettingsViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<CallerIdService> callerIdServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      Provider<CalendarService> calendarServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<HelpService> helpServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<ReleaseNotesService> releaseNotesServiceProvider,
      Provider<UriRouterService> uriRouterServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MessagingService> messagingServiceProvider) {
    // These are plain assignments, and no provider is called yet. A provider whose value cannot be
    // built goes unnoticed until the first get().
    this.settingsServiceProvider = settingsServiceProvider;
    this.callerIdServiceProvider = callerIdServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.eventNotificationSchedulerProvider = eventNotificationSchedulerProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.securityProvider = securityProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.trainingItemServiceProvider = trainingItemServiceProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.releaseNotesServiceProvider = releaseNotesServiceProvider;
    this.uriRouterServiceProvider = uriRouterServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, each
    // exactly once per call. If one throws, the providers after it are never asked and no view
    // model is made. Each call creates a distinct SettingsViewModel: two calls give two view
    // models and forty-two provider lookups, though the services inside them may be shared.
    return newInstance(settingsServiceProvider.get(), callerIdServiceProvider.get(), languageServiceProvider.get(), eventNotificationSchedulerProvider.get(), calendarServiceProvider.get(), networkUtilProvider.get(), syncModeServiceProvider.get(), helpServiceProvider.get(), syncServiceProvider.get(), syncPreferencesServiceProvider.get(), securityProvider.get(), onboardingServiceProvider.get(), trainingItemServiceProvider.get(), notificationSchedulerProvider.get(), firebaseDatabaseServiceProvider.get(), notificationManagerServiceProvider.get(), pendingIntentBuilderProvider.get(), releaseNotesServiceProvider.get(), uriRouterServiceProvider.get(), userServiceProvider.get(), messagingServiceProvider.get());
  }

  /**
   * This overload takes javax.inject providers. Each one goes through Providers.asDaggerProvider to
   * get the dagger.internal.Provider type the constructor expects. The twenty-one wrapped values
   * line up one for one with the constructor parameters, so their order must not change.
   */
  public static SettingsViewModel_Factory create(
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<CallerIdService> callerIdServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<HelpService> helpServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SecurityProvider> securityProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider,
      javax.inject.Provider<TrainingItemService> trainingItemServiceProvider,
      javax.inject.Provider<NotificationScheduler> notificationSchedulerProvider,
      javax.inject.Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      javax.inject.Provider<ReleaseNotesService> releaseNotesServiceProvider,
      javax.inject.Provider<UriRouterService> uriRouterServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<MessagingService> messagingServiceProvider) {
    // The wrapping happens once, when the factory is created, not on each get(). After that the
    // factory sees only dagger providers.
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(callerIdServiceProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(eventNotificationSchedulerProvider), Providers.asDaggerProvider(calendarServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(helpServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(securityProvider), Providers.asDaggerProvider(onboardingServiceProvider), Providers.asDaggerProvider(trainingItemServiceProvider), Providers.asDaggerProvider(notificationSchedulerProvider), Providers.asDaggerProvider(firebaseDatabaseServiceProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider), Providers.asDaggerProvider(releaseNotesServiceProvider), Providers.asDaggerProvider(uriRouterServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(messagingServiceProvider));
  }

  /**
   * Passes dagger providers to the constructor untouched. Java chooses between this overload and
   * the javax one by the compile-time types of the arguments at the call site. Both take the same
   * twenty-one parameters in the same order.
   */
  public static SettingsViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<CallerIdService> callerIdServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<EventNotificationScheduler> eventNotificationSchedulerProvider,
      Provider<CalendarService> calendarServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<HelpService> helpServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<ReleaseNotesService> releaseNotesServiceProvider,
      Provider<UriRouterService> uriRouterServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MessagingService> messagingServiceProvider) {
    return new SettingsViewModel_Factory(settingsServiceProvider, callerIdServiceProvider, languageServiceProvider, eventNotificationSchedulerProvider, calendarServiceProvider, networkUtilProvider, syncModeServiceProvider, helpServiceProvider, syncServiceProvider, syncPreferencesServiceProvider, securityProvider, onboardingServiceProvider, trainingItemServiceProvider, notificationSchedulerProvider, firebaseDatabaseServiceProvider, notificationManagerServiceProvider, pendingIntentBuilderProvider, releaseNotesServiceProvider, uriRouterServiceProvider, userServiceProvider, messagingServiceProvider);
  }

  /**
   * Being static and free of providers, this lets a caller that already holds all twenty-one
   * services build a view model directly. get() uses it as well, which keeps a single path to the
   * view model constructor.
   */
  public static SettingsViewModel newInstance(SettingsService settingsService,
      CallerIdService callerIdService, LanguageService languageService,
      EventNotificationScheduler eventNotificationScheduler, CalendarService calendarService,
      NetworkUtil networkUtil, SyncModeService syncModeService, HelpService helpService,
      SyncService syncService, SyncPreferencesService syncPreferencesService,
      SecurityProvider securityProvider, OnboardingService onboardingService,
      TrainingItemService trainingItemService, NotificationScheduler notificationScheduler,
      FirebaseDatabaseService firebaseDatabaseService,
      NotificationManagerService notificationManagerService,
      PendingIntentBuilder pendingIntentBuilder, ReleaseNotesService releaseNotesService,
      UriRouterService uriRouterService, UserService userService,
      MessagingService messagingService) {
    // Plain values are passed here, so only the declared parameter types guard the order, and the
    // sequence must match the SettingsViewModel constructor exactly.
    return new SettingsViewModel(settingsService, callerIdService, languageService, eventNotificationScheduler, calendarService, networkUtil, syncModeService, helpService, syncService, syncPreferencesService, securityProvider, onboardingService, trainingItemService, notificationScheduler, firebaseDatabaseService, notificationManagerService, pendingIntentBuilder, releaseNotesService, uriRouterService, userService, messagingService);
  }
}
