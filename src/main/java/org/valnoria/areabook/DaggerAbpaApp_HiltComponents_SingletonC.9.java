package org.valnoria.areabook;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import java.util.Map;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.MessageService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.MoveService;
import org.valnoria.areabook.core.domain.PersonAvailabilityService;
import org.valnoria.areabook.core.domain.PersonDropService;
import org.valnoria.areabook.core.domain.PersonPlanNoteService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.api.SyncApiService;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.event.PersonEventTeachingItemService;
import org.valnoria.areabook.core.domain.event.PersonRsvpService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterPreferences;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoHouseholdService;
import org.valnoria.areabook.core.domain.lookups.CoreLookupsService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.map.MapPreferences;
import org.valnoria.areabook.core.domain.map.MapService;
import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.filter.loaders.AddressFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.AgeFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.DisplayedFieldsFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.EmailFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.FormerInvestigatorStatusFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.GenderFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.InvestigatorStatusFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.MemberStatusFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.PersonFilterItemLoaderFactory;
import org.valnoria.areabook.core.filter.loaders.PhoneFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.StewardshipFilterItemLoader;
import org.valnoria.areabook.core.messaging.MessagingService;
import org.valnoria.areabook.core.notification.notifier.PersonNotifier;
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller;
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler;
import org.valnoria.areabook.core.notification.scheduler.NotificationSchedulingService;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.core.sync.steps.LocalUnitActivityStep;
import org.valnoria.areabook.core.sync.steps.LookupsStep;
import org.valnoria.areabook.core.sync.steps.MembersStep;
import org.valnoria.areabook.core.sync.steps.MessagesStep;
import org.valnoria.areabook.core.sync.steps.MissionStep;
import org.valnoria.areabook.core.sync.steps.NotifyOfReferralsSyncStep;
import org.valnoria.areabook.core.sync.steps.NotifyOfReturningMembersSyncStep;
import org.valnoria.areabook.core.sync.steps.OffersStep;
import org.valnoria.areabook.database.repositories.ListPersonRepository;
import org.valnoria.areabook.database.repositories.MapHouseholdRepository;
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterQueryBuilder;
import org.valnoria.areabook.database.repositories.person.filter.additionalsetting.FilterAdditionalSettingTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.section.PersonFilterSectionTypeServiceFactory;
import org.valnoria.areabook.database.repositories.person.filter.toggle.PersonFilterToggleTypeServiceFactory;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.AppModule_ProvidesClockFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesNotificationCancellerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesNotificationManagerCompatFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPackageManagerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPersonNotifierFactory;
import org.valnoria.mobile.util.EncryptUtil;

/**
 * Dagger singleton component for the app.
 */
public final class DaggerAbpaApp_HiltComponents_SingletonC {

    /**
     * Wires the app-wide object graph. Helper methods that use new or a module factory build a
     * fresh instance on every call, so two callers never share one. Only the Provider fields hand
     * out objects through get(), and whether those are shared depends on the provider assigned to
     * the field.
     */
    public static final class SingletonCImpl extends AbpaApp_HiltComponents.SingletonC {
        /**
         * The Provider fields are raw types, so each get() result is cast where it is used. A
         * provider that yields a different type fails only at runtime, with a ClassCastException
         * at that cast.
         */
        private Provider areaBookDatabaseWrapperProvider;
        private Provider areaMissionariesServiceProvider;
        private Provider cancelNotificationWorker_AssistedFactoryProvider;
        private Provider cleanSuccessfulBaptismFormsWorker_AssistedFactoryProvider;
        private Provider coreLookupsServiceProvider;
        private Provider encryptUtilProvider;
        private Provider filterAdditionalSettingTypeServiceFactoryProvider;
        private Provider geoCodeHouseholdWorker_AssistedFactoryProvider;
        private Provider localUnitActivityServiceProvider;
        private Provider memberPhotosWorker_AssistedFactoryProvider;
        private Provider networkUtilProvider;
        private Provider personFilterSectionTypeServiceFactoryProvider;
        private Provider personFilterToggleTypeServiceFactoryProvider;
        private Provider postSyncCommandsWorker_AssistedFactoryProvider;
        private Provider provideServerApiProvider;
        private Provider provideSyncApiServiceProvider;
        private Provider pushMessagingWorker_AssistedFactoryProvider;
        private Provider realTimeSyncCommandsWorker_AssistedFactoryProvider;
        private Provider referralFeedbackWorker_AssistedFactoryProvider;
        private Provider syncPreferencesServiceProvider;
        private Provider syncServiceProvider;
        private Provider syncWorker_AssistedFactoryProvider;
        private Provider unContactedReferralsOfferQuestionsWorker_AssistedFactoryProvider;
        private Provider userServiceProvider;
        /**
         * This is passed to ApplicationContextModule_ProvideApplicationFactory.provideApplication
         * on every call that needs the Application, instead of being held as a value.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Static AppModule_* factories take this module, so each helper call runs the module's
         * provides method again. Clock and pending intent builder are requested again every time
         * they are needed.
         */
        private final AppModule appModule;

