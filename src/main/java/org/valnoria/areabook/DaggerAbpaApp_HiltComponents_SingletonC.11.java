package org.valnoria.areabook;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.WorkManager;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;
import java.util.Set;

import org.valnoria.areabook.core.callerid.CallerIdBroadcastReceiver;
import org.valnoria.areabook.core.callerid.CallerIdService;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.CrashlyticsService;
import org.valnoria.areabook.core.domain.PlanningSuggestionCache;
import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService;
import org.valnoria.areabook.core.domain.TagService;
import org.valnoria.areabook.core.domain.analytics.AdobeAnalyticsService;
import org.valnoria.areabook.core.domain.analytics.FirebaseAnalyticsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService;
import org.valnoria.areabook.core.domain.person.StatusCalculationService;
import org.valnoria.areabook.core.domain.referrals.ReferralListCache;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.domain.training.TrainingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.feature.FeatureProvider;
import org.valnoria.areabook.core.logs.Logger;
import org.valnoria.areabook.core.navigation.Navigator;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.NotificationAlarmReceiver;
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService;
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler;
import org.valnoria.areabook.core.releasenotes.ReleaseNotesService;
import org.valnoria.areabook.core.sync.SyncCommandsService;
import org.valnoria.areabook.core.sync.SyncProgressTracker;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.core.sync.SyncWorkFlow;
import org.valnoria.areabook.core.sync.steps.StartSyncTimeStep;
import org.valnoria.areabook.core.sync.steps.TeachingItemLessonsStep;
import org.valnoria.areabook.core.sync.steps.TemplesStep;
import org.valnoria.areabook.core.sync.steps.TriggerCleanSuccessfulBaptismFormsSyncStep;
import org.valnoria.areabook.core.sync.steps.TriggerGeocodingHouseholdsStep;
import org.valnoria.areabook.core.sync.steps.TriggerGetRecentOfferQuestionsStep;
import org.valnoria.areabook.core.sync.steps.TriggerMemberPhotosStep;
import org.valnoria.areabook.core.sync.steps.TriggerReferralFeedbackSyncStep;
import org.valnoria.areabook.core.sync.steps.UpdateUserDataStep;
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService;
import org.valnoria.areabook.core.ui.color.ColorPreferences;
import org.valnoria.areabook.core.ui.email.EmailIntentUtil;
import org.valnoria.areabook.feature.authentication.pin.PinService;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.AppModule_ProvidesClockFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesFeatureProviderFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesNavigatorFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesTaskNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesWorkManagerFactory;
import org.valnoria.areabook.util.AuthenticationCheckLifeCycleCallback;
import org.valnoria.areabook.util.DataUpgradeService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.util.PreferenceUtil;
import org.valnoria.areabook.view.AppLifecycleObserver;
import org.valnoria.ldsaccount.prefs.PinUtil;
import org.valnoria.mobile.util.EncryptUtil;

public final class DaggerAbpaApp_HiltComponents_SingletonC {
  /**
   * Root object graph for the app. Getters that call a Provider field's get() defer to that
   * provider for instance reuse; getters and private helpers that call "new" or a module method
   * build a fresh object on every call.
   */
  public static final class SingletonCImpl extends AbpaApp_HiltComponents.SingletonC {
    /**
     * Alias of this, handed to child component builders so they can reach the bindings held here.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    /**
     * Provider fields are not final and start as null, so any getter that reads one throws
     * NullPointerException if called before the field is assigned.
     */
    private Provider<org.valnoria.areabook.util.AuthenticationCheckLifeCycleCallback> authenticationCheckLifeCycleCallbackProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<NavigationScreenService> navigationScreenServiceProvider;

    private Provider<SettingsService> settingsServiceProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<NetworkUtil> networkUtilProvider;

    private Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

    private Provider<CalendarService> calendarServiceProvider;

    private Provider<PersonFilterSettingsService> personFilterSettingsServiceProvider;

    private Provider<ReferralListCache> referralListCacheProvider;

    private Provider<PlanningSuggestionCache> planningSuggestionCacheProvider;

    private Provider<org.valnoria.areabook.core.domain.api.ApiService> provideServerApiProvider;

    private Provider<Logger> providesLoggerProvider;

