package org.valnoria.areabook;
import android.app.AlarmManager;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import java.util.Objects;
import dagger.internal.Preconditions;
import org.valnoria.areabook.core.callerid.CallerIdPreferences;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.AreaNoteService;
import org.valnoria.areabook.core.domain.BaptismFormTrainingPreferences;
import org.valnoria.areabook.core.domain.BaptismReportService;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.ad.AdService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.api.RetrofitUtil;
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.person.CallingService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.filter.loaders.AssignmentFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.AvailabilityFilterItemLoader;
import org.valnoria.areabook.core.filter.loaders.CallingFilterItemLoader;
import org.valnoria.areabook.core.notification.notifier.BaptismFormNotifier;
import org.valnoria.areabook.core.notification.scheduler.AllNotificationsScheduler;
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationService;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler;
import org.valnoria.areabook.core.sync.steps.BaptismReportStep;
import org.valnoria.areabook.core.sync.steps.BoundariesStep;
import org.valnoria.areabook.core.sync.steps.ChurchUnitsStep;
import org.valnoria.areabook.core.sync.steps.CleanUpStep;
import org.valnoria.areabook.database.repositories.ChurchUnitCache;
import org.valnoria.areabook.database.repositories.person.filter.section.AvailabilityFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.CallingFilterTypeService;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.AppModule_ProvidesAlarmManagerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesAllNotificationsSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesAutoUpdateServiceSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesBaptismFormNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesClockFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.areabook.inject.module.NetworkModule;
import org.valnoria.areabook.util.AreaBookRetrofitCallAdapterFactory;
import org.valnoria.mobile.util.EncryptUtil;

public final class DaggerAbpaApp_HiltComponents_SingletonC {

  public static final class ViewModelCImpl extends AbpaApp_HiltComponents.ViewModelC {