        /**
         * Each call gets its own PersonFilterQueryBuilder and preferences object. Only the
         * database wrapper comes from the shared provider field.
         */
        private ListPersonRepository listPersonRepository() {
            return new ListPersonRepository(personFilterQueryBuilder(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), preferences());
        }

        private LocalInfoDeleteService localInfoDeleteService() {
            return new LocalInfoDeleteService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * This builds its own LocalInfoDeleteService through localInfoDeleteService(), so it does
         * not share one with any other caller.
         */
        private LocalInfoHouseholdService localInfoHouseholdService() {
            return new LocalInfoHouseholdService(localInfoDeleteService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private LocalUnitActivityStep localUnitActivityStep() {
            return new LocalUnitActivityStep((ApiService) provideServerApiProvider.get(), churchUnitService(),
                    personRsvpService(), personService(),
                    (LocalUnitActivityService) localUnitActivityServiceProvider.get(),
                    (SyncPreferencesService) syncPreferencesServiceProvider.get());
        }

        private LookupsStep lookupsStep() {
            return new LookupsStep((ApiService) provideServerApiProvider.get(), syncPreferences(),
                    (CoreLookupsService) coreLookupsServiceProvider.get(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * MapService gets a new repository, and with it a new PersonFilterQueryBuilder, on each
         * mapService() call.
         */
        private MapHouseholdRepository mapHouseholdRepository() {
            return new MapHouseholdRepository(personFilterQueryBuilder(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private MapLocationService mapLocationService() {
            return new MapLocationService(mapService(), recentLocationService(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    (NetworkUtil) networkUtilProvider.get());
        }

        // Maps worker class names to the assisted factories that create them.
        private Map<String, javax.inject.Provider> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // The expected size of 10 matches the ten put calls below. A mismatch only affects
            // preallocation, not correctness.
            ImmutableMap.Builder<String, javax.inject.Provider> builder = ImmutableMap.builderWithExpectedSize(10);
            // Keys are fully qualified class names held as strings, and nothing ties them to the
            // classes at compile time. If a worker class is renamed or moved, its key must change
            // too, or a lookup by the new name finds no entry.
            builder.put("org.valnoria.areabook.core.notification.scheduler.CancelNotificationWorker",
                    cancelNotificationWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.baptismforms.CleanSuccessfulBaptismFormsWorker",
                    cleanSuccessfulBaptismFormsWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.GeoCodeHouseholdWorker",
                    geoCodeHouseholdWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.cmis.MemberPhotosWorker", memberPhotosWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.sync.PostSyncCommandsWorker",
                    postSyncCommandsWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.messaging.PushMessagingWorker", pushMessagingWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.sync.realtime.RealTimeSyncCommandsWorker",
                    realTimeSyncCommandsWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.referrals.ReferralFeedbackWorker",
                    referralFeedbackWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.sync.SyncWorker", syncWorker_AssistedFactoryProvider);
            builder.put("org.valnoria.areabook.core.domain.offerquestions.UnContactedReferralsOfferQuestionsWorker",
                    unContactedReferralsOfferQuestionsWorker_AssistedFactoryProvider);
            // buildOrThrow throws IllegalArgumentException if the same key was put twice.
            // Iteration follows insertion order.
            return builder.buildOrThrow();
        }

        private MapPreferences mapPreferences() {
            return new MapPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
        }

        /**
         * mapLocationService() and membersStep() each get a separate MapService here, each with
         * its own MapPreferences and MapHouseholdRepository.
         */
        private MapService mapService() {
            return new MapService(mapPreferences(), mapHouseholdRepository(), preferences(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * MemberPhotoService is built anew by memberPhotoService(), so messagingService() and
         * personDataLoadService() each end up with their own instance.
         */
        private MemberPhotoService memberPhotoService() {
            return new MemberPhotoService((ApiService) provideServerApiProvider.get(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    ldsZipUtil(), workManager(), syncPreferences(), (NetworkUtil) networkUtilProvider.get(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * The SyncService passed here comes from syncServiceProvider, while the sync steps
         * themselves are created fresh by their helper methods.
         */
        private MembersStep membersStep() {
            return new MembersStep((ApiService) provideServerApiProvider.get(), churchUnitService(),
                    (SyncService) syncServiceProvider.get(),
                    (SyncPreferencesService) syncPreferencesServiceProvider.get(), mapService(),
                    AppModule_ProvidesClockFactory.providesClock(appModule),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private MessageService messageService() {
            return new MessageService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private MessagesStep messagesStep() {
            return new MessagesStep(syncModeService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(),
                    getReleaseNotesService());
        }

        /**
         * One call constructs a large subtree. The notifiers, memberPhotoService() and
         * personNotifier() are all built here, and personNotifier() in turn builds offerService()
         * and personService(), so the cost of this method grows with every dependency added below
         * it.
         */
        private MessagingService messagingService() {
            return new MessagingService(preferences(), workManager(), (UserService) userServiceProvider.get(),
                    syncModeService(), (ApiService) provideServerApiProvider.get(),
                    AppModule_ProvidesClockFactory.providesClock(appModule), (NetworkUtil) networkUtilProvider.get(),
                    referralsNotifier(), returningMemberNotifier(), memberPhotoService(), baptismFormNotifier(),
                    personNotifier(), interactionNotifier(), (SyncApiService) provideSyncApiServiceProvider.get(),
                    realTimeSyncService(), getNotificationManagerService(),
                    AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule),
                    (SyncPreferencesService) syncPreferencesServiceProvider.get());
        }

        private MissionService missionService() {
            return new MissionService((UserService) userServiceProvider.get(),
                    (ApiService) provideServerApiProvider.get(),
                    (SyncPreferencesService) syncPreferencesServiceProvider.get(), preferences(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private MissionStep missionStep() {
            // missionService() is called here, so each MissionStep holds a MissionService that no
            // other caller shares.
            return new MissionStep(missionService(), (AreaMissionariesService) areaMissionariesServiceProvider.get());
        }

        private MoveService moveService() {
            return new MoveService((UserService) userServiceProvider.get(), syncActionService(),
                    localInfoHouseholdService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * This builds its own NotificationSchedulingService through
         * notificationSchedulingService(), so it is a different object from any other scheduling
         * service in the graph.
         */
        private NotificationCanceller notificationCanceller() {
            return AppModule_ProvidesNotificationCancellerFactory.providesNotificationCanceller(appModule,
                    notificationSchedulingService(), getNotificationManagerService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private NotificationManagerCompat notificationManagerCompat() {
            return AppModule_ProvidesNotificationManagerCompatFactory.providesNotificationManagerCompat(appModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        /**
         * The concrete scheduler type is whatever AppModule returns. This takes the same
         * dependency list that notificationSchedulingService() passes to its constructor directly.
         */
        private NotificationScheduler notificationScheduler() {
            return AppModule_ProvidesNotificationSchedulerFactory.providesNotificationScheduler(appModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    AppModule_ProvidesClockFactory.providesClock(appModule), workManager(), alarmManager(),
                    getNotificationManagerService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private NotificationSchedulingService notificationSchedulingService() {
            return new NotificationSchedulingService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    AppModule_ProvidesClockFactory.providesClock(appModule), workManager(), alarmManager(),
                    getNotificationManagerService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private NotifyOfReferralsSyncStep notifyOfReferralsSyncStep() {
            return new NotifyOfReferralsSyncStep(preferences(), referralsNotifier());
        }

        private NotifyOfReturningMembersSyncStep notifyOfReturningMembersSyncStep() {
            return new NotifyOfReturningMembersSyncStep(returningMemberNotifier());
        }

        private OfferQuestionsService offerQuestionsService() {
            return new OfferQuestionsService((ApiService) provideServerApiProvider.get(),
                    AppModule_ProvidesClockFactory.providesClock(appModule),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * Each OfferService gets a fresh OfferQuestionsService through offerQuestionsService().
         */
        private OfferService offerService() {
            return new OfferService(offerQuestionsService(), adService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private OffersStep offersStep() {
            return new OffersStep((ApiService) provideServerApiProvider.get(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private OnboardingPreferences onboardingPreferences() {
            return new OnboardingPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
        }

        private PackageManager packageManager() {
            return AppModule_ProvidesPackageManagerFactory.providesPackageManager(appModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        private PersonAvailabilityService personAvailabilityService() {
            return new PersonAvailabilityService(syncActionService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private PersonDataLoadService personDataLoadService() {
            return new PersonDataLoadService(findingSourceService(), householdDataLoadService(), socialMediaService(),
                    personReferralService(), memberPhotoService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * Every helper called in this argument list runs again here, so PersonDropService gets a
         * syncActionService() and personReferralService() of its own, not the ones held by other
         * services.
         */
        private PersonDropService personDropService() {
            return new PersonDropService(syncActionService(), personService(), statusCalculationService(),
                    personReferralService(), personEventTeachingItemService(), preferences(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), sendService(),
                    lastPersonDropResetService(), getReferralListService());
        }

        private PersonEventService personEventService() {
            return new PersonEventService(syncActionService(), statusCalculationService(),
                    personEventTeachingItemService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private PersonEventTeachingItemService personEventTeachingItemService() {
            return new PersonEventTeachingItemService(syncActionService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * Arguments are positional and must follow the PersonFilterItemLoaderFactory constructor
         * order. Loaders created with plain new take no dependencies. The rest come from helper
         * methods because they need injected collaborators.
         */
        private PersonFilterItemLoaderFactory personFilterItemLoaderFactory() {
            return new PersonFilterItemLoaderFactory(new DisplayedFieldsFilterItemLoader(), groupsFilterItemLoader(),
                    new InvestigatorStatusFilterItemLoader(), new FormerInvestigatorStatusFilterItemLoader(),
                    new MemberStatusFilterItemLoader(), new AgeFilterItemLoader(), new GenderFilterItemLoader(),
                    new PhoneFilterItemLoader(), new EmailFilterItemLoader(), new AddressFilterItemLoader(),
                    socialProfileFilterItemLoader(), preferredLanguageFilterItemLoader(),
                    findingSourceFilterItemLoader(), availabilityFilterItemLoader(), assignmentFilterItemLoader(),
                    new StewardshipFilterItemLoader(), sacramentAttendanceFilterItemLoader(),
                    lessonsTaughtFilterItemLoader(), callingFilterItemLoader());
        }

        private PersonFilterPreferences personFilterPreferences() {
            return new PersonFilterPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
        }

        /**
         * All three type-service factories come from provider fields. Only the builder itself is
         * new per call.
         */
        private PersonFilterQueryBuilder personFilterQueryBuilder() {
            return new PersonFilterQueryBuilder((PersonFilterToggleTypeServiceFactory) personFilterToggleTypeServiceFactoryProvider.get(),
                    (PersonFilterSectionTypeServiceFactory) personFilterSectionTypeServiceFactoryProvider.get(),
                    (FilterAdditionalSettingTypeServiceFactory) filterAdditionalSettingTypeServiceFactoryProvider.get());
        }

        /**
         * The notifier is produced by AppModule, so its concrete type is the module's choice. The
         * offerService() and personService() passed here are built fresh for this notifier.
         */
        private PersonNotifier personNotifier() {
            return AppModule_ProvidesPersonNotifierFactory.providesPersonNotifier(appModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    getNotificationManagerService(), offerService(), personService(),
                    AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
        }

        private PersonPlanNoteService personPlanNoteService() {
            return new PersonPlanNoteService(syncActionService(), (UserService) userServiceProvider.get(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        /**
         * Every call builds a new OfferService chain: offerService(), then
         * offerQuestionsService(). personDataLoadService() and personDropService() therefore each
         * hold a separate chain.
         */
        private PersonReferralService personReferralService() {
            return new PersonReferralService(offerService(),
                    (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }

        private PersonRsvpService personRsvpService() {
            return new PersonRsvpService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
        }
    }
}