    private Provider<EncryptUtil> encryptUtilProvider;

    private Provider<PinUtil> pinUtilProvider;

    private Provider<PinService> pinServiceProvider;

    private Provider<SyncService> syncServiceProvider;

    private Provider<SyncPreferencesService> syncPreferencesServiceProvider;

    private Provider<CallerIdService> callerIdServiceProvider;

    private Provider<TrainingItemService> trainingItemServiceProvider;

    private Provider<ExternalIntentUtil> externalIntentUtilProvider;

    private Provider<EmailIntentUtil> emailIntentUtilProvider;

    @Override
    public void injectAbpaApp(AbpaApp abpaApp) {
    }

    @Override
    public void injectNotificationAlarmReceiver(NotificationAlarmReceiver notificationAlarmReceiver) {
      injectNotificationAlarmReceiver2(notificationAlarmReceiver);
    }

    @Override
    public void injectCallerIdBroadcastReceiver(CallerIdBroadcastReceiver callerIdBroadcastReceiver) {
      injectCallerIdBroadcastReceiver2(callerIdBroadcastReceiver);
    }

    /**
     * An empty set means no value is contributed for this flag, so the library falls back to its
     * default behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    @Override
    public AuthenticationCheckLifeCycleCallback getAuthenticationCheckLifeCycleCallback() {
      return authenticationCheckLifeCycleCallbackProvider.get();
    }

    @Override
    public AppLifecycleObserver getAppLifecycleObserver() {
      return appLifecycleObserverProvider.get();
    }

    @Override
    public ColorPreferences getColorPreferences() {
      // A new ColorPreferences on every call. Instances differ, but each reads the shared
      // preferences and the encryptor from encryptUtilProvider.
      return new ColorPreferences(sharedPreferences(), encryptUtilProvider.get());
    }

    @Override
    public DataUpgradeService getDataUpgradeService() {
      // Builds the whole dependency tree anew on each call, including new preference wrappers and
      // a new PersonService. Callers that need one instance should keep the result.
      return new DataUpgradeService(preferences(), calendarPreferences(), syncPreferences(), personFilterSettingsServiceProvider.get(), personFilterItemLoaderFactory(), groupService(), principleService(), notificationManagerCompat(), pinUtilProvider.get(), personService());
    }

    @Override
    public FeatureProvider getFeatureProvider() {
      // The module method runs on every call, so the FeatureProvider is built from the current
      // featurePreferences() each time.
      return AppModule_ProvidesFeatureProviderFactory.providesFeatureProvider(appModule, featurePreferences());
    }

    @Override
    public PreferenceUtil getPreferenceUtil() {
      return new PreferenceUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), onboardingPreferences(), preferences(), settingsServiceProvider.get(), calendarPreferences(), syncPreferencesServiceProvider.get());
    }

    @Override
    public ReleaseNotesService getReleaseNotesService() {
      return new ReleaseNotesService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), releaseNotesPreferences(), areaBookDatabaseWrapperProvider.get());
    }

    @Override
    public Navigator getNavigator() {
      return AppModule_ProvidesNavigatorFactory.providesNavigator(appModule, externalIntentUtilProvider.get(), emailIntentUtilProvider.get(), navigationScreenServiceProvider.get());
    }

    @Override
    public SettingsService getSettingsService() {
      return settingsServiceProvider.get();
    }

    @Override
    public Logger getLogger() {
      return providesLoggerProvider.get();
    }

    @Override
    public CallerIdService getCallerIdService() {
      return callerIdServiceProvider.get();
    }

    @Override
    public PlanningSuggestionService getPlanningSuggestionService() {
      // A new service on every call. Only arguments obtained through providers, such as
      // planningSuggestionCacheProvider, can be the same objects across calls.
      return new PlanningSuggestionService(calendarServiceProvider.get(), listPersonRepository(), areaBookDatabaseWrapperProvider.get(), settingsServiceProvider.get(), syncActionService(), planningSuggestionCacheProvider.get());
    }

    @Override
    public NotificationManagerService getNotificationManagerService() {
      return new NotificationManagerService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), notificationManagerCompat());
    }

    @Override
    public CrashlyticsService getCrashlyticsService() {
      return new CrashlyticsService(userServiceProvider.get(), settingsServiceProvider.get(), preferences());
    }

    @Override
    public AdobeAnalyticsService getAdobeAnalyticsService() {
      return new AdobeAnalyticsService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), navigationScreenServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
    }

    @Override
    public FirebaseAnalyticsService getFirebaseAnalyticsService() {
      return new FirebaseAnalyticsService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), navigationScreenServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
    }

    @Override
    public PersonFilterSettingsService getFilterSettingsService() {
      return personFilterSettingsServiceProvider.get();
    }

    @Override
    public ScheduleNotificationsService getScheduleNotificationsService() {
      return new ScheduleNotificationsService(cancelNotificationService(), sacramentAttendanceNotificationScheduler(), eventNotificationScheduler(), taskNotificationScheduler(), lessonNeedsMemberParticipatingScheduler(), syncPreferencesServiceProvider.get(), workManager());
    }

    @Override
    public HiltWorkerFactory getHiltWorkerFactory() {
      // The worker map is rebuilt on each call, so two factories from this method do not share the
      // map instance.
      return new HiltWorkerFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @Override
    public ReferralListService getReferralListService() {
      // Like getPlanningSuggestionService, a fresh service per call. referralListCacheProvider is
      // the only argument here that is fetched through a dedicated cache provider.
      return new ReferralListService(listPersonRepository(), offerService(), adService(), areaBookDatabaseWrapperProvider.get(), referralListCacheProvider.get());
    }

    @Override
    public TrainingItemService getTrainingItemService() {
      return trainingItemServiceProvider.get();
    }

    @Override
    public AreaBookDatabaseWrapper getAreaBookDatabaseWrapper() {
      return areaBookDatabaseWrapperProvider.get();
    }

    private StartSyncTimeStep startSyncTimeStep() {
      return new StartSyncTimeStep(provideServerApiProvider.get());
    }

    private StatusCalculationService statusCalculationService() {
      // Gets its own SyncActionService from syncActionService(), separate from those created for
      // TagService, TaskService or any other caller.
      return new StatusCalculationService(syncActionService(), lastPersonDropResetService(), AppModule_ProvidesClockFactory.providesClock(appModule), personReferralService(), areaBookDatabaseWrapperProvider.get());
    }

    private SyncActionMessageService syncActionMessageService() {
      return new SyncActionMessageService(areaBookDatabaseWrapperProvider.get());
    }

    private SyncActionService syncActionService() {
      // Not cached: every caller of this helper receives a distinct SyncActionService along with
      // its own SyncOverriddenIdsService and SyncPreferences.
      return new SyncActionService(externalEntityService(), syncOverriddenIdsService(), areaBookDatabaseWrapperProvider.get(), autoUpdateServiceScheduler(), syncPreferences());
    }

    private SyncCommandsService syncCommandsService() {
      // Calls the public getters rather than a provider, so this command service holds
      // PlanningSuggestionService and ReferralListService objects that are not shared with other
      // callers.
      return new SyncCommandsService(preferences(), syncServiceProvider.get(), syncPreferences(), personFilterSettingsServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), getPlanningSuggestionService(), calendarServiceProvider.get(), getReferralListService(), householdService());
    }

    private SyncModeService syncModeService() {
      return new SyncModeService(preferences(), syncPreferences(), eraseService(), settingsServiceProvider.get(), userServiceProvider.get());
    }

    private SyncOverriddenIdsService syncOverriddenIdsService() {
      return new SyncOverriddenIdsService(areaBookDatabaseWrapperProvider.get());
    }

    private SyncPreferences syncPreferences() {
      // SyncPreferences is not a single object. Each call wraps the same shared preferences and
      // encryptor in a new instance.
      return new SyncPreferences(sharedPreferences(), encryptUtilProvider.get());
    }

    private SyncProgressTracker syncProgressTracker() {
      return new SyncProgressTracker(syncPreferencesServiceProvider.get());
    }

    private SyncWorkFlow syncWorkFlow() {
      // Thirty-nine steps are passed by position. Each helper builds a new step, so every
      // SyncWorkFlow gets its own set of step objects. The argument order has to match the
      // SyncWorkFlow constructor's parameter list.
      return new SyncWorkFlow(postCommandsStep(), postKeyIndicatorsStep(), getKeyIndicatorsStep(), getCommandsStep(), eraseStep(), churchUnitsStep(), localUnitActivityStep(), membersStep(), triggerGeocodingHouseholdsStep(), triggerReferralFeedbackSyncStep(), lookupsStep(), featuresStep(), featuresByMissionStep(), coreTeachingItemsStep(), missionStep(), countriesStep(), offersStep(), principleLessonsStep(), teachingItemLessonsStep(), cleanUpStep(), startSyncTimeStep(), endSyncTimeStep(), boundariesStep(), templesStep(), triggerGetRecentOfferQuestionsStep(), notifyOfReferralsSyncStep(), notifyOfReturningMembersSyncStep(), updateUserDataStep(), triggerCleanSuccessfulBaptismFormsSyncStep(), triggerMemberPhotosStep(), baptismReportStep(), referralInsightsStep(), referralAdditionalInfoStep(), getPlacesStep(), postPlacesStep(), messagesStep(), socialInsightsStep(), postPersonPlanningSuggestionLogStep(), registerDeviceStep());
    }

    private TagService tagService() {
      return new TagService(syncActionService(), areaBookDatabaseWrapperProvider.get());
    }

    private TaskNotificationScheduler taskNotificationScheduler() {
      // Builds its own TaskService and a new pending-intent builder on each call, independent of
      // the ones taskNotificationService() creates.
      return AppModule_ProvidesTaskNotificationSchedulerFactory.providesTaskNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), taskService(), notificationScheduler(), userServiceProvider.get(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private TaskNotificationService taskNotificationService() {
      // Takes the same inputs as taskNotificationScheduler() but constructs the service directly
      // instead of going through AppModule.
      return new TaskNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), taskService(), notificationScheduler(), userServiceProvider.get(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private TaskService taskService() {
      // Each TaskService carries its own SyncActionService and clock value from AppModule.
      return new TaskService(AppModule_ProvidesClockFactory.providesClock(appModule), syncActionService(), personTaskService(), personDataLoadService(), userServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), repeatingTaskService());
    }

    private TeachingItemLessonsStep teachingItemLessonsStep() {
      return new TeachingItemLessonsStep(provideServerApiProvider.get(), areaBookDatabaseWrapperProvider.get());
    }

    private TemplesStep templesStep() {
      // Combines a fresh preferences() wrapper and a fresh syncPreferences() wrapper with the
      // shared database wrapper and API client.
      return new TemplesStep(provideServerApiProvider.get(), preferences(), syncPreferences(), areaBookDatabaseWrapperProvider.get());
    }

    private TriggerCleanSuccessfulBaptismFormsSyncStep triggerCleanSuccessfulBaptismFormsSyncStep() {
      return new TriggerCleanSuccessfulBaptismFormsSyncStep(baptismFormService());
    }

    private TriggerGeocodingHouseholdsStep triggerGeocodingHouseholdsStep() {
      return new TriggerGeocodingHouseholdsStep(geoCodingService());
    }

    private TriggerGetRecentOfferQuestionsStep triggerGetRecentOfferQuestionsStep() {
      // The only sync step built directly on WorkManager, obtained through workManager() each
      // time.
      return new TriggerGetRecentOfferQuestionsStep(workManager());
    }

    private TriggerMemberPhotosStep triggerMemberPhotosStep() {
      return new TriggerMemberPhotosStep(memberPhotoService(), syncPreferencesServiceProvider.get());
    }

    private TriggerReferralFeedbackSyncStep triggerReferralFeedbackSyncStep() {
      return new TriggerReferralFeedbackSyncStep(referralFeedbackService());
    }

    private UpdateUserDataStep updateUserDataStep() {
      return new UpdateUserDataStep(provideServerApiProvider.get(), userServiceProvider.get());
    }

    private WorkManager workManager() {
      // Calls the module with the application context on every invocation. Whether the same
      // WorkManager comes back depends on AppModule.
      return AppModule_ProvidesWorkManagerFactory.providesWorkManager(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Pairs the owning component with an integer id. Both fields are final, so an instance stays
     * tied to one component and one id for its lifetime.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The id is stored as given; this constructor does no range check.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
