package org.valnoria.areabook;

import android.content.SharedPreferences;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.PersonTaskService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SignatureService;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.api.SyncApiService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.event.RepeatingEventService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.ExpiringRecordsStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.FollowingStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.FollowupStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.NoRecentContactFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.ProgressRecordStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentConvertsStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentReassignedStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentReferralsStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentlyContactedFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentlyCreatedStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentlyTaughtFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.RecentlyViewedStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.SmartSortStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.StandardFilterSettingsServiceFactory;
import org.valnoria.areabook.core.domain.filter.person.standard.StatusStandardFilterSettingsService;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.interactions.SocialInsightsService;
import org.valnoria.areabook.core.domain.map.RecentLocationService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.person.RemovedPersonService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.referrals.ReceivedReferralService;
import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackService;
import org.valnoria.areabook.core.domain.referrals.ReferralInsightsService;
import org.valnoria.areabook.core.domain.referrals.SendService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.task.RepeatingTaskService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.filter.loaders.PreferredLanguageFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.SacramentAttendanceFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.SocialProfileFilterItemLoader;
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier;
import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier;
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.SacramentAttendanceNotificationScheduler;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.releasenotes.ReleaseNotesPreferences;
import org.valnoria.areabook.core.sync.PostSyncCommandsService;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService;
import org.valnoria.areabook.core.sync.steps.PostCommandsStep;
import org.valnoria.areabook.core.sync.steps.PostKeyIndicatorsStep;
import org.valnoria.areabook.core.sync.steps.PostPersonPlanningSuggestionLogStep;
import org.valnoria.areabook.core.sync.steps.PostPlacesStep;
import org.valnoria.areabook.core.sync.steps.PrincipleLessonsStep;
import org.valnoria.areabook.core.sync.steps.ReferralAdditionalInfoStep;
import org.valnoria.areabook.core.sync.steps.ReferralInsightsStep;
import org.valnoria.areabook.core.sync.steps.RegisterDeviceStep;
import org.valnoria.areabook.core.sync.steps.SocialInsightsStep;
import org.valnoria.areabook.database.repositories.person.filter.section.PreferredLanguageFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.SacramentAttendanceFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.SocialProfileFilterTypeService;
import org.valnoria.areabook.feature.sacramentattendance.notification.SacramentAttendanceNotificationService;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.AppModule_ProvidesClockFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPreferencesFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesQuickNoteNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesReferralsReceivedNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesReturningMemberNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesSecurityProviderFactory;
import org.valnoria.ldsaccount.prefs.PinUtil;
import org.valnoria.mobile.util.EncryptUtil;

/**
 * Generated singleton component: the provider fields of the singleton implementation and the
 * factory methods that build core services, sync steps, notifiers and filter loaders.
 */
public final class DaggerAbpaApp_HiltComponents_SingletonC {

  /**
   * Singleton component implementation. A method without a matching Provider field constructs a
   * new instance on every call. Only dependencies fetched through the Provider fields or returned
   * by module methods can be reused across calls.
   */
  public static final class SingletonCImpl extends AbpaApp_HiltComponents.SingletonC {
    /**
     * This module is handed to ApplicationContextModule_ProvideApplicationFactory whenever a
     * binding needs the Application. Each lookup is a fresh static call rather than a cached
     * field.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This module instance is the first argument to every AppModule factory call. The clock,
     * pending-intent builder, SharedPreferences, notifiers, schedulers and security provider are
     * all requested through it each time they are needed.
     */
    private final AppModule appModule;

    /**
     * The Provider fields are raw, so get() returns Object and every use site casts. A mismatched
     * binding shows up as a ClassCastException at run time, not as a compile error. A field still
     * null when a factory method below reads it fails with a NullPointerException, so all of them
     * must be assigned first.
     */
    private Provider areaBookDatabaseWrapperProvider;

    private Provider calendarServiceProvider;

    private Provider coreTeachingItemsServiceProvider;

    private Provider encryptUtilProvider;

    private Provider firebaseDatabaseServiceProvider;

    private Provider networkUtilProvider;

    private Provider personFilterSettingsServiceProvider;

    private Provider pinUtilProvider;

    private Provider preferredLanguageFilterTypeServiceProvider;

    private Provider provideServerApiProvider;

    private Provider provideSyncApiServiceProvider;

    private Provider sacramentAttendanceFilterTypeServiceProvider;

    private Provider settingsServiceProvider;

    private Provider socialProfileFilterTypeServiceProvider;

    private Provider syncPreferencesServiceProvider;

    private Provider syncServiceProvider;

    private Provider userServiceProvider;

    private PersonService personService() {
      // Arguments are positional and must follow the PersonService constructor order. If two
      // parameters share a type, swapping them still compiles. The nested calls such as
      // sendService() and quickNoteService() each produce a new object for this instance alone.
      return new PersonService(syncActionService(), householdService(), listPersonRepository(), findingSourceService(), moveService(), statusCalculationService(), geoCodingService(), socialMediaService(), countryService(), churchUnitService(), dataPrivacyNotificationService(), quickNoteService(), dataPrivacyService(), (SettingsService) settingsServiceProvider.get(), (ApiService) provideServerApiProvider.get(), sendService(), preferences(), languageService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (CalendarService) calendarServiceProvider.get(), getPlanningSuggestionService(), getReferralListService());
    }

