package org.valnoria.areabook;
import android.net.ConnectivityManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.EraseService;
import org.valnoria.areabook.core.domain.ExternalEntityService;
import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.FindingSourceService;
import org.valnoria.areabook.core.domain.GeoCodingService;
import org.valnoria.areabook.core.domain.HouseholdService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.event.EventPreferences;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.eventsnooze.EventSnoozeService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.person.DeletePersonService;
import org.valnoria.areabook.core.domain.person.FollowPersonService;
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService;
import org.valnoria.areabook.core.domain.sync.DetectTransferService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.event.notification.EventNotificationService;
import org.valnoria.areabook.core.feature.FeaturePreferences;
import org.valnoria.areabook.core.filter.loaders.FindingSourceFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.GroupsFilterItemLoader;
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler;
import org.valnoria.areabook.core.sync.steps.CoreTeachingItemsStep;
import org.valnoria.areabook.core.sync.steps.CountriesStep;
import org.valnoria.areabook.core.sync.steps.EndSyncTimeStep;
import org.valnoria.areabook.core.sync.steps.EraseStep;
import org.valnoria.areabook.core.sync.steps.FeaturesByMissionStep;
import org.valnoria.areabook.core.sync.steps.FeaturesStep;
import org.valnoria.areabook.core.sync.steps.GetCommandsStep;
import org.valnoria.areabook.core.sync.steps.GetKeyIndicatorsStep;
import org.valnoria.areabook.core.sync.steps.GetPlacesStep;
import org.valnoria.areabook.database.repositories.ChurchUnitCache;
import org.valnoria.areabook.database.repositories.person.filter.section.FindingSourceFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.GroupsFilterTypeService;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.AppModule_ProvidesClockFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesEventNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.areabook.inject.module.NetworkModule;
import org.valnoria.areabook.inject.module.NetworkModule_ProvideConnectivityManagerFactory;
import org.valnoria.mobile.util.EncryptUtil;

/**
 * Holds the singleton-scoped component implementation for the app.
 */
public final class DaggerAbpaApp_HiltComponents_SingletonC {
  /**
   * Bindings held in a Provider field are built at most once per component. Bindings built by a
   * private method are built anew on every call, even when their own dependencies are shared.
   */
  public static final class SingletonCImpl extends AbpaApp_HiltComponents.SingletonC {
    /**
     * The module instances are kept so that module-backed factories can be called with them on
     * every request. These include the application context, clock, pending intent builder and
     * connectivity manager.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final NetworkModule networkModule;

    /**
     * This self reference is handed to each SwitchingProvider so it can call back into this
     * component's builders and provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The fields are raw Provider, so every get() returns Object and each call site casts it to
     * the expected type. A wrong cast fails only at run time, with ClassCastException.
     */
    private Provider encryptUtilProvider;

    private Provider codedPasswordProvider;

    private Provider areaBookDatabaseWrapperProvider;

    private Provider syncPreferencesServiceProvider;

    private Provider userServiceProvider;

    private Provider networkUtilProvider;

    private Provider settingsServiceProvider;

    private Provider abpRequestInterceptorProvider;

    private Provider providesLoggingInterceptorProvider;

    private Provider provideOkHttpClientProvider;

    private Provider provideRetrofitProvider;

    private Provider provideServerApiProvider;

    private Provider eventsOnlyFilterTypeServiceProvider;

    private Provider eventsTodayOnlyFilterTypeServiceProvider;

    private Provider futureEventsOnlyFilterTypeServiceProvider;

    private Provider withoutFutureEventsOnlyFilterTypeServiceProvider;

    private Provider inPersonEventsOnlyFilterTypeServiceProvider;

    private Provider progressRecordOnlyFilterTypeServiceProvider;

    private Provider uncontactedReferralsOnlyFilterTypeServiceProvider;

    private Provider previouslyScheduledForBaptismOnlyFilterTypeServiceProvider;

