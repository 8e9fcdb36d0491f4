/*
 * Builds SettingsPresenter objects from fifteen providers covering sync, security, network, help,
 * caller ID, language, settings, user, sync mode, notification, calendar, onboarding and training
 * dependencies. The constructor or create stores the providers without resolving any. Each get
 * call pulls one value from every provider and forwards them positionally to newInstance, which
 * invokes the presenter constructor. Code that already holds the services can skip the providers
 * and call newInstance directly.
 */
package org.valnoria.areabook.view.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.HelpService;
import org.valnoria.areabook.domain.LanguageService;
import org.valnoria.areabook.domain.SecurityService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.calendar.CalendarService;
import org.valnoria.areabook.domain.callerid.CallerIdService;
import org.valnoria.areabook.domain.notification.EventNotificationService;
import org.valnoria.areabook.domain.notification.NotificationSchedulingService;
import org.valnoria.areabook.domain.onboarding.OnboardingService;
import org.valnoria.areabook.domain.training.TrainingItemService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  // The fields follow the presenter constructor's parameter order. Keeping that order in the
  // fields, the constructor, get, create and newInstance lets a maintainer check all five side by
  // side when a dependency is added or removed.
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<CallerIdService> callerIdServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<TrainingItemService> trainingItemServiceProvider;

  public SettingsPresenter_Factory(Provider<SyncService> syncServiceProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<HelpService> helpServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<CallerIdService> callerIdServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<TrainingItemService> trainingItemServiceProvider) {
    // These are plain assignments only: building the factory never calls a provider, so no service
    // is created until get runs.
    this.syncServiceProvider = syncServiceProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.callerIdServiceProvider = callerIdServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.trainingItemServiceProvider = trainingItemServiceProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Java evaluates arguments left to right, so all fifteen providers are queried in exactly this
    // order on every call, sync first and training last. The order must match the
    // SettingsPresenter constructor position for position. Adding a dependency means adding a
    // field, a constructor parameter, a create parameter, a newInstance parameter and an entry
    // here, all in the same slot.
    return newInstance(syncServiceProvider.get(), securityServiceProvider.get(), networkUtilProvider.get(), helpServiceProvider.get(), loadDataViewUtilProvider.get(), callerIdServiceProvider.get(), languageServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), syncModeServiceProvider.get(), eventNotificationServiceProvider.get(), notificationSchedulingServiceProvider.get(), calendarServiceProvider.get(), onboardingServiceProvider.get(), trainingItemServiceProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<SyncService> syncServiceProvider,
      Provider<SecurityService> securityServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<HelpService> helpServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<CallerIdService> callerIdServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<TrainingItemService> trainingItemServiceProvider) {
    // This static alternative to the constructor returns a factory holding the same fifteen
    // providers in the same order; it does no validation.
    return new SettingsPresenter_Factory(syncServiceProvider, securityServiceProvider, networkUtilProvider, helpServiceProvider, loadDataViewUtilProvider, callerIdServiceProvider, languageServiceProvider, settingsServiceProvider, userServiceProvider, syncModeServiceProvider, eventNotificationServiceProvider, notificationSchedulingServiceProvider, calendarServiceProvider, onboardingServiceProvider, trainingItemServiceProvider);
  }

  public static SettingsPresenter newInstance(SyncService syncService,
      SecurityService securityService, NetworkUtil networkUtil, HelpService helpService,
      LoadDataViewUtil loadDataViewUtil, CallerIdService callerIdService,
      LanguageService languageService, SettingsService settingsService, UserService userService,
      SyncModeService syncModeService, EventNotificationService eventNotificationService,
      NotificationSchedulingService notificationSchedulingService, CalendarService calendarService,
      OnboardingService onboardingService, TrainingItemService trainingItemService) {
    // The fifteen arguments go straight to the constructor with no null checks, defaults or
    // caching. Each call therefore yields a new SettingsPresenter.
    return new SettingsPresenter(syncService, securityService, networkUtil, helpService, loadDataViewUtil, callerIdService, languageService, settingsService, userService, syncModeService, eventNotificationService, notificationSchedulingService, calendarService, onboardingService, trainingItemService);
  }
}
