package org.valnoria.areabook;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import org.valnoria.areabook.core.callerid.CallerIdBroadcastReceiver;
import org.valnoria.areabook.core.callerid.CallerIdBroadcastReceiver_MembersInjector;
import org.valnoria.areabook.core.callerid.CallerIdService;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.filter.loaders.LessonsTaughtFilterItemLoader;
import org.valnoria.areabook.core.notification.notifier.InteractionNotifier;
import org.valnoria.areabook.core.notification.scheduler.LessonNeedsMemberParticipatingScheduler;
import org.valnoria.areabook.core.notification.scheduler.NotificationAlarmReceiver;
import org.valnoria.areabook.core.notification.scheduler.NotificationAlarmReceiver_MembersInjector;
import org.valnoria.areabook.database.repositories.person.filter.section.LessonsTaughtFilterTypeService;
import org.valnoria.areabook.feature.calendar.members.LessonNeedsMemberParticipatingNotificationService;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.AppModule_ProvidesInteractionNotifierFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesLdsZipUtilFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.areabook.inject.module.NetworkModule;
import org.valnoria.mobile.util.LdsZipUtil;

public final class DaggerAbpaApp_HiltComponents_SingletonC {
  /**
   * Scoped bindings live in the Provider fields below and are shared for the life of this
   * component. Helper methods such as keyIndicatorService() build a new object on every call.
   */
  public static final class SingletonCImpl extends AbpaApp_HiltComponents.SingletonC {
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

    private Provider coreLookupsServiceProvider;

    private Provider coreTeachingItemsServiceProvider;

    private Provider emailFilterTypeServiceProvider;

    private Provider emailIntentUtilProvider;

    private Provider eventPreferencesProvider;

    private Provider excludeCmisMembersFilterTypeServiceProvider;

    private Provider expirationDateOnlyFilterTypeServiceProvider;

    private Provider externalIntentUtilProvider;

    private Provider filterAdditionalSettingTypeServiceFactoryProvider;

    private Provider firebaseDatabaseServiceProvider;

    private Provider followUpDateOnlyFilterTypeServiceProvider;

    private Provider followingOnlyFilterTypeServiceProvider;

    private Provider formerInvestigatorStatusFilterTypeServiceProvider;

    private Provider genderFilterTypeServiceProvider;

    private Provider geoCodeHouseholdWorker_AssistedFactoryProvider;

    private Provider groupsFilterTypeServiceProvider;

    private Provider helpServiceProvider;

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

    private Provider noRecentContactOnlyFilterTypeServiceProvider;

    private Provider onboardingServiceProvider;

    private Provider personFilterSectionTypeServiceFactoryProvider;

    private Provider personFilterSettingsServiceProvider;

    private Provider phoneFilterTypeServiceProvider;

    private Provider pinServiceProvider;

    private Provider pinUtilProvider;

    private Provider planningSuggestionCacheProvider;

    private Provider postSyncCommandsWorker_AssistedFactoryProvider;

    private Provider preferredLanguageFilterTypeServiceProvider;

    private Provider provideSyncApiRetrofitProvider;

    private Provider provideSyncApiServiceProvider;

    private Provider providesFileLoggerProvider;

    private Provider providesLoggerProvider;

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

    private Provider socialProfileFilterTypeServiceProvider;

    private Provider stewardshipFilterTypeServiceProvider;

    private Provider syncRunnerProvider;

    private Provider syncServiceProvider;

    private Provider syncWorker_AssistedFactoryProvider;

    private Provider trainingItemServiceProvider;

    private Provider unContactedReferralsOfferQuestionsWorker_AssistedFactoryProvider;

    private Provider viewedOnlyFilterTypeServiceProvider;

