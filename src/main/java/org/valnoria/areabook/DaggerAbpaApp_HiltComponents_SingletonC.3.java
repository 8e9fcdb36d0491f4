package org.valnoria.areabook;
import com.google.common.collect.RegularImmutableMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import java.util.Map;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.PlaceService;
import org.valnoria.areabook.core.domain.RecentSearchService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.TempleService;
import org.valnoria.areabook.core.domain.UriRouterService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.RetrofitUtil;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.firebase.interactions.InteractionApiService;
import org.valnoria.areabook.core.domain.interactions.InteractionService;
import org.valnoria.areabook.core.domain.invitation.sacrament.SacramentInvitationGoalService;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.MergePeopleService;
import org.valnoria.areabook.core.domain.person.PersonSearchService;
import org.valnoria.areabook.core.domain.person.ProgressSummaryService;
import org.valnoria.areabook.core.domain.person.TimelineService;
import org.valnoria.areabook.core.domain.person.UnitRequestService;
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService;
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterPreferences;
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService;
import org.valnoria.areabook.core.domain.referrals.ReferralContactTemplateService;
import org.valnoria.areabook.core.domain.sentby.SentByService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.person.item.fields.CallingsPersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.FindingSourceItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.LastEventDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.LastHappenedEventDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.LastSacramentAttendanceDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.LastTaughtDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.MembersParticipatingInLessonsFieldLoader;
import org.valnoria.areabook.core.person.item.fields.NextEventDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.PersonItemFieldLoaderFactory;
import org.valnoria.areabook.core.person.item.fields.RecentConvertBaptismFormItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.RecentConvertMemberDurationPersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.ReferralReceivedDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.ReferralSourcePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.ScheduledBaptismDatePersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.SmartSortFactorsPersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.fields.WardOrBranchPersonItemFieldLoader;
import org.valnoria.areabook.core.person.item.header.ListPersonHeaderService;
import org.valnoria.areabook.core.person.item.header.PeopleListHeaderAdapterFactory;
import org.valnoria.areabook.database.repositories.ChurchUnitCache;
import org.valnoria.areabook.database.repositories.person.filter.section.CallingFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.GroupsFilterTypeService;
import org.valnoria.areabook.feature.calendar.members.LessonNeedsMemberParticipatingNotificationService;
import org.valnoria.areabook.feature.quicknotes.QuickNoteNotificationService;
import org.valnoria.areabook.inject.module.AppModule_ProvidesClockFactory;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.mobile.util.EncryptUtil;

public final class DaggerAbpaApp_HiltComponents_SingletonC {
  /**
   * View model component: builds view-model-scoped services from the singleton component's
   * providers and factory methods.
   */
  public static final class ViewModelCImpl extends AbpaApp_HiltComponents.ViewModelC {
    /**
     * The enclosing singleton component. Every shared provider and factory method used below is
     * reached through this reference, so the singleton component must be fully built before any
     * method here is called.
     */
    private final SingletonCImpl singletonCImpl;

    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments, so the map is empty. It is an immutable Guava
      // map: a put throws UnsupportedOperationException, and any lookup returns null.
      return RegularImmutableMap.EMPTY;
    }

    /**
     * Values from the singletonCImpl providers are cast to the service types, so the casts are
     * unchecked. A provider that yields another type fails with ClassCastException when the method
     * runs, not at compile time. Every method in this class returns a new object per call and
     * caches nothing.
     */
    @SuppressWarnings("unchecked")
    private InteractionService interactionService() {
      return new InteractionService(firebaseInteractionsService(), (InteractionApiService) singletonCImpl.interactionApiServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (ApiService) singletonCImpl.provideServerApiProvider.get(), new RetrofitUtil(), singletonCImpl.personDataLoadService(), singletonCImpl.sendService());
    }