    /**
     * A single provider class serves many bindings and picks which one by its numeric id. It
     * implements the raw Provider type, so callers of get() must cast the result to the type they
     * expect.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final int id;

      @Override
      public T get() {
        // Bindings are split into blocks of 100 ids, each served by its own method.
        int block = id / 100;
        // Java integer division truncates toward zero. Id 137 gives block 1 and goes to get1(), id
        // 42 gives block 0, and ids -99 through 99 all land in block 0. Any id of 200 or more
        // gives a block that is neither 0 nor 1 and ends in the AssertionError below.
        if (block != 0) {
          if (block != 1) {
            throw new AssertionError(id);
          }
          return get1();
        }
        return get0();
      }
    }
  }

  public static final class ViewModelCBuilder implements AbpaApp_HiltComponents.ViewModelC.Builder {

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The int parameter is ignored. It only gives this public constructor a signature distinct
     * from the private one it delegates to.
     */
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here by requireNonNull with a NullPointerException, at the point
      // of setting rather than later at build. Calling the setter again replaces the earlier
      // handle.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // As with the handle, null is rejected at once, and a second call overwrites the first
      // value.
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both values must have been supplied through the setters before build() is called. Each is
     * passed to checkBuilderRequirement along with its class before the component is constructed.
     */
    @Override
    public AbpaApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(SavedStateHandle.class, savedStateHandle);
      Preconditions.checkBuilderRequirement(ViewModelLifecycle.class, viewModelLifecycle);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  public static final class ViewCImpl extends AbpaApp_HiltComponents.ViewC {

    /**
     * Self-reference kept as a field alongside the parent components, so code inside this
     * component can name it the same way it names its parents.
     */
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The trailing int is ignored and only separates this public overload from the private
     * constructor.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    /**
     * The view argument is accepted but not stored in any field of this component.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  public static final class ViewCBuilder implements AbpaApp_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected at once. A later call replaces the stored view.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public AbpaApp_HiltComponents.ViewC build() {
      // The view must have been set before build(). It is the only input this builder requires.
      Preconditions.checkBuilderRequirement(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Application-wide component. It holds the three modules it was built with and one provider per
   * binding, filled in by the four initialize methods.
   */
  public static final class SingletonCImpl extends AbpaApp_HiltComponents.SingletonC {

    /**
     * Every provider field is declared as the raw Provider, so each get() call below returns an
     * untyped value and is cast at the call site. A binding of the wrong type would surface as a
     * ClassCastException at that call, not when the component is built.
     */
    private Provider abpRequestInterceptorProvider;

    private Provider addressFilterTypeServiceProvider;

    private Provider ageFilterTypeServiceProvider;

    private Provider appLifecycleObserverProvider;

    private Provider areaBookDatabaseWrapperProvider;

    private Provider areaMissionariesServiceProvider;

    private Provider assignmentFilterTypeServiceProvider;

    private Provider authenticationCheckLifeCycleCallbackProvider;

    private Provider availabilityFilterTypeServiceProvider;

    private Provider calendarServiceProvider;

    private Provider callerIdServiceProvider;

    private Provider callingFilterTypeServiceProvider;

    private Provider cancelNotificationWorker_AssistedFactoryProvider;

    private Provider churchUnitCacheProvider;

    private Provider cleanSuccessfulBaptismFormsWorker_AssistedFactoryProvider;

    private Provider codedPasswordProvider;

    private Provider coreLookupsServiceProvider;

    private Provider coreTeachingItemsServiceProvider;

    private Provider displayedFieldsFilterTypeServiceProvider;

    private Provider emailFilterTypeServiceProvider;

    private Provider emailIntentUtilProvider;

    private Provider encryptUtilProvider;

    private Provider eventPreferencesProvider;

    private Provider eventsOnlyFilterTypeServiceProvider;

    private Provider eventsTodayOnlyFilterTypeServiceProvider;

    private Provider excludeCmisMembersFilterTypeServiceProvider;

    private Provider expirationDateOnlyFilterTypeServiceProvider;

    private Provider externalIntentUtilProvider;

    private Provider filterAdditionalSettingTypeServiceFactoryProvider;

    private Provider firebaseDatabaseServiceProvider;

    private Provider followUpDateOnlyFilterTypeServiceProvider;

    private Provider followingOnlyFilterTypeServiceProvider;

    private Provider formerInvestigatorStatusFilterTypeServiceProvider;

    private Provider futureEventsOnlyFilterTypeServiceProvider;

    private Provider genderFilterTypeServiceProvider;

    private Provider geoCodeHouseholdWorker_AssistedFactoryProvider;

    private Provider groupsFilterTypeServiceProvider;

    private Provider helpServiceProvider;

    private Provider hideDoNotContactFilterTypeServiceProvider;

    private Provider inPersonEventsOnlyFilterTypeServiceProvider;

    private Provider includePeopleAssignedToOtherAreasFilterTypeServiceProvider;

    private Provider interactionApiServiceProvider;

    private Provider interactionFilterServiceProvider;

    private Provider investigatorStatusFilterTypeServiceProvider;

    private Provider legalServiceProvider;

    private Provider lessonsTaughtFilterTypeServiceProvider;

    private Provider localUnitActivityServiceProvider;

    private Provider locationServiceProvider;

    private Provider memberPhotosWorker_AssistedFactoryProvider;

    private Provider memberStatusFilterTypeServiceProvider;

    private Provider navigationScreenServiceProvider;

    private Provider networkUtilProvider;

    private Provider noRecentContactOnlyFilterTypeServiceProvider;

    private Provider onboardingServiceProvider;

    private Provider personFilterSectionTypeServiceFactoryProvider;

    private Provider personFilterSettingsServiceProvider;

    private Provider personFilterToggleTypeServiceFactoryProvider;

    private Provider phoneFilterTypeServiceProvider;

    private Provider pinServiceProvider;

    private Provider pinUtilProvider;

    private Provider planningSuggestionCacheProvider;

    private Provider postSyncCommandsWorker_AssistedFactoryProvider;

    private Provider preferredLanguageFilterTypeServiceProvider;

    private Provider previouslyScheduledForBaptismOnlyFilterTypeServiceProvider;

    private Provider progressRecordOnlyFilterTypeServiceProvider;

    private Provider provideOkHttpClientProvider;

    private Provider provideRetrofitProvider;

    private Provider provideServerApiProvider;

    private Provider provideSyncApiRetrofitProvider;

    private Provider provideSyncApiServiceProvider;

    private Provider providesFileLoggerProvider;

    private Provider providesLoggerProvider;

    private Provider providesLoggingInterceptorProvider;

    private Provider pushMessagingWorker_AssistedFactoryProvider;

    private Provider realTimeSyncCommandsWorker_AssistedFactoryProvider;

    private Provider recentReferralsOnlyFilterTypeServiceProvider;

    private Provider recentlyContactedOnlyFilterTypeServiceProvider;

    private Provider recentlyCreatedOnlyFilterTypeServiceProvider;

    private Provider recentlyReassignedOnlyFilterTypeServiceProvider;

    private Provider recentlyTaughtOnlyFilterTypeServiceProvider;

    private Provider referralFeedbackWorker_AssistedFactoryProvider;

    private Provider referralListCacheProvider;

    private Provider referralRemovedFromListServiceProvider;

    private Provider sacramentAttendanceFilterTypeServiceProvider;

    private Provider securityServiceProvider;

    private Provider settingsServiceProvider;

    private Provider socialProfileFilterTypeServiceProvider;

    private Provider stewardshipFilterTypeServiceProvider;

    private Provider syncPreferencesServiceProvider;

    private Provider syncRunnerProvider;

    private Provider syncServiceProvider;

    private Provider syncWorker_AssistedFactoryProvider;

    private Provider trainingItemServiceProvider;

    private Provider unContactedReferralsOfferQuestionsWorker_AssistedFactoryProvider;

    private Provider unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider;

    private Provider uncontactedReferralsOnlyFilterTypeServiceProvider;

    private Provider userServiceProvider;

    private Provider viewedOnlyFilterTypeServiceProvider;

    private Provider withoutFutureEventsOnlyFilterTypeServiceProvider;

    /**
     * Self-reference kept as a field, so code inside this component can refer to it by name.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final NetworkModule networkModule;

    /**
     * The trailing int is ignored. All real setup happens in the private constructor.
     */
    public SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, int marker) {
      this(appModuleParam, applicationContextModuleParam, networkModuleParam);
    }

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam) {
      // The module fields are assigned before any initialize call, so module-backed methods such
      // as alarmManager() already have a module to read once the provider fields are filled in.
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.networkModule = networkModuleParam;
      // The factory methods below call get() on provider fields that are not final and have no
      // initializer, so those fields stay null until initialize through initialize4 have run.
      // Nothing here may call one of those methods before this line finishes.
      initialize(appModuleParam, applicationContextModuleParam, networkModuleParam);
      initialize2(appModuleParam, applicationContextModuleParam, networkModuleParam);
      initialize3(appModuleParam, applicationContextModuleParam, networkModuleParam);
      initialize4(appModuleParam, applicationContextModuleParam, networkModuleParam);
    }