    /**
     * Handed to every SwitchingProvider so a binding, when built, can reach the sibling provider
     * fields of this same component.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    // Providers are created in dependency order; the id selects the binding in SwitchingProvider.
    private void initialize2(AppModule module, ApplicationContextModule module1, NetworkModule module2) {
      // DoubleCheck.provider only wraps; nothing is constructed here. Each binding is built on its
      // first get(), and later calls return that one instance, even under concurrent access. So
      // these fields must all be assigned before any get() runs.
      groupsFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      investigatorStatusFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      formerInvestigatorStatusFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      memberStatusFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      ageFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      genderFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      phoneFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      emailFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      addressFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      socialProfileFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      preferredLanguageFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      availabilityFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      // Id 40 is assigned ahead of id 39, so ids do not follow field order. A field must keep the
      // id that matches its binding in SwitchingProvider; reordering lines is fine, but
      // renumbering is not.
      churchUnitCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      assignmentFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      stewardshipFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      sacramentAttendanceFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      lessonsTaughtFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      callingFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      // Id 25 is assigned only after ids 27 to 44. Moving it above them would break the dependency
      // order that the note on initialize2 relies on.
      personFilterSectionTypeServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      expirationDateOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      recentlyReassignedOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      viewedOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      recentReferralsOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      recentlyTaughtOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      recentlyContactedOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
    }

    private void initialize3(AppModule module, ApplicationContextModule module1, NetworkModule module2) {
      noRecentContactOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      recentlyCreatedOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      excludeCmisMembersFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      followUpDateOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      followingOnlyFilterTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      // Id 45 is likewise assigned only after ids 46 to 56 above it.
      filterAdditionalSettingTypeServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      calendarServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      // Id 0 is created here rather than first, because it follows the providers assigned before
      // it. injectCallerIdBroadcastReceiver2 reads this field, so it must be set before any
      // receiver is injected.
      callerIdServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      coreTeachingItemsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      eventPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      navigationScreenServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      personFilterSettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      pinUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      pinServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      syncServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      // Id 68 is assigned before id 67 on the next line, keeping the same before-use order.
      provideSyncApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      provideSyncApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      firebaseDatabaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      // Ids 65 and then 63 come after ids 64 to 69. Each is placed after the providers above it.
      securityServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      authenticationCheckLifeCycleCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      providesLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      externalIntentUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      emailIntentUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      planningSuggestionCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
    }

    private void initialize4(AppModule module, ApplicationContextModule module1, NetworkModule module2) {
      referralListCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      trainingItemServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      // The worker factories use SingleCheck rather than DoubleCheck. The value is cached after
      // the first get(), but two threads racing on that first call may each build one. Only one of
      // them is kept.
      cancelNotificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      cleanSuccessfulBaptismFormsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      geoCodeHouseholdWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      memberPhotosWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      postSyncCommandsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      pushMessagingWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      realTimeSyncCommandsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      referralFeedbackWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      localUnitActivityServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      coreLookupsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      areaMissionariesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      // Ids 87 to 89 are assigned before id 86, and id 86 before id 85 on the next line.
      syncRunnerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      syncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      unContactedReferralsOfferQuestionsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      interactionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      onboardingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      referralRemovedFromListServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      // Id 95 is set before id 94 on the next line, in the same order.
      providesFileLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      helpServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      interactionFilterServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      legalServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      locationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
    }

    private CallerIdBroadcastReceiver injectCallerIdBroadcastReceiver2(
        CallerIdBroadcastReceiver instance) {
      // The cast is needed because the Provider fields are raw. Every call hands out the single
      // DoubleCheck instance, so all receivers share one CallerIdService.
      CallerIdBroadcastReceiver_MembersInjector.injectCallerIdService(instance, (CallerIdService) callerIdServiceProvider.get());
      return instance;
    }

    private NotificationAlarmReceiver injectNotificationAlarmReceiver2(
        NotificationAlarmReceiver instance) {
      // Members are set one at a time in this order. Each argument comes from a call made at
      // injection time, not from a stored field. The instance is returned so the caller can use
      // the injected object directly.
      NotificationAlarmReceiver_MembersInjector.injectEventNotificationScheduler(instance, eventNotificationScheduler());
      NotificationAlarmReceiver_MembersInjector.injectTaskNotificationScheduler(instance, taskNotificationScheduler());
      NotificationAlarmReceiver_MembersInjector.injectSacramentAttendanceNotificationScheduler(instance, sacramentAttendanceNotificationScheduler());
      NotificationAlarmReceiver_MembersInjector.injectQuickNoteNotificationScheduler(instance, quickNoteNotificationScheduler());
      NotificationAlarmReceiver_MembersInjector.injectLessonNeedsMemberParticipatingScheduler(instance, lessonNeedsMemberParticipatingScheduler());
      NotificationAlarmReceiver_MembersInjector.injectScheduleNotificationsService(instance, getScheduleNotificationsService());
      NotificationAlarmReceiver_MembersInjector.injectAlarmManager(instance, alarmManager());
      return instance;
    }

    /**
     * This builds a new InteractionNotifier on each call. The application context comes from
     * applicationContextModule, and the pending intent builder is requested from appModule anew
     * for this notifier.
     */
    private InteractionNotifier interactionNotifier() {
      return AppModule_ProvidesInteractionNotifierFactory.providesInteractionNotifier(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getNotificationManagerService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule));
    }

    /**
     * This builds a new KeyIndicatorService on each call. Only the AreaBookDatabaseWrapper is
     * shared, through its provider; preferences() and syncActionService() are called again each
     * time.
     */
    private KeyIndicatorService keyIndicatorService() {
      return new KeyIndicatorService(preferences(), syncActionService(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * This builds a new instance per call, with the shared database wrapper.
     */
    private LanguageService languageService() {
      return new LanguageService(preferences(), (AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * This builds a new instance per call. Its only dependency is the shared database wrapper.
     */
    private LastPersonDropResetService lastPersonDropResetService() {
      return new LastPersonDropResetService((AreaBookDatabaseWrapper) areaBookDatabaseWrapperProvider.get());
    }

    /**
     * The zip utility is obtained from appModule each time, so any caching is left to AppModule.
     */
    private LdsZipUtil ldsZipUtil() {
      return AppModule_ProvidesLdsZipUtilFactory.providesLdsZipUtil(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * This constructs the service directly, with the same six arguments, in the same order, as
     * lessonNeedsMemberParticipatingScheduler() passes to AppModule. The two stay separate
     * objects.
     */
    private LessonNeedsMemberParticipatingNotificationService lessonNeedsMemberParticipatingNotificationService() {
      return new LessonNeedsMemberParticipatingNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule), eventSnoozeService(), eventService(), getNotificationManagerService());
    }

    /**
     * The LessonNeedsMemberParticipatingScheduler type is bound through AppModule, so the concrete
     * class is whatever that method returns. Its arguments must match the AppModule method
     * signature in order: application, notification scheduler, pending intent builder, snooze
     * service, event service, notification manager.
     */
    private LessonNeedsMemberParticipatingScheduler lessonNeedsMemberParticipatingScheduler() {
      return AppModule_ProvidesLessonNeedsMemberParticipatingNotificationSchedulerFactory.providesLessonNeedsMemberParticipatingNotificationScheduler(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(appModule), eventSnoozeService(), eventService(), getNotificationManagerService());
    }

    /**
     * Each loader is new, but all of them wrap the single LessonsTaughtFilterTypeService held by
     * its DoubleCheck provider (id 43).
     */
    private LessonsTaughtFilterItemLoader lessonsTaughtFilterItemLoader() {
      return new LessonsTaughtFilterItemLoader((LessonsTaughtFilterTypeService) lessonsTaughtFilterTypeServiceProvider.get());
    }
  }
}
