package org.valnoria.areabook;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.valnoria.areabook.core.callerid.CallerIdService;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.database.CodedPasswordProvider;
import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.CrashlyticsService;
import org.valnoria.areabook.core.domain.EraseService;
import org.valnoria.areabook.core.domain.GeoCodeHouseholdWorker;
import org.valnoria.areabook.core.domain.GeoCodeHouseholdWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.LegalService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.PlanningSuggestionCache;
import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.api.UriWrapper;
import org.valnoria.areabook.core.domain.baptismforms.CleanSuccessfulBaptismFormsWorker;
import org.valnoria.areabook.core.domain.baptismforms.CleanSuccessfulBaptismFormsWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.cmis.MemberPhotosWorker;
import org.valnoria.areabook.core.domain.cmis.MemberPhotosWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.event.EventPreferences;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterPreferences;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.filter.person.standard.StandardFilterSettingsServiceFactory;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.firebase.interactions.InteractionApiService;
import org.valnoria.areabook.core.domain.help.HelpService;
import org.valnoria.areabook.core.domain.interactions.filter.InteractionFilterService;
import org.valnoria.areabook.core.domain.lookups.CoreLookupsService;
import org.valnoria.areabook.core.domain.map.LocationService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.map.MapService;
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService;
import org.valnoria.areabook.core.domain.offerquestions.UnContactedReferralsOfferQuestionsWorker;
import org.valnoria.areabook.core.domain.offerquestions.UnContactedReferralsOfferQuestionsWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.person.DeletePersonService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackWorker;
import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackWorker_AssistedFactory;
import org.valnoria.areabook.core.domain.referrals.ReferralListCache;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.sync.DetectTransferService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;
import org.valnoria.areabook.core.domain.training.TrainingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.logs.RollingFileLogger;
import org.valnoria.areabook.core.messaging.MessagingService;
import org.valnoria.areabook.core.messaging.PushMessagingWorker;
import org.valnoria.areabook.core.messaging.PushMessagingWorker_AssistedFactory;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationWorker;
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationWorker_AssistedFactory;
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.sync.PostSyncCommandsWorker;
import org.valnoria.areabook.core.sync.PostSyncCommandsWorker_AssistedFactory;
import org.valnoria.areabook.core.sync.SyncProgressTracker;
import org.valnoria.areabook.core.sync.SyncRunner;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.core.sync.SyncWorkFlow;
import org.valnoria.areabook.core.sync.SyncWorker;
import org.valnoria.areabook.core.sync.SyncWorker_AssistedFactory;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncCommandsWorker;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncCommandsWorker_AssistedFactory;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService;
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler;
import org.valnoria.areabook.core.ui.email.EmailIntentUtil;
import org.valnoria.areabook.database.repositories.ChurchUnitCache;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.ExcludeCmisMembersFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.ExpirationDateOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FilterAdditionalSettingTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FollowUpDateOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FollowingOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.NoRecentContactOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentReferralsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentlyContactedOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentlyCreatedOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentlyReassignedOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.RecentlyTaughtOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.ViewedOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.AddressFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.AgeFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.AssignmentFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.AvailabilityFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.CallingFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.DisplayedFieldsFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.EmailFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.FindingSourceFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.GenderFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.GroupsFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.InvestigatorStatusFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.LessonsTaughtFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.PersonFilterSectionTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.section.PhoneFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.PreferredLanguageFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.SacramentAttendanceFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.SocialProfileFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.StewardshipFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.EventsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.EventsTodayOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.FutureEventsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.HideDoNotContactFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.InPersonEventsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.IncludePeopleAssignedToOtherAreasFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.PersonFilterToggleTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.toggle.PreviouslyScheduledForBaptismOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.ProgressRecordOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.UnbaptizedWithChurchRecordOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.UncontactedReferralsOnlyFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.toggle.WithoutFutureEventsOnlyFilterTypeService;
import org.valnoria.areabook.feature.authentication.pin.PinService;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.AppModule_ProvidesClockFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesFileLoggerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesLoggerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.areabook.inject.module.NetworkModule;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideOkHttpClientFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideRetrofitFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideServerApiFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideSyncApiRetrofitFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideSyncApiServiceFactory;
import org.valnoria.areabook.inject.module.NetworkModule_ProvidesLoggingInterceptorFactory;
import org.valnoria.areabook.util.AuthenticationCheckLifeCycleCallback;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.util.PreferenceUtil;
import org.valnoria.areabook.util.SecurityService;
import org.valnoria.areabook.view.AppLifecycleObserver;
import org.valnoria.ldsaccount.prefs.PinUtil;
import org.valnoria.mobile.util.EncryptUtil;

import retrofit2.Retrofit;

// Provider fields of the singleton component and a switching provider that builds
// each singleton-scoped service, filter type, worker and helper by its numeric id.
public final class DaggerAbpaApp_HiltComponents_SingletonC {