    @SuppressWarnings("unchecked")
    private LessonNeedsMemberParticipatingNotificationService lessonNeedsMemberParticipatingNotificationService(
        ) {
      // The Application comes from the application context module, and the pending-intent builder
      // from the app module, on every call rather than from stored fields. The notification
      // scheduler, snooze, event and notification-manager services are created through the
      // singleton component.
      return new LessonNeedsMemberParticipatingNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule), singletonCImpl.eventSnoozeService(), singletonCImpl.eventService(), singletonCImpl.getNotificationManagerService());
    }

    @SuppressWarnings("unchecked")
    private ListPersonHeaderService listPersonHeaderService() {
      // A fresh PeopleListHeaderAdapterFactory is built for each header service, so two header
      // services never share a factory.
      return new ListPersonHeaderService(peopleListHeaderAdapterFactory(), (UserService) singletonCImpl.userServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ListPersonSortService listPersonSortService() {
      return new ListPersonSortService((SettingsService) singletonCImpl.settingsServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private LocalInfoService localInfoService() {
      // The clock is requested from the app module on each call instead of being kept in a field,
      // and the same pattern repeats for recent searches, sacrament attendance and sent-by.
      return new LocalInfoService((ApiService) singletonCImpl.provideServerApiProvider.get(), singletonCImpl.localInfoDeleteService(), AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule), singletonCImpl.personService(), (UserService) singletonCImpl.userServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private MembersParticipatingInLessonsFieldLoader membersParticipatingInLessonsFieldLoader() {
      return new MembersParticipatingInLessonsFieldLoader(singletonCImpl.personEventService(), singletonCImpl.personService());
    }

    @SuppressWarnings("unchecked")
    private MergePeopleService mergePeopleService() {
      // Merging needs both the sync action service and the removed person service alongside the
      // database wrapper, so these come from the singleton component together with status
      // calculation.
      return new MergePeopleService(singletonCImpl.personService(), singletonCImpl.syncActionService(), singletonCImpl.statusCalculationService(), singletonCImpl.removedPersonService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private NextEventDatePersonItemFieldLoader nextEventDatePersonItemFieldLoader() {
      return new NextEventDatePersonItemFieldLoader(singletonCImpl.personEventService(), singletonCImpl.personService());
    }

    @SuppressWarnings("unchecked")
    private NurtureService nurtureService() {
      return new NurtureService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PeopleListHeaderAdapterFactory peopleListHeaderAdapterFactory() {
      // The adapter factory depends only on the person filter settings service, which is supplied
      // by the singleton component's provider.
      return new PeopleListHeaderAdapterFactory((PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PersonFilterService personFilterService() {
      // Group and calling services come from singletonCImpl methods, while the filter type
      // services and the church unit cache come from providers. Changing the order of these
      // arguments changes which constructor parameter each one fills.
      return new PersonFilterService((PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), singletonCImpl.groupService(), (GroupsFilterTypeService) singletonCImpl.groupsFilterTypeServiceProvider.get(), (CallingFilterTypeService) singletonCImpl.callingFilterTypeServiceProvider.get(), singletonCImpl.callingService(), (ChurchUnitCache) singletonCImpl.churchUnitCacheProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PersonItemFieldLoaderFactory personItemFieldLoaderFactory() {
      // Each call builds all fifteen loaders anew. The eleven with no dependencies are created
      // inline. Referral source, next event, smart sort and lesson participation need services, so
      // they come from the helper methods below. Arguments are positional and must keep the
      // constructor's parameter order.
      return new PersonItemFieldLoaderFactory(new ScheduledBaptismDatePersonItemFieldLoader(), new RecentConvertMemberDurationPersonItemFieldLoader(), new LastSacramentAttendanceDatePersonItemFieldLoader(), new ReferralReceivedDatePersonItemFieldLoader(), referralSourcePersonItemFieldLoader(), new LastTaughtDatePersonItemFieldLoader(), new LastEventDatePersonItemFieldLoader(), new LastHappenedEventDatePersonItemFieldLoader(), nextEventDatePersonItemFieldLoader(), new CallingsPersonItemFieldLoader(), new WardOrBranchPersonItemFieldLoader(), smartSortFactorsPersonItemFieldLoader(), new RecentConvertBaptismFormItemFieldLoader(), new FindingSourceItemFieldLoader(), membersParticipatingInLessonsFieldLoader());
    }

    @SuppressWarnings("unchecked")
    private PersonProgressService personProgressService() {
      // progressSummaryService() and sacramentAttendanceService() build new objects on every call,
      // so each PersonProgressService owns private copies. The API, database wrapper, commitment
      // and principle services come from the singleton component.
      return new PersonProgressService((ApiService) singletonCImpl.provideServerApiProvider.get(), progressSummaryService(), singletonCImpl.commitmentService(), singletonCImpl.principleService(), sacramentAttendanceService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PersonSearchService personSearchService() {
      // Search reads through the list person repository from the singleton component, together
      // with the settings service.
      return new PersonSearchService(singletonCImpl.listPersonRepository(), (SettingsService) singletonCImpl.settingsServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PlaceService placeService() {
      return new PlaceService(singletonCImpl.syncActionService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrinciplesFilterPreferences principlesFilterPreferences() {
      return new PrinciplesFilterPreferences(singletonCImpl.sharedPreferences(), (EncryptUtil) singletonCImpl.encryptUtilProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PrinciplesFilterService principlesFilterService() {
      // Each PrinciplesFilterService gets its own PrinciplesFilterPreferences instance. That
      // instance wraps the singleton component's shared preferences and EncryptUtil.
      return new PrinciplesFilterService(principlesFilterPreferences());
    }

    @SuppressWarnings("unchecked")
    private ProgressSummaryService progressSummaryService() {
      return new ProgressSummaryService((CoreTeachingItemsService) singletonCImpl.coreTeachingItemsServiceProvider.get(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private QuickNoteNotificationService quickNoteNotificationService() {
      // Takes the same Application and pending-intent builder sources as the lesson notification
      // service, so both notification services build their intents the same way.
      return new QuickNoteNotificationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.quickNoteService(), singletonCImpl.notificationScheduler(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule));
    }

    @SuppressWarnings("unchecked")
    private RecentSearchService recentSearchService() {
      return new RecentSearchService(AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ReferralContactTemplateService referralContactTemplateService() {
      return new ReferralContactTemplateService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ReferralSourcePersonItemFieldLoader referralSourcePersonItemFieldLoader() {
      return new ReferralSourcePersonItemFieldLoader(singletonCImpl.getReferralListService());
    }

    @SuppressWarnings("unchecked")
    private SacramentAttendanceService sacramentAttendanceService() {
      return new SacramentAttendanceService(singletonCImpl.listPersonRepository(), AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule), singletonCImpl.syncActionService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get(), singletonCImpl.personDropService(), singletonCImpl.personService());
    }

    @SuppressWarnings("unchecked")
    private SacramentInvitationGoalService sacramentInvitationGoalService() {
      return new SacramentInvitationGoalService(singletonCImpl.syncActionService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SentByService sentByService() {
      return new SentByService((ApiService) singletonCImpl.provideServerApiProvider.get(), AppModule_ProvidesClockFactory.providesClock(singletonCImpl.appModule), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SmartSortFactorsPersonItemFieldLoader smartSortFactorsPersonItemFieldLoader() {
      // This loader gets its own SacramentAttendanceService and ProgressSummaryService. They are
      // separate objects from the ones personProgressService() creates, so state kept inside one
      // instance is not visible through the other.
      return new SmartSortFactorsPersonItemFieldLoader(sacramentAttendanceService(), singletonCImpl.fellowshipperService(), progressSummaryService(), singletonCImpl.lastPersonDropResetService(), singletonCImpl.personService(), singletonCImpl.personEventService());
    }

    @SuppressWarnings("unchecked")
    private TeachingItemLessonService teachingItemLessonService() {
      return new TeachingItemLessonService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TeachingItemService teachingItemService() {
      return new TeachingItemService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TempleService templeService() {
      return new TempleService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TimelineService timelineService() {
      return new TimelineService((AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UnitRequestService unitRequestService() {
      return new UnitRequestService(singletonCImpl.listPersonRepository(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UriRouterService uriRouterService() {
      // The navigator, referral, person and preference dependencies all come from the singleton
      // component. This router holds no view-model-scoped service.
      return new UriRouterService(singletonCImpl.getNavigator(), singletonCImpl.personReferralService(), singletonCImpl.personService(), singletonCImpl.preferences());
    }
  }
}