    private Provider unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider;

    private Provider hideDoNotContactFilterTypeServiceProvider;

    private Provider includePeopleAssignedToOtherAreasFilterTypeServiceProvider;

    private Provider personFilterToggleTypeServiceFactoryProvider;

    private Provider displayedFieldsFilterTypeServiceProvider;

    private Provider groupsFilterTypeServiceProvider;

    private Provider churchUnitCacheProvider;

    private Provider coreTeachingItemsServiceProvider;

    private Provider eventPreferencesProvider;

    private Provider calendarServiceProvider;

    private Provider personFilterSettingsServiceProvider;

    /**
     * Each call builds a fresh step, but the ApiService inside it is the one cached instance.
     */
    private FeaturesStep featuresStep() {
      return new FeaturesStep((ApiService) provideServerApiProvider.get());
    }

    private EraseService eraseService() {
      // Each call brings a new EraseService with its own ExternalEntityService, preferences and
      // feature preferences. Only the database wrapper is shared.
      return new EraseService(externalEntityService(), preferences(), syncPreferences(), featurePreferences(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CoreTeachingItemsStep coreTeachingItemsStep() {
      return new CoreTeachingItemsStep((ApiService) provideServerApiProvider.get(), syncPreferences(), (CoreTeachingItemsService) coreTeachingItemsServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CountriesStep countriesStep() {
      return new CountriesStep((ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private GetCommandsStep getCommandsStep() {
      return new GetCommandsStep((ApiService) provideServerApiProvider.get(), syncPreferences(), syncCommandsService());
    }

    private GetKeyIndicatorsStep getKeyIndicatorsStep() {
      return new GetKeyIndicatorsStep((ApiService) provideServerApiProvider.get(), keyIndicatorService(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (UserService) userServiceProvider.get());
    }

    private GetPlacesStep getPlacesStep() {
      return new GetPlacesStep((ApiService) provideServerApiProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FeaturesByMissionStep featuresByMissionStep() {
      return new FeaturesByMissionStep((ApiService) provideServerApiProvider.get());
    }

    private FollowPersonService followPersonService() {
      return new FollowPersonService(syncActionService(), removedPersonService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CommitmentService commitmentService() {
      return new CommitmentService(syncActionService(), statusCalculationService(), lastPersonDropResetService(), (CoreTeachingItemsService) coreTeachingItemsServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private EndSyncTimeStep endSyncTimeStep() {
      return new EndSyncTimeStep((ApiService) provideServerApiProvider.get());
    }

    private GeoCodingService geoCodingService() {
      return new GeoCodingService((ApiService) provideServerApiProvider.get(), (NetworkUtil) networkUtilProvider.get(), mapService(), syncActionService(), workManager(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private GroupService groupService() {
      return new GroupService(syncActionService(), (UserService) userServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (PersonFilterSettingsService) personFilterSettingsServiceProvider.get());
    }

    private DeletePersonService deletePersonService() {
      // Each call builds a full fresh tree of collaborators, since commitmentService(),
      // groupService() and the others each construct their own. Calling this repeatedly repeats
      // all of that construction.
      return new DeletePersonService(syncActionService(), fellowshipperService(), personEventService(), personTaskService(), personPlanNoteService(), commitmentService(), personDropService(), socialMediaService(), localInfoDeleteService(), followPersonService(), groupService(), dataPrivacyNotificationService(), tagService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private DetectTransferService detectTransferService() {
      return new DetectTransferService((ApiService) provideServerApiProvider.get(), syncModeService(), (UserService) userServiceProvider.get(), syncPreferences(), (SyncPreferencesService) syncPreferencesServiceProvider.get());
    }

    private EraseStep eraseStep() {
      return new EraseStep(eraseService(), (UserService) userServiceProvider.get());
    }

    private CountryService countryService() {
      return new CountryService((ChurchUnitCache) churchUnitCacheProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FellowshipperService fellowshipperService() {
      return new FellowshipperService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private HouseholdService householdService() {
      return new HouseholdService(syncActionService(), churchUnitService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FindingSourceService findingSourceService() {
      return new FindingSourceService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private HouseholdDataLoadService householdDataLoadService() {
      return new HouseholdDataLoadService(countryService(), churchUnitService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FindingSourceFilterItemLoader findingSourceFilterItemLoader() {
      return new FindingSourceFilterItemLoader(findingSourceFilterTypeService(), findingSourceService());
    }

    private GroupsFilterItemLoader groupsFilterItemLoader() {
      return new GroupsFilterItemLoader((GroupsFilterTypeService) groupsFilterTypeServiceProvider.get(), groupService());
    }

    private EventNotificationScheduler eventNotificationScheduler() {
      // This builds its own EventService and helper instances, separate from the ones
      // eventNotificationService() builds. The two never share those objects.
      return AppModule_ProvidesEventNotificationSchedulerFactory.providesEventNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), eventService(), notificationCanceller(), repeatingEventService(), calendarPreferences(), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private DataPrivacyNotificationService dataPrivacyNotificationService() {
      return new DataPrivacyNotificationService(syncActionService(), socialMediaService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private EventNotificationService eventNotificationService() {
      return new EventNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), eventService(), notificationCanceller(), repeatingEventService(), calendarPreferences(), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    private DataPrivacyService dataPrivacyService() {
      return new DataPrivacyService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private EventService eventService() {
      // Every call rebuilds commitmentService() and the other method-built collaborators.
      // Settings, calendar, user, database and event preferences come from cached providers and
      // are shared across all EventService instances.
      return new EventService(AppModule_ProvidesClockFactory.providesClock(appModule), syncActionService(), commitmentService(), statusCalculationService(), repeatingEventService(), personEventService(), personEventTeachingItemService(), quickNoteService(), dataPrivacyService(), (SettingsService) settingsServiceProvider.get(), (CalendarService) calendarServiceProvider.get(), (UserService) userServiceProvider.get(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(), (EventPreferences) eventPreferencesProvider.get(), sendService(), getPlanningSuggestionService(), getReferralListService());
    }

    private EventSnoozeService eventSnoozeService() {
      return new EventSnoozeService(syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ExternalEntityService externalEntityService() {
      return new ExternalEntityService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private FindingSourceFilterTypeService findingSourceFilterTypeService() {
      return new FindingSourceFilterTypeService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ConnectivityManager connectivityManager() {
      // The manager is fetched from the module with the application context on every call, and
      // nothing is cached here.
      return NetworkModule_ProvideConnectivityManagerFactory.provideConnectivityManager(networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private FeaturePreferences featurePreferences() {
      // Each call returns a new wrapper and calls sharedPreferences() again, while the EncryptUtil
      // is the one cached instance.
      return new FeaturePreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    // Each provider is a cached SwitchingProvider; the number selects which binding it builds.
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      // DoubleCheck makes each binding lazy and builds it at most once, even when get() is called
      // concurrently. So the order of these assignments does not set construction order. What
      // matters is that every field is assigned before the first get() on any provider, because
      // building one binding can go through other provider fields.
      this.encryptUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.codedPasswordProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // Each binding needs its own number. If two fields got the same number, they would hold two
      // separately cached instances of one binding instead of sharing it.
      this.areaBookDatabaseWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.syncPreferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.networkUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.settingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.abpRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.providesLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      // The ApiService is built once and then reused by every sync step and service that reads
      // this provider.
      this.provideServerApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.eventsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.eventsTodayOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.futureEventsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.withoutFutureEventsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.inPersonEventsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.progressRecordOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.uncontactedReferralsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.previouslyScheduledForBaptismOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.hideDoNotContactFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.includePeopleAssignedToOtherAreasFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.personFilterToggleTypeServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.displayedFieldsFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
    }
  }
}