    public static final class SingletonCImpl extends AbpaApp_HiltComponents.SingletonC {
        /**
         * Raw providers: get() returns Object, so every use below casts to the concrete type.
         * These fields are not final, so they are assigned after construction and only read when a
         * case runs.
         */
        private Provider abpRequestInterceptorProvider;
        private Provider addressFilterTypeServiceProvider;
        private Provider ageFilterTypeServiceProvider;
        private Provider areaBookDatabaseWrapperProvider;
        private Provider areaMissionariesServiceProvider;
        private Provider assignmentFilterTypeServiceProvider;
        private Provider availabilityFilterTypeServiceProvider;
        private Provider callingFilterTypeServiceProvider;
        private Provider churchUnitCacheProvider;
        private Provider codedPasswordProvider;
        private Provider displayedFieldsFilterTypeServiceProvider;
        private Provider emailFilterTypeServiceProvider;
        private Provider eventsOnlyFilterTypeServiceProvider;
        private Provider eventsTodayOnlyFilterTypeServiceProvider;
        private Provider excludeCmisMembersFilterTypeServiceProvider;
        private Provider expirationDateOnlyFilterTypeServiceProvider;
        private Provider firebaseDatabaseServiceProvider;
        private Provider followUpDateOnlyFilterTypeServiceProvider;
        private Provider followingOnlyFilterTypeServiceProvider;
        private Provider formerInvestigatorStatusFilterTypeServiceProvider;
        private Provider futureEventsOnlyFilterTypeServiceProvider;
        private Provider genderFilterTypeServiceProvider;
        private Provider groupsFilterTypeServiceProvider;
        private Provider hideDoNotContactFilterTypeServiceProvider;
        private Provider inPersonEventsOnlyFilterTypeServiceProvider;
        private Provider includePeopleAssignedToOtherAreasFilterTypeServiceProvider;
        private Provider investigatorStatusFilterTypeServiceProvider;
        private Provider lessonsTaughtFilterTypeServiceProvider;
        private Provider memberStatusFilterTypeServiceProvider;
        private Provider networkUtilProvider;
        private Provider noRecentContactOnlyFilterTypeServiceProvider;
        private Provider personFilterSettingsServiceProvider;
        private Provider phoneFilterTypeServiceProvider;
        private Provider pinServiceProvider;
        private Provider pinUtilProvider;
        private Provider preferredLanguageFilterTypeServiceProvider;
        private Provider previouslyScheduledForBaptismOnlyFilterTypeServiceProvider;
        private Provider progressRecordOnlyFilterTypeServiceProvider;
        private Provider provideOkHttpClientProvider;
        private Provider provideRetrofitProvider;
        private Provider provideServerApiProvider;
        private Provider provideSyncApiRetrofitProvider;
        private Provider providesFileLoggerProvider;
        private Provider providesLoggingInterceptorProvider;
        private Provider recentReferralsOnlyFilterTypeServiceProvider;
        private Provider recentlyContactedOnlyFilterTypeServiceProvider;
        private Provider recentlyCreatedOnlyFilterTypeServiceProvider;
        private Provider recentlyReassignedOnlyFilterTypeServiceProvider;
        private Provider recentlyTaughtOnlyFilterTypeServiceProvider;
        private Provider sacramentAttendanceFilterTypeServiceProvider;
        private Provider securityServiceProvider;
        private Provider settingsServiceProvider;
        private Provider socialProfileFilterTypeServiceProvider;
        private Provider stewardshipFilterTypeServiceProvider;
        private Provider syncPreferencesServiceProvider;
        private Provider syncRunnerProvider;
        private Provider syncServiceProvider;
        private Provider unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider;
        private Provider uncontactedReferralsOnlyFilterTypeServiceProvider;
        private Provider userServiceProvider;
        private Provider viewedOnlyFilterTypeServiceProvider;
        private Provider withoutFutureEventsOnlyFilterTypeServiceProvider;
        /**
         * Alias of this. It lets code in this class reach the component the same way
         * SwitchingProvider does through its own singletonCImpl field.
         */
        private final SingletonCImpl singletonCImpl = this;
        /**
         * Supplies the application context (case 1) and the Application passed to cases 5, 9, 59,
         * 62, 65, 69, 71, 94, 95 and 98.
         */
        private final ApplicationContextModule applicationContextModule;
        /**
         * Supplies the Clock (cases 4, 64, 86), the pending intent builder (case 0), and the plain
         * and rolling file loggers (cases 71, 95).
         */
        private final AppModule appModule;
        /**
         * Builds the HTTP client, both Retrofit instances, both API services and the logging
         * interceptor (cases 7, 8, 9, 12, 67, 68).
         */
        private final NetworkModule networkModule;

        /**
         * One class serves every binding in this component. Each provider field holds an instance
         * made with its own id, and get() builds the object for that id. A case that needs another
         * object reads it through that object's provider field instead of constructing it again.
         * This keeps the construction of each type inside a single case.
         */
        public static final class SwitchingProvider<T> implements Provider {
            private final SingletonCImpl singletonCImpl;
            /**
             * Selects the case that get() runs. It must match the type its provider field is cast
             * to at each use. The (T) cast inside get() is unchecked, so a wrong id only fails
             * later, as a ClassCastException where the caller casts the result.
             */
            private final int id;