    /**
     * Each call builds a new AdService, so two callers never share an instance. Only the
     * ApiService and database wrapper taken from providers can be shared, depending on how those
     * providers are set up.
     */
    private AdService adService() {
      return new AdService((ApiService) provideServerApiProvider.get(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * A fresh call into the module is made each time, passing the application taken from the
     * application context module.
     */
    private AlarmManager alarmManager() {
      return AppModule_ProvidesAlarmManagerFactory.providesAlarmManager(appModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * The notification services are built by method calls at this point. Only
     * SyncPreferencesService comes from a provider here.
     */
    private AllNotificationsScheduler allNotificationsScheduler() {
      return AppModule_ProvidesAllNotificationsSchedulerFactory.providesAllNotificationsScheduler(appModule,
          cancelNotificationService(), sacramentAttendanceNotificationService(), eventNotificationService(),
          taskNotificationService(), lessonNeedsMemberParticipatingNotificationService(),
          (SyncPreferencesService) syncPreferencesServiceProvider.get(), workManager());
    }

    /**
     * A new RetrofitUtil is created for every adapter factory. No RetrofitUtil instance is shared
     * between calls.
     */
    private AreaBookRetrofitCallAdapterFactory areaBookRetrofitCallAdapterFactory() {
      return new AreaBookRetrofitCallAdapterFactory(new RetrofitUtil());
    }

    private AreaNoteService areaNoteService() {
      return new AreaNoteService(syncActionService(), (UserService) userServiceProvider.get(),
          AppModule_ProvidesClockFactory.providesClock(appModule),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private AssignmentFilterItemLoader assignmentFilterItemLoader() {
      return new AssignmentFilterItemLoader(churchUnitService());
    }

    /**
     * This method and autoUpdateServiceScheduler() take the same six dependencies in the same
     * order. The scheduler goes through the app module, while AutoUpdateService is constructed
     * directly.
     */
    private AutoUpdateService autoUpdateService() {
      return new AutoUpdateService(workManager(), syncPreferences(),
          (SyncPreferencesService) syncPreferencesServiceProvider.get(),
          (UserService) userServiceProvider.get(), (NetworkUtil) networkUtilProvider.get(),
          detectTransferService());
    }

    private AutoUpdateServiceScheduler autoUpdateServiceScheduler() {
      return AppModule_ProvidesAutoUpdateServiceSchedulerFactory.providesAutoUpdateServiceScheduler(appModule,
          workManager(), syncPreferences(), (SyncPreferencesService) syncPreferencesServiceProvider.get(),
          (UserService) userServiceProvider.get(), (NetworkUtil) networkUtilProvider.get(),
          detectTransferService());
    }

    private AvailabilityFilterItemLoader availabilityFilterItemLoader() {
      return new AvailabilityFilterItemLoader((AvailabilityFilterTypeService) availabilityFilterTypeServiceProvider.get(),
          personAvailabilityService());
    }

    private BaptismFormNotifier baptismFormNotifier() {
      return AppModule_ProvidesBaptismFormNotifierFactory.providesBaptismFormNotifier(appModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
          getNotificationManagerService(),
          AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    /**
     * Several arguments come from other factory methods in this class, so each call also builds
     * new instances of those services. A new RetrofitUtil is likewise created for each
     * BaptismFormService.
     */
    private BaptismFormService baptismFormService() {
      return new BaptismFormService(personDataLoadService(), syncActionService(), signatureService(),
          personService(), (ApiService) provideServerApiProvider.get(), workManager(),
          baptismFormTrainingPreferences(), new RetrofitUtil(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(),
          (UserService) userServiceProvider.get(), (NetworkUtil) networkUtilProvider.get());
    }

    /**
     * BaptismFormTrainingPreferences, CalendarPreferences and CallerIdPreferences all receive
     * sharedPreferences() and the EncryptUtil from the same provider.
     */
    private BaptismFormTrainingPreferences baptismFormTrainingPreferences() {
      return new BaptismFormTrainingPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private BaptismReportService baptismReportService() {
      return new BaptismReportService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private BaptismReportStep baptismReportStep() {
      return new BaptismReportStep((SyncPreferencesService) syncPreferencesServiceProvider.get(),
          baptismReportService(), (UserService) userServiceProvider.get(),
          (ApiService) provideServerApiProvider.get(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private BoundariesStep boundariesStep() {
      return new BoundariesStep((ApiService) provideServerApiProvider.get(), preferences(), syncPreferences(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CalendarPreferences calendarPreferences() {
      return new CalendarPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private CallerIdPreferences callerIdPreferences() {
      return new CallerIdPreferences(sharedPreferences(), (EncryptUtil) encryptUtilProvider.get());
    }

    private CallingFilterItemLoader callingFilterItemLoader() {
      return new CallingFilterItemLoader((CallingFilterTypeService) callingFilterTypeServiceProvider.get(),
          callingService());
    }

    private CallingService callingService() {
      return new CallingService(memberPhotoService(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private CancelNotificationService cancelNotificationService() {
      return new CancelNotificationService(notificationSchedulingService(), getNotificationManagerService(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * ChurchUnitCache comes from a provider, but mapService() is called anew for each
     * ChurchUnitService. Both the assignment loader and the church-units step build their own
     * ChurchUnitService through this method.
     */
    private ChurchUnitService churchUnitService() {
      return new ChurchUnitService(mapService(), (ChurchUnitCache) churchUnitCacheProvider.get(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    private ChurchUnitsStep churchUnitsStep() {
      return new ChurchUnitsStep((ApiService) provideServerApiProvider.get(), churchUnitService(),
          (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(),
          (SyncPreferencesService) syncPreferencesServiceProvider.get(),
          (LocalUnitActivityService) localUnitActivityServiceProvider.get());
    }

    /**
     * This step pulls in five services built by calls in this class plus the database wrapper, so
     * creating it constructs all of those service objects as well.
     */
    private CleanUpStep cleanUpStep() {
      return new CleanUpStep(areaNoteService(), groupService(), messageService(), quickNoteService(),
          memberPhotoService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get(),
          getPlanningSuggestionService());
    }
  }
}