    private PersonTaskService personTaskService() {
      return new PersonTaskService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PostCommandsStep postCommandsStep() {
      return new PostCommandsStep(postSyncCommandsService());
    }

    private PostKeyIndicatorsStep postKeyIndicatorsStep() {
      // SyncService comes from its provider rather than being constructed here. This step
      // therefore sees whatever syncServiceProvider returns, as do the places and commands steps.
      return new PostKeyIndicatorsStep((ApiService) provideServerApiProvider.get(), syncActionService(), (SyncService) syncServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PostPersonPlanningSuggestionLogStep postPersonPlanningSuggestionLogStep() {
      return new PostPersonPlanningSuggestionLogStep((ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PostPlacesStep postPlacesStep() {
      return new PostPlacesStep((ApiService) provideServerApiProvider.get(), (SyncService) syncServiceProvider.get(), syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PostSyncCommandsService postSyncCommandsService() {
      // Building this service also builds a RealTimeSyncService. That in turn builds a
      // PersonService with its own SendService, so one call here constructs a deep tree of
      // objects.
      return new PostSyncCommandsService((ApiService) provideServerApiProvider.get(), (SyncService) syncServiceProvider.get(), syncPreferences(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), syncActionMessageService(), syncOverriddenIdsService(), baptismFormService(), removedPersonService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), realTimeSyncService(), syncActionService(), autoUpdateService(), (UserService) userServiceProvider.get());
    }

    private Preferences preferences() {
      // Preferences and ReleaseNotesPreferences below take the same pair of inputs: the
      // SharedPreferences returned by the module and the EncryptUtil from its provider.
      return new Preferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private PreferredLanguageFilterItemLoader preferredLanguageFilterItemLoader() {
      return new PreferredLanguageFilterItemLoader((PreferredLanguageFilterTypeService) preferredLanguageFilterTypeServiceProvider.get(), languageService());
    }

    private PrincipleLessonsStep principleLessonsStep() {
      return new PrincipleLessonsStep((ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private PrincipleService principleService() {
      return new PrincipleService((CoreTeachingItemsService) coreTeachingItemsServiceProvider.get(), syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private QuickNoteNotificationScheduler quickNoteNotificationScheduler() {
      // The QuickNoteService passed here is built for this scheduler alone, separate from the one
      // given to PersonService or SecurityProvider.
      return AppModule_ProvidesQuickNoteNotificationSchedulerFactory.providesQuickNoteNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), quickNoteService(), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private QuickNoteService quickNoteService() {
      // A clock is requested from AppModule for each construction. QuickNoteService,
      // RecentLocationService and the sacrament-attendance scheduler and service each make their
      // own call.
      return new QuickNoteService(AppModule_ProvidesClockFactory.providesClock(appModule), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private RealTimeSyncService realTimeSyncService() {
      // Every call builds a whole new object graph. personService(), removedPersonService(),
      // baptismFormService() and the other helpers are constructed afresh here, so this
      // RealTimeSyncService shares none of them with any other caller. Only what the Provider
      // fields and the module methods return can be reused.
      return new RealTimeSyncService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (SyncService) syncServiceProvider.get(), workManager(), (UserService) userServiceProvider.get(), syncPreferences(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (SyncApiService) provideSyncApiServiceProvider.get(), syncCommandsService(), baptismFormService(), keyIndicatorService(), syncActionService(), autoUpdateService(), areaNoteService(), groupService(), removedPersonService(), personService(), followPersonService());
    }

    private ReceivedReferralService receivedReferralService() {
      return new ReceivedReferralService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private RecentLocationService recentLocationService() {
      return new RecentLocationService(AppModule_ProvidesClockFactory.providesClock(appModule), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReferralAdditionalInfoStep referralAdditionalInfoStep() {
      // This step receives no database wrapper or API service directly. It reaches data only
      // through the three services built here, each new on every call.
      return new ReferralAdditionalInfoStep(getReferralListService(), personReferralService(), offerService());
    }

    private ReferralFeedbackService referralFeedbackService() {
      return new ReferralFeedbackService((ApiService) provideServerApiProvider.get(), personReferralService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReferralInsightsService referralInsightsService() {
      return new ReferralInsightsService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReferralInsightsStep referralInsightsStep() {
      return new ReferralInsightsStep((SyncPreferencesService) syncPreferencesServiceProvider.get(), referralInsightsService(), (UserService) userServiceProvider.get(), (ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReferralsNotifier referralsNotifier() {
      // The notifier gets a PersonService, Preferences, ReceivedReferralService and
      // PersonReferralService built just for it. The same holds for the returning-member notifier
      // below.
      return AppModule_ProvidesReferralsReceivedNotifierFactory.providesReferralsReceivedNotifier(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getNotificationManagerService(), workManager(), receivedReferralService(), personService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule), personReferralService(), preferences());
    }

    private RegisterDeviceStep registerDeviceStep() {
      return new RegisterDeviceStep((SyncApiService) provideSyncApiServiceProvider.get(), (UserService) userServiceProvider.get(), (SyncPreferencesService) syncPreferencesServiceProvider.get());
    }

    private ReleaseNotesPreferences releaseNotesPreferences() {
      return new ReleaseNotesPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private RemovedPersonService removedPersonService() {
      // LocalInfoDeleteService is built anew for each RemovedPersonService. SendService builds
      // another one alongside its own RemovedPersonService.
      return new RemovedPersonService(localInfoDeleteService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private RepeatingEventService repeatingEventService() {
      return new RepeatingEventService(syncActionService(), personEventTeachingItemService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private RepeatingTaskService repeatingTaskService() {
      return new RepeatingTaskService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ReturningMemberNotifier returningMemberNotifier() {
      return AppModule_ProvidesReturningMemberNotifierFactory.providesReturningMemberNotifier(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getNotificationManagerService(), workManager(), personService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule), preferences());
    }

    private SacramentAttendanceFilterItemLoader sacramentAttendanceFilterItemLoader() {
      return new SacramentAttendanceFilterItemLoader((SacramentAttendanceFilterTypeService) sacramentAttendanceFilterTypeServiceProvider.get());
    }

    private SacramentAttendanceNotificationScheduler sacramentAttendanceNotificationScheduler() {
      // The scheduler goes through AppModule, while the notification service below is constructed
      // directly. Both use the same inputs: Application, clock, notificationSchedulingService()
      // and the pending-intent builder.
      return AppModule_ProvidesSacramentAttendanceNotificationSchedulerFactory.providesSacramentAttendanceNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), AppModule_ProvidesClockFactory.providesClock(appModule), notificationSchedulingService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private SacramentAttendanceNotificationService sacramentAttendanceNotificationService() {
      return new SacramentAttendanceNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), AppModule_ProvidesClockFactory.providesClock(appModule), notificationSchedulingService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private SecurityProvider securityProvider() {
      // Nineteen arguments are passed positionally to the module method, mixing Provider lookups
      // with freshly built objects. Preferences and QuickNoteService are new here, while the rest
      // come from providers or module calls.
      return AppModule_ProvidesSecurityProviderFactory.providesSecurityProvider(appModule, (ApiService) provideServerApiProvider.get(), preferences(), getNotificationManagerService(), getScheduleNotificationsService(), (PersonFilterSettingsService) personFilterSettingsServiceProvider.get(), syncActionService(), getCrashlyticsService(), (NetworkUtil) networkUtilProvider.get(), getPreferenceUtil(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (SyncService) syncServiceProvider.get(), quickNoteService(), messagingService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), (UserService) userServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (FirebaseDatabaseService) firebaseDatabaseServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (PinUtil) pinUtilProvider.get());
    }

    private SendService sendService() {
      return new SendService(householdService(), syncActionService(), removedPersonService(), householdDataLoadService(), followPersonService(), localInfoDeleteService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SharedPreferences sharedPreferences() {
      // The module is given the Application on every call. This component caches no
      // SharedPreferences of its own.
      return AppModule_ProvidesPreferencesFactory.providesPreferences(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private SignatureService signatureService() {
      return new SignatureService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SocialInsightsService socialInsightsService() {
      return new SocialInsightsService((UserService) userServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SocialInsightsStep socialInsightsStep() {
      return new SocialInsightsStep((ApiService) provideServerApiProvider.get(), socialInsightsService(), missionService(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SocialMediaService socialMediaService() {
      return new SocialMediaService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private SocialProfileFilterItemLoader socialProfileFilterItemLoader() {
      return new SocialProfileFilterItemLoader((SocialProfileFilterTypeService) socialProfileFilterTypeServiceProvider.get(), socialMediaService());
    }

    private StandardFilterSettingsServiceFactory standardFilterSettingsServiceFactory() {
      // Fourteen settings services are created with no arguments on every call, so no two factory
      // instances share them. The argument order must match the factory constructor.
      return new StandardFilterSettingsServiceFactory(new StatusStandardFilterSettingsService(), new SmartSortStandardFilterSettingsService(), new ProgressRecordStandardFilterSettingsService(), new RecentReferralsStandardFilterSettingsService(), new RecentReassignedStandardFilterSettingsService(), new RecentConvertsStandardFilterSettingsService(), new FollowupStandardFilterSettingsService(), new FollowingStandardFilterSettingsService(), new RecentlyViewedStandardFilterSettingsService(), new RecentlyTaughtFilterSettingsService(), new RecentlyContactedFilterSettingsService(), new NoRecentContactFilterSettingsService(), new RecentlyCreatedStandardFilterSettingsService(), new ExpiringRecordsStandardFilterSettingsService());
    }
  }
}