            @Override
            public T get() {
                // Case numbers say nothing about build order. A dependency is resolved only when
                // its provider's get() is called inside a case, so ids can appear in any order.
                // The one rule is that a chain of get() calls must never lead back to the case
                // that started it.
                switch (this.id) {
                    case 0:
                        // Notification manager, person service and caller id preferences come from
                        // helper methods. The pending intent builder comes from AppModule.
                        return (T) new CallerIdService(singletonCImpl.getNotificationManagerService(),
                                singletonCImpl.personService(), singletonCImpl.callerIdPreferences(),
                                AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule));
                    case 1:
                        {
                            Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                            Preconditions.checkNotNullFromProvides(applicationContext);
                            // Reaches the password provider through its provider field, so its
                            // construction stays in case 2. The raw Provider returns Object, hence
                            // the cast.
                            CodedPasswordProvider provider = (CodedPasswordProvider) singletonCImpl.codedPasswordProvider.get();
                            // The database-backed filters, caches and services in cases 27, 36-38,
                            // 40, 44, 58, 61, 65, 66, 76 and 87 all read this wrapper through
                            // areaBookDatabaseWrapperProvider.
                            return (T) new AreaBookDatabaseWrapper(applicationContext, provider);
                        }
                    case 2:
                        {
                            Preferences preferences = singletonCImpl.preferences();
                            // Depends only on Preferences. Case 1 needs this object before the
                            // database wrapper exists, so it must never depend on the wrapper, or
                            // cases 1 and 2 would loop.
                            return (T) new CodedPasswordProvider(preferences);
                        }
                    case 3:
                        return (T) new EncryptUtil();
                    case 4:
                        {
                            // The Clock comes from AppModule rather than being created here, the
                            // same source used by cases 64 and 86.
                            Clock clock = AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule);
                            SyncPreferences preferences = singletonCImpl.syncPreferences();
                            return (T) new SyncPreferencesService(clock, preferences);
                        }
                    case 5:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            Preferences preferences = singletonCImpl.preferences();
                            return (T) new UserService(application, preferences);
                        }
                    case 6:
                        {
                            ConnectivityManager manager = singletonCImpl.connectivityManager();
                            // UriWrapper is created here with no arguments. It has no provider
                            // field, so nothing else reads this instance through the component.
                            UriWrapper wrapper = new UriWrapper();
                            return (T) new NetworkUtil(manager, wrapper);
                        }
                    case 7:
                        // The server API sits on the Retrofit of case 8. The sync API of case 67
                        // uses the separate Retrofit of case 68.
                        return (T) NetworkModule_ProvideServerApiFactory.provideServerApi(singletonCImpl.networkModule,
                                (Retrofit) singletonCImpl.provideRetrofitProvider.get());
                    case 8:
                        // This Retrofit and the sync Retrofit of case 68 take the same
                        // OkHttpClient provider and the same call-adapter helper. Client settings
                        // and interceptors therefore apply to the main API and the sync API alike.
                        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule,
                                (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                singletonCImpl.areaBookRetrofitCallAdapterFactory());
                    case 9:
                        // The HTTP client needs the request interceptor (case 10) and the logging
                        // interceptor (case 12). The request interceptor in turn needs UserService
                        // (5), NetworkUtil (6) and SettingsService (11). None of those may come to
                        // depend on ApiService or Retrofit, or building the client would loop back
                        // into itself.
                        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (AbpRequestInterceptor) singletonCImpl.abpRequestInterceptorProvider.get(),
                                (HttpLoggingInterceptor) singletonCImpl.providesLoggingInterceptorProvider.get(),
                                singletonCImpl.syncModeService(), singletonCImpl.preferences(),
                                singletonCImpl.syncPreferences());
                    case 10:
                        {
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            CrashlyticsService crashlyticsService = singletonCImpl.getCrashlyticsService();
                            Preferences preferences = singletonCImpl.preferences();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            NetworkUtil networkUtil = (NetworkUtil) singletonCImpl.networkUtilProvider.get();
                            SettingsService settingsService = (SettingsService) singletonCImpl.settingsServiceProvider.get();
                            // This interceptor provider also feeds PostSyncCommandsWorker (81) and
                            // SyncRunner (86), besides the HTTP client of case 9.
                            return (T) new AbpRequestInterceptor(userService, crashlyticsService, preferences, syncPreferences,
                                    networkUtil, settingsService);
                        }
                    case 11:
                        {
                            Preferences preferences = singletonCImpl.preferences();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            return (T) new SettingsService(preferences, syncPreferences);
                        }
                    case 12:
                        // Built from NetworkModule alone, with no other dependency from this
                        // component.
                        return (T) NetworkModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(singletonCImpl.networkModule);
                    case 13:
                        {
                            // Gathers ten toggle filters from their own provider fields (cases 14
                            // and 16-24) into one factory. EventsOnly (15) is reached only through
                            // EventsToday.
                            EventsTodayOnlyFilterTypeService eventsTodayOnlyFilterTypeService = (EventsTodayOnlyFilterTypeService) singletonCImpl.eventsTodayOnlyFilterTypeServiceProvider.get();
                            FutureEventsOnlyFilterTypeService futureEventsOnlyFilterTypeService = (FutureEventsOnlyFilterTypeService) singletonCImpl.futureEventsOnlyFilterTypeServiceProvider.get();
                            WithoutFutureEventsOnlyFilterTypeService withoutFutureEventsOnlyFilterTypeService = (WithoutFutureEventsOnlyFilterTypeService) singletonCImpl.withoutFutureEventsOnlyFilterTypeServiceProvider.get();
                            InPersonEventsOnlyFilterTypeService inPersonEventsOnlyFilterTypeService = (InPersonEventsOnlyFilterTypeService) singletonCImpl.inPersonEventsOnlyFilterTypeServiceProvider.get();
                            ProgressRecordOnlyFilterTypeService progressRecordOnlyFilterTypeService = (ProgressRecordOnlyFilterTypeService) singletonCImpl.progressRecordOnlyFilterTypeServiceProvider.get();
                            UncontactedReferralsOnlyFilterTypeService uncontactedReferralsOnlyFilterTypeService = (UncontactedReferralsOnlyFilterTypeService) singletonCImpl.uncontactedReferralsOnlyFilterTypeServiceProvider.get();
                            PreviouslyScheduledForBaptismOnlyFilterTypeService previouslyScheduledForBaptismOnlyFilterTypeService = (PreviouslyScheduledForBaptismOnlyFilterTypeService) singletonCImpl.previouslyScheduledForBaptismOnlyFilterTypeServiceProvider.get();
                            UnbaptizedWithChurchRecordOnlyFilterTypeService unbaptizedWithChurchRecordOnlyFilterTypeService = (UnbaptizedWithChurchRecordOnlyFilterTypeService) singletonCImpl.unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider.get();
                            HideDoNotContactFilterTypeService hideDoNotContactFilterTypeService = (HideDoNotContactFilterTypeService) singletonCImpl.hideDoNotContactFilterTypeServiceProvider.get();
                            IncludePeopleAssignedToOtherAreasFilterTypeService includePeopleAssignedToOtherAreasFilterTypeService = (IncludePeopleAssignedToOtherAreasFilterTypeService) singletonCImpl.includePeopleAssignedToOtherAreasFilterTypeServiceProvider.get();
                            return (T) new PersonFilterToggleTypeServiceFactory(eventsTodayOnlyFilterTypeService, futureEventsOnlyFilterTypeService, withoutFutureEventsOnlyFilterTypeService, inPersonEventsOnlyFilterTypeService,
                                    progressRecordOnlyFilterTypeService, uncontactedReferralsOnlyFilterTypeService, previouslyScheduledForBaptismOnlyFilterTypeService, unbaptizedWithChurchRecordOnlyFilterTypeService, hideDoNotContactFilterTypeService, includePeopleAssignedToOtherAreasFilterTypeService);
                        }
                    case 14:
                        {
                            // EventsToday wraps EventsOnly (case 15), so getting this also builds
                            // case 15 through its field.
                            EventsOnlyFilterTypeService eventsOnlyFilterTypeService = (EventsOnlyFilterTypeService) singletonCImpl.eventsOnlyFilterTypeServiceProvider.get();
                            return (T) new EventsTodayOnlyFilterTypeService(eventsOnlyFilterTypeService);
                        }
                    case 15:
                        return (T) new EventsOnlyFilterTypeService();
                    case 16:
                        return (T) new FutureEventsOnlyFilterTypeService();
                    case 17:
                        return (T) new WithoutFutureEventsOnlyFilterTypeService();
                    case 18:
                        return (T) new InPersonEventsOnlyFilterTypeService();
                    case 19:
                        return (T) new ProgressRecordOnlyFilterTypeService();
                    case 20:
                        return (T) new UncontactedReferralsOnlyFilterTypeService();
                    case 21:
                        return (T) new PreviouslyScheduledForBaptismOnlyFilterTypeService();
                    case 22:
                        return (T) new UnbaptizedWithChurchRecordOnlyFilterTypeService();
                    case 23:
                        return (T) new HideDoNotContactFilterTypeService();
                    case 24:
                        {
                            Preferences preferences = singletonCImpl.preferences();
                            // The only toggle filter here that takes Preferences. The others in
                            // cases 15-23 take no arguments.
                            return (T) new IncludePeopleAssignedToOtherAreasFilterTypeService(preferences);
                        }
                    case 25:
                        {
                            // Gathers nineteen section filters. FindingSourceFilterTypeService at
                            // the next-to-last slot comes from a helper method. The other eighteen
                            // come from provider fields.
                            DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService = (DisplayedFieldsFilterTypeService) singletonCImpl.displayedFieldsFilterTypeServiceProvider.get();
                            GroupsFilterTypeService groupsFilterTypeService = (GroupsFilterTypeService) singletonCImpl.groupsFilterTypeServiceProvider.get();
                            InvestigatorStatusFilterTypeService investigatorStatusFilterTypeService = (InvestigatorStatusFilterTypeService) singletonCImpl.investigatorStatusFilterTypeServiceProvider.get();
                            FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService = (FormerInvestigatorStatusFilterTypeService) singletonCImpl.formerInvestigatorStatusFilterTypeServiceProvider.get();
                            MemberStatusFilterTypeService memberStatusFilterTypeService = (MemberStatusFilterTypeService) singletonCImpl.memberStatusFilterTypeServiceProvider.get();
                            AgeFilterTypeService ageFilterTypeService = (AgeFilterTypeService) singletonCImpl.ageFilterTypeServiceProvider.get();
                            GenderFilterTypeService genderFilterTypeService = (GenderFilterTypeService) singletonCImpl.genderFilterTypeServiceProvider.get();
                            PhoneFilterTypeService phoneFilterTypeService = (PhoneFilterTypeService) singletonCImpl.phoneFilterTypeServiceProvider.get();
                            EmailFilterTypeService emailFilterTypeService = (EmailFilterTypeService) singletonCImpl.emailFilterTypeServiceProvider.get();
                            AddressFilterTypeService addressFilterTypeService = (AddressFilterTypeService) singletonCImpl.addressFilterTypeServiceProvider.get();
                            SocialProfileFilterTypeService socialProfileFilterTypeService = (SocialProfileFilterTypeService) singletonCImpl.socialProfileFilterTypeServiceProvider.get();
                            PreferredLanguageFilterTypeService preferredLanguageFilterTypeService = (PreferredLanguageFilterTypeService) singletonCImpl.preferredLanguageFilterTypeServiceProvider.get();
                            FindingSourceFilterTypeService findingSourceFilterTypeService = singletonCImpl.findingSourceFilterTypeService();
                            AvailabilityFilterTypeService availabilityFilterTypeService = (AvailabilityFilterTypeService) singletonCImpl.availabilityFilterTypeServiceProvider.get();
                            AssignmentFilterTypeService assignmentFilterTypeService = (AssignmentFilterTypeService) singletonCImpl.assignmentFilterTypeServiceProvider.get();
                            StewardshipFilterTypeService stewardshipFilterTypeService = (StewardshipFilterTypeService) singletonCImpl.stewardshipFilterTypeServiceProvider.get();
                            SacramentAttendanceFilterTypeService sacramentAttendanceFilterTypeService = (SacramentAttendanceFilterTypeService) singletonCImpl.sacramentAttendanceFilterTypeServiceProvider.get();
                            LessonsTaughtFilterTypeService lessonsTaughtFilterTypeService = (LessonsTaughtFilterTypeService) singletonCImpl.lessonsTaughtFilterTypeServiceProvider.get();
                            CallingFilterTypeService callingFilterTypeService = (CallingFilterTypeService) singletonCImpl.callingFilterTypeServiceProvider.get();
                            return (T) new PersonFilterSectionTypeServiceFactory(displayedFieldsFilterTypeService, groupsFilterTypeService, investigatorStatusFilterTypeService, formerInvestigatorStatusFilterTypeService,
                                    memberStatusFilterTypeService, ageFilterTypeService, genderFilterTypeService, phoneFilterTypeService, emailFilterTypeService, addressFilterTypeService, socialProfileFilterTypeService, preferredLanguageFilterTypeService,
                                    findingSourceFilterTypeService, availabilityFilterTypeService, assignmentFilterTypeService, stewardshipFilterTypeService, sacramentAttendanceFilterTypeService, lessonsTaughtFilterTypeService, callingFilterTypeService);
                        }
                    case 26:
                        return (T) new DisplayedFieldsFilterTypeService();
                    case 27:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new GroupsFilterTypeService(wrapper);
                        }
                    case 28:
                        return (T) new InvestigatorStatusFilterTypeService();
                    case 29:
                        return (T) new FormerInvestigatorStatusFilterTypeService();
                    case 30:
                        return (T) new MemberStatusFilterTypeService();
                    case 31:
                        return (T) new AgeFilterTypeService();
                    case 32:
                        return (T) new GenderFilterTypeService();
                    case 33:
                        return (T) new PhoneFilterTypeService();
                    case 34:
                        return (T) new EmailFilterTypeService();
                    case 35:
                        return (T) new AddressFilterTypeService();
                    case 36:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new SocialProfileFilterTypeService(wrapper);
                        }
                    case 37:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new PreferredLanguageFilterTypeService(wrapper);
                        }
                    case 38:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new AvailabilityFilterTypeService(wrapper);
                        }
                    case 39:
                        {
                            // The assignment filter needs ChurchUnitCache (case 40), and that
                            // cache in turn reads the database wrapper. So this filter builds both
                            // when first fetched.
                            ChurchUnitCache cache = (ChurchUnitCache) singletonCImpl.churchUnitCacheProvider.get();
                            return (T) new AssignmentFilterTypeService(cache);
                        }
                    case 40:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new ChurchUnitCache(wrapper);
                        }
                    case 41:
                        return (T) new StewardshipFilterTypeService();
                    case 42:
                        return (T) new SacramentAttendanceFilterTypeService();
                    case 43:
                        return (T) new LessonsTaughtFilterTypeService();
                    case 44:
                        {
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new CallingFilterTypeService(wrapper);
                        }
                    case 45:
                        {
                            // Gathers eleven additional-setting filters. Each one, in cases 46-56,
                            // takes no constructor arguments.
                            ExpirationDateOnlyFilterTypeService expirationDateOnlyFilterTypeService = (ExpirationDateOnlyFilterTypeService) singletonCImpl.expirationDateOnlyFilterTypeServiceProvider.get();
                            RecentlyReassignedOnlyFilterTypeService recentlyReassignedOnlyFilterTypeService = (RecentlyReassignedOnlyFilterTypeService) singletonCImpl.recentlyReassignedOnlyFilterTypeServiceProvider.get();
                            ViewedOnlyFilterTypeService viewedOnlyFilterTypeService = (ViewedOnlyFilterTypeService) singletonCImpl.viewedOnlyFilterTypeServiceProvider.get();
                            RecentReferralsOnlyFilterTypeService recentReferralsOnlyFilterTypeService = (RecentReferralsOnlyFilterTypeService) singletonCImpl.recentReferralsOnlyFilterTypeServiceProvider.get();
                            RecentlyTaughtOnlyFilterTypeService recentlyTaughtOnlyFilterTypeService = (RecentlyTaughtOnlyFilterTypeService) singletonCImpl.recentlyTaughtOnlyFilterTypeServiceProvider.get();
                            RecentlyContactedOnlyFilterTypeService recentlyContactedOnlyFilterTypeService = (RecentlyContactedOnlyFilterTypeService) singletonCImpl.recentlyContactedOnlyFilterTypeServiceProvider.get();
                            NoRecentContactOnlyFilterTypeService noRecentContactOnlyFilterTypeService = (NoRecentContactOnlyFilterTypeService) singletonCImpl.noRecentContactOnlyFilterTypeServiceProvider.get();
                            RecentlyCreatedOnlyFilterTypeService recentlyCreatedOnlyFilterTypeService = (RecentlyCreatedOnlyFilterTypeService) singletonCImpl.recentlyCreatedOnlyFilterTypeServiceProvider.get();
                            ExcludeCmisMembersFilterTypeService excludeCmisMembersFilterTypeService = (ExcludeCmisMembersFilterTypeService) singletonCImpl.excludeCmisMembersFilterTypeServiceProvider.get();
                            FollowUpDateOnlyFilterTypeService followUpDateOnlyFilterTypeService = (FollowUpDateOnlyFilterTypeService) singletonCImpl.followUpDateOnlyFilterTypeServiceProvider.get();
                            FollowingOnlyFilterTypeService followingOnlyFilterTypeService = (FollowingOnlyFilterTypeService) singletonCImpl.followingOnlyFilterTypeServiceProvider.get();
                            return (T) new FilterAdditionalSettingTypeServiceFactory(expirationDateOnlyFilterTypeService, recentlyReassignedOnlyFilterTypeService, viewedOnlyFilterTypeService,
                                    recentReferralsOnlyFilterTypeService, recentlyTaughtOnlyFilterTypeService, recentlyContactedOnlyFilterTypeService, noRecentContactOnlyFilterTypeService, recentlyCreatedOnlyFilterTypeService, excludeCmisMembersFilterTypeService, followUpDateOnlyFilterTypeService, followingOnlyFilterTypeService);
                        }
                    case 46:
                        return (T) new ExpirationDateOnlyFilterTypeService();
                    case 47:
                        return (T) new RecentlyReassignedOnlyFilterTypeService();
                    case 48:
                        return (T) new ViewedOnlyFilterTypeService();
                    case 49:
                        return (T) new RecentReferralsOnlyFilterTypeService();
                    case 50:
                        return (T) new RecentlyTaughtOnlyFilterTypeService();
                    case 51:
                        return (T) new RecentlyContactedOnlyFilterTypeService();
                    case 52:
                        return (T) new NoRecentContactOnlyFilterTypeService();
                    case 53:
                        return (T) new RecentlyCreatedOnlyFilterTypeService();
                    case 54:
                        return (T) new ExcludeCmisMembersFilterTypeService();
                    case 55:
                        return (T) new FollowUpDateOnlyFilterTypeService();
                    case 56:
                        return (T) new FollowingOnlyFilterTypeService();
                    case 57:
                        {
                            CalendarPreferences preferences = singletonCImpl.calendarPreferences();
                            return (T) new CalendarService(preferences);
                        }
                    case 58:
                        return (T) new CoreTeachingItemsService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
                    case 59:
                        return (T) new EventPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 60:
                        {
                            CrashlyticsService crashlyticsService = singletonCImpl.getCrashlyticsService();
                            return (T) new NavigationScreenService(crashlyticsService);
                        }
                    case 61:
                        {
                            // SecurityService (case 65) takes this settings service through its
                            // provider field.
                            PersonFilterPreferences preferences = singletonCImpl.personFilterPreferences();
                            SyncActionService service = singletonCImpl.syncActionService();
                            StandardFilterSettingsServiceFactory factory = singletonCImpl.standardFilterSettingsServiceFactory();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new PersonFilterSettingsService(preferences, service, factory, wrapper);
                        }
                    case 62:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            return (T) new PinUtil(application);
                        }
                    case 63:
                        {
                            // Getting this callback builds PinService (64), SecurityService (65),
                            // SyncService (66) and SyncPreferencesService (4), together with
                            // everything those need.
                            PinService pinService = (PinService) singletonCImpl.pinServiceProvider.get();
                            SecurityService securityService = (SecurityService) singletonCImpl.securityServiceProvider.get();
                            SyncService syncService = (SyncService) singletonCImpl.syncServiceProvider.get();
                            SyncPreferencesService syncPreferencesService = (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get();
                            return (T) new AuthenticationCheckLifeCycleCallback(pinService, securityService, syncService, syncPreferencesService);
                        }
                    case 64:
                        return (T) new PinService(AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule));
                    case 65:
                        {
                            // SecurityService has the widest dependency set in this switch. The
                            // server API (7) pulls in the whole network chain. It also needs
                            // filter settings (61), sync (66), Firebase (69) and PinUtil (62), so
                            // building it builds all of those first.
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            Preferences preferences = singletonCImpl.preferences();
                            NotificationManagerService notificationManagerService = singletonCImpl.getNotificationManagerService();
                            ScheduleNotificationsService scheduleNotificationsService = singletonCImpl.getScheduleNotificationsService();
                            PersonFilterSettingsService personFilterSettingsService = (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get();
                            SyncActionService syncActionService = singletonCImpl.syncActionService();
                            CrashlyticsService crashlyticsService = singletonCImpl.getCrashlyticsService();
                            NetworkUtil networkUtil = (NetworkUtil) singletonCImpl.networkUtilProvider.get();
                            PreferenceUtil preferenceUtil = singletonCImpl.getPreferenceUtil();
                            SyncPreferencesService syncPreferencesService = (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get();
                            SyncService syncService = (SyncService) singletonCImpl.syncServiceProvider.get();
                            QuickNoteService quickNoteService = singletonCImpl.quickNoteService();
                            MessagingService messagingService = singletonCImpl.messagingService();
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            SettingsService settingsService = (SettingsService) singletonCImpl.settingsServiceProvider.get();
                            FirebaseDatabaseService firebaseDatabaseService = (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            PinUtil pinUtil = (PinUtil) singletonCImpl.pinUtilProvider.get();
                            return (T) new SecurityService(apiService, preferences, notificationManagerService,
                                    scheduleNotificationsService, personFilterSettingsService, syncActionService, crashlyticsService, networkUtil,
                                    preferenceUtil, syncPreferencesService, syncService, quickNoteService, messagingService, application, userService,
                                    settingsService, firebaseDatabaseService, wrapper, pinUtil);
                        }
                    case 66:
                        {
                            // Getting SyncService builds the database wrapper (1) and sync
                            // preferences service (4) first. It is read by cases 63, 65 and 85
                            // through its provider field.
                            WorkManager manager = singletonCImpl.workManager();
                            EraseService eraseService = singletonCImpl.eraseService();
                            Preferences preferences = singletonCImpl.preferences();
                            SyncPreferencesService syncPreferencesService = (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get();
                            SyncActionService syncActionService = singletonCImpl.syncActionService();
                            DeletePersonService deletePersonService = singletonCImpl.deletePersonService();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new SyncService(manager, eraseService, preferences, syncPreferencesService, syncActionService, deletePersonService,
                                    wrapper);
                        }
                    case 67:
                        // Built on the sync Retrofit of case 68, not the main one of case 8. Both
                        // still share the same HTTP client.
                        return (T) NetworkModule_ProvideSyncApiServiceFactory.provideSyncApiService(singletonCImpl.networkModule,
                                (Retrofit) singletonCImpl.provideSyncApiRetrofitProvider.get());
                    case 68:
                        return (T) NetworkModule_ProvideSyncApiRetrofitFactory.provideSyncApiRetrofit(singletonCImpl.networkModule,
                                (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                singletonCImpl.areaBookRetrofitCallAdapterFactory());
                    case 69:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            SettingsService settingsService = (SettingsService) singletonCImpl.settingsServiceProvider.get();
                            // Needs the server API of case 7, so building it also builds the HTTP
                            // client and request interceptor chain.
                            return (T) new FirebaseDatabaseService(application, apiService, settingsService);
                        }
                    case 70:
                        {
                            // The auto-update scheduler, real-time sync service and planning
                            // suggestion service come from helper methods called each time this
                            // case runs.
                            AutoUpdateServiceScheduler scheduler = singletonCImpl.autoUpdateServiceScheduler();
                            Preferences preferences = singletonCImpl.preferences();
                            RealTimeSyncService realTimeSyncService = singletonCImpl.realTimeSyncService();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            NetworkUtil networkUtil = (NetworkUtil) singletonCImpl.networkUtilProvider.get();
                            PlanningSuggestionService planningSuggestionService = singletonCImpl.getPlanningSuggestionService();
                            return (T) new AppLifecycleObserver(scheduler, preferences, realTimeSyncService, syncPreferences, networkUtil,
                                    planningSuggestionService);
                        }
                    case 71:
                        return (T) AppModule_ProvidesLoggerFactory.providesLogger(singletonCImpl.appModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 72:
                        {
                            MapLocationService mapLocationService = singletonCImpl.mapLocationService();
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            MissionService missionService = singletonCImpl.missionService();
                            return (T) new ExternalIntentUtil(mapLocationService, userService, missionService);
                        }
                    case 73:
                        {
                            PackageManager manager = singletonCImpl.packageManager();
                            return (T) new EmailIntentUtil(manager);
                        }
                    case 74:
                        return (T) new PlanningSuggestionCache();
                    case 75:
                        return (T) new ReferralListCache();
                    case 76:
                        {
                            SyncActionService syncActionService = singletonCImpl.syncActionService();
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            return (T) new TrainingItemService(syncActionService, userService, wrapper);
                        }
                    case 77:
                        // Worker factories (cases 77-85 and 90) share one pattern. get() returns
                        // the factory object, and each create() call builds a new worker from the
                        // Context and WorkerParameters passed in for that run. Services are read
                        // from the component when create() runs, not when the factory is made.
                        return (T) new CancelNotificationWorker_AssistedFactory() {
                            @Override
                            public CancelNotificationWorker create(Context context, WorkerParameters parameters) {
                                // Each worker gets its own cancel-notification service from the
                                // helper method at create() time.
                                return new CancelNotificationWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.cancelNotificationService());
                            }
                        };
                    case 78:
                        return (T) new CleanSuccessfulBaptismFormsWorker_AssistedFactory() {
                            @Override
                            public CleanSuccessfulBaptismFormsWorker create(Context context,
                                    WorkerParameters parameters) {
                                return new CleanSuccessfulBaptismFormsWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.baptismFormService());
                            }
                        };
                    case 79:
                        return (T) new GeoCodeHouseholdWorker_AssistedFactory() {
                            @Override
                            public GeoCodeHouseholdWorker create(Context context, WorkerParameters parameters) {
                                return new GeoCodeHouseholdWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.geoCodingService());
                            }
                        };
                    case 80:
                        return (T) new MemberPhotosWorker_AssistedFactory() {
                            @Override
                            public MemberPhotosWorker create(Context context, WorkerParameters parameters) {
                                return new MemberPhotosWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.memberPhotoService());
                            }
                        };
                    case 81:
                        return (T) new PostSyncCommandsWorker_AssistedFactory() {
                            @Override
                            public PostSyncCommandsWorker create(Context context, WorkerParameters parameters) {
                                // Reads the request interceptor from the same provider field that
                                // the HTTP client of case 9 and the SyncRunner of case 86 use.
                                return new PostSyncCommandsWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.autoUpdateService(),
                                        SwitchingProvider.this.singletonCImpl.postSyncCommandsService(),
                                        (AbpRequestInterceptor) SwitchingProvider.this.singletonCImpl.abpRequestInterceptorProvider.get());
                            }
                        };
                    case 82:
                        return (T) new PushMessagingWorker_AssistedFactory() {
                            @Override
                            public PushMessagingWorker create(Context context, WorkerParameters parameters) {
                                return new PushMessagingWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.messagingService());
                            }
                        };
                    case 83:
                        return (T) new RealTimeSyncCommandsWorker_AssistedFactory() {
                            @Override
                            public RealTimeSyncCommandsWorker create(Context context, WorkerParameters parameters) {
                                // Auto-update and real-time sync services come from helper methods
                                // called on every create().
                                return new RealTimeSyncCommandsWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.autoUpdateService(),
                                        SwitchingProvider.this.singletonCImpl.realTimeSyncService());
                            }
                        };
                    case 84:
                        return (T) new ReferralFeedbackWorker_AssistedFactory() {
                            @Override
                            public ReferralFeedbackWorker create(Context context, WorkerParameters parameters) {
                                return new ReferralFeedbackWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.referralFeedbackService());
                            }
                        };
                    case 85:
                        return (T) new SyncWorker_AssistedFactory() {
                            @Override
                            public SyncWorker create(Context context, WorkerParameters parameters) {
                                // SyncService and SyncRunner come through provider fields.
                                // autoUpdateService, securityProvider and realTimeSyncService come
                                // from helper methods called again on every create().
                                return new SyncWorker(context, parameters,
                                        (SyncService) SwitchingProvider.this.singletonCImpl.syncServiceProvider.get(),
                                        (SyncRunner) SwitchingProvider.this.singletonCImpl.syncRunnerProvider.get(),
                                        SwitchingProvider.this.singletonCImpl.autoUpdateService(),
                                        SwitchingProvider.this.singletonCImpl.securityProvider(),
                                        SwitchingProvider.this.singletonCImpl.realTimeSyncService());
                            }
                        };
                    case 86:
                        {
                            // SyncRunner takes the request interceptor from the same provider
                            // field as the HTTP client, and reads the Clock from AppModule.
                            SyncWorkFlow flow = singletonCImpl.syncWorkFlow();
                            SyncProgressTracker tracker = singletonCImpl.syncProgressTracker();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            Preferences preferences = singletonCImpl.preferences();
                            AbpRequestInterceptor interceptor = (AbpRequestInterceptor) singletonCImpl.abpRequestInterceptorProvider.get();
                            Clock clock = AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule);
                            NotificationManagerService notificationManagerService = singletonCImpl.getNotificationManagerService();
                            ScheduleNotificationsService scheduleNotificationsService = singletonCImpl.getScheduleNotificationsService();
                            AutoUpdateService autoUpdateService = singletonCImpl.autoUpdateService();
                            NetworkUtil networkUtil = (NetworkUtil) singletonCImpl.networkUtilProvider.get();
                            DetectTransferService detectTransferService = singletonCImpl.detectTransferService();
                            UserService service = (UserService) singletonCImpl.userServiceProvider.get();
                            SyncPreferencesService syncPreferencesService = (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get();
                            SyncActionService syncActionService = singletonCImpl.syncActionService();
                            return (T) new SyncRunner(flow, tracker, syncPreferences, preferences, interceptor, clock,
                                    notificationManagerService, scheduleNotificationsService, autoUpdateService, networkUtil, detectTransferService,
                                    service, syncPreferencesService, syncActionService);
                        }
                    case 87:
                        {
                            Preferences preferences = singletonCImpl.preferences();
                            AreaBookDatabaseWrapper wrapper = (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get();
                            EventService eventService = singletonCImpl.eventService();
                            PersonService personService = singletonCImpl.personService();
                            ChurchUnitService churchUnitService = singletonCImpl.churchUnitService();
                            return (T) new LocalUnitActivityService(preferences, wrapper, eventService, personService, churchUnitService);
                        }
                    case 88:
                        return (T) new CoreLookupsService(singletonCImpl.findingSourceService());
                    case 89:
                        {
                            MissionService missionService = singletonCImpl.missionService();
                            Preferences preferences = singletonCImpl.preferences();
                            return (T) new AreaMissionariesService(missionService, preferences);
                        }
                    case 90:
                        return (T) new UnContactedReferralsOfferQuestionsWorker_AssistedFactory() {
                            @Override
                            public UnContactedReferralsOfferQuestionsWorker create(Context context,
                                    WorkerParameters parameters) {
                                // The offer-questions service is fetched from the component on
                                // each create().
                                return new UnContactedReferralsOfferQuestionsWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.offerQuestionsService());
                            }
                        };
                    case 91:
                        {
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            // Needs AreaMissionariesService through its provider field (case 89),
                            // which itself takes the mission service and Preferences.
                            AreaMissionariesService areaMissionariesService = (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get();
                            return (T) new InteractionApiService(apiService, areaMissionariesService);
                        }
                    case 92:
                        {
                            OnboardingPreferences preferences = singletonCImpl.onboardingPreferences();
                            return (T) new OnboardingService(preferences);
                        }
                    case 93:
                        return (T) new ReferralRemovedFromListService();
                    case 94:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            UserService userService = (UserService) singletonCImpl.userServiceProvider.get();
                            Preferences preferences = singletonCImpl.preferences();
                            SyncPreferences syncPreferences = singletonCImpl.syncPreferences();
                            // Reads the rolling file logger of case 95 through its provider field.
                            // The logger of case 71 is a separate binding built from the same
                            // Application.
                            RollingFileLogger logger = (RollingFileLogger) singletonCImpl.providesFileLoggerProvider.get();
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            SettingsService settingsService = (SettingsService) singletonCImpl.settingsServiceProvider.get();
                            return (T) new HelpService(application, userService, preferences, syncPreferences, logger,
                                    apiService, settingsService);
                        }
                    case 95:
                        // The rolling file logger is built from AppModule and the Application.
                        // HelpService (case 94) reads it.
                        return (T) AppModule_ProvidesFileLoggerFactory.providesFileLogger(singletonCImpl.appModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 96:
                        return (T) new InteractionFilterService();
                    case 97:
                        {
                            ApiService apiService = (ApiService) singletonCImpl.provideServerApiProvider.get();
                            return (T) new LegalService(apiService);
                        }
                    case 98:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            MapService mapService = singletonCImpl.mapService();
                            return (T) new LocationService(application, mapService);
                        }
                    default:
                        {
                            int id = this.id;
                            // Reached only for an id with no case above. The AssertionError
                            // carries that id, which points to the provider field that was given
                            // it.
                            throw new AssertionError(id);
                        }
                }
            }
        }
    }
}
