package org.valnoria.areabook;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterPreferences;
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService;
import org.valnoria.areabook.core.domain.event.ContentService;
import org.valnoria.areabook.core.domain.event.CurrentEventPreferences;
import org.valnoria.areabook.core.domain.event.CurrentEventService;
import org.valnoria.areabook.core.domain.event.DeleteEventService;
import org.valnoria.areabook.core.domain.fakeserver.FakeServerService;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.firebase.interactions.FirebaseInteractionsService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.event.notification.EventNotificationService;
import org.valnoria.areabook.core.filter.FilterPeopleListFinder;
import org.valnoria.areabook.feature.map.google.GoogleMapsDualMarkerService;
import org.valnoria.areabook.feature.map.google.GoogleMapsEventMarkerService;
import org.valnoria.areabook.feature.map.google.GoogleMapsHouseholdMarkerService;
import org.valnoria.areabook.feature.map.google.GoogleMapsMarkerService;
import org.valnoria.areabook.feature.map.google.GoogleMapsPlaceMarkerService;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;
import org.valnoria.mobile.util.EncryptUtil;

/**
 * The private constructor prevents instantiation, so builder() is the only entry point this class
 * offers.
 */
public final class DaggerAbpaApp_HiltComponents_SingletonC {
    private DaggerAbpaApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        // Each call returns a new Builder, so separate calls share no builder state.
        return new Builder(0);
    }

    /**
     * Keeps references to the enclosing singleton, activity-retained, activity and fragment
     * components. All four are fixed at construction and never reassigned.
     */
    public static final class ViewWithFragmentCImpl extends AbpaApp_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam, int unused) {
            // The trailing int is ignored. It only keeps this public constructor's signature
            // distinct from the private one it forwards to, and callers in this file pass 0.
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
        }

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * The four component references are fixed by the constructor. Only the view is supplied
     * afterwards through view(), and it must be set before build().
     */
    public static final class ViewWithFragmentCBuilder implements AbpaApp_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, int unused) {
            // The trailing int is ignored, as in ViewWithFragmentCImpl, and the call forwards to
            // the private constructor.
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // Dereferencing the argument makes a null view throw NullPointerException here in
            // view(), before it is stored, instead of failing later at build() or deeper in the
            // component.
            view.getClass();
            this.view = view;
            // Returns this so calls can be chained. A second view() call replaces the previously
            // stored view.
            return this;
        }

        @Override
        public AbpaApp_HiltComponents.ViewWithFragmentC build() {
            // checkBuilderRequirement receives View.class and whatever view() last stored. Calling
            // build() without ever calling view() leaves the field null when it reaches this
            // check.
            Preconditions.checkBuilderRequirement(View.class, view);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
        }
    }

    /**
     * Holds the ViewModel-level provider fields and the SavedStateHandle passed in. The singleton
     * and activity-retained components are fixed at construction.
     */
    public static final class ViewModelCImpl extends AbpaApp_HiltComponents.ViewModelC {
        private final SavedStateHandle savedStateHandle;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * None of the Provider fields is assigned in its declaration or directly in the
         * constructor body, so each stays null until something assigns it, and none can be final.
         */
        private Provider addAdditionalCommitmentsViewModelProvider;

        private Provider addCommitmentsViewModelProvider;

        private Provider addPersonViewModelProvider;

        private Provider addPrinciplesReportViewModelProvider;

        private Provider addPrinciplesViewModelProvider;

        private Provider archiveInteractionViewModelProvider;

        private Provider areaNoteEditViewModelProvider;

        private Provider areaNoteListViewModelProvider;

        private Provider areaNoteReadOnlyViewModelProvider;

        private Provider assignmentViewModelProvider;

        private Provider autoUpdateViewModelProvider;

        private Provider baptismDatesViewModelProvider;

        private Provider baptismFormActionListViewModelProvider;

        private Provider baptismFormEditViewModelProvider;

        private Provider baptismFormReadOnlyViewModelProvider;

        private Provider baptismFormTrainingDetailViewModelProvider;

        private Provider baptismFormTrainingViewModelProvider;

        private Provider calendarMembersViewModelProvider;

        private Provider calendarSearchViewModelProvider;

        private Provider calendarSelectViewModelProvider;

        private Provider calendarViewModelProvider;

        private Provider churchActivitiesListViewModelProvider;

        private Provider churchActivityViewModelProvider;

        private Provider churchInvitationListViewModelProvider;

        private Provider churchUnitListViewModelProvider;

        private Provider churchUnitOrganizationViewModelProvider;

        private Provider churchUnitViewModelProvider;

        private Provider colorSettingsViewModelProvider;

        private Provider commitmentEditViewModelProvider;

        private Provider commitmentFilterViewModelProvider;

        private Provider commitmentListViewModelProvider;

        private Provider communicationSelectionViewModelProvider;

        private Provider customCommitmentViewModelProvider;

        private Provider customPrincipleViewModelProvider;

        private Provider customRepeatViewModelProvider;

        private Provider deletePersonViewModelProvider;

        private Provider directionsViewModelProvider;

        private Provider drawerViewModelProvider;

        private Provider editPersonContactInfoViewModelProvider;

        private Provider editPersonHouseholdViewModelProvider;

        private Provider editPersonMoreInfoViewModelProvider;

        private Provider eventCommitmentsViewModelProvider;

        private Provider eventDurationDefaultsViewModelProvider;

        private Provider eventEditViewModelProvider;

        private Provider eventLessonOutlineViewModelProvider;

        private Provider eventLessonReportViewModelProvider;

        private Provider eventPrinciplesViewModelProvider;

        private Provider eventReadOnlyViewModelProvider;

        private Provider featureSettingsViewModelProvider;

        private Provider findThroughBeingTaughtViewModelProvider;

        private Provider findThroughMembersViewModelProvider;

        private Provider findThroughPreviouslyTaughtViewModelProvider;

        private Provider followupViewModelProvider;

        private Provider groupEditViewModelProvider;

        private Provider groupReadOnlyViewModelProvider;

        private Provider homeViewModelProvider;

        private Provider individualEventLessonReportViewModelProvider;

        private Provider insightsCompanionshipIndicatorViewModelProvider;

        private Provider insightsPersonProgressViewModelProvider;

        private Provider insightsViewModelProvider;

        private Provider interactionListViewModelProvider;

        private Provider interactionViewModelProvider;

        private Provider keyIndicatorHistoryDetailsViewModelProvider;

        private Provider keyIndicatorInsightViewModelProvider;

        private Provider loginViewModelProvider;

        private Provider mapSearchViewModelProvider;

        private Provider mapViewModelProvider;

        private Provider mergeViewModelProvider;

        private Provider messageViewModelProvider;

        private Provider messagesViewModelProvider;

        private Provider missionAreaViewModelProvider;

        private Provider missionFilterViewModelProvider;

        private Provider missionSearchViewModelProvider;

        private Provider missionariesViewModelProvider;

        private Provider missionaryServiceViewModelProvider;

        private Provider notificationMinutesViewModelProvider;

        private Provider nurtureEditMessageViewModelProvider;

        private Provider nurtureListViewModelProvider;

        private Provider nurtureTeachingItemsViewModelProvider;

        private Provider nurtureTrainingViewModelProvider;

        private Provider nurtureViewModelProvider;

        private Provider offerDetailsViewModelProvider;

        private Provider otherFindingActivitiesViewModelProvider;

        private Provider overdueBaptismsViewModelProvider;

        private Provider peopleSearchViewModelProvider;

        private Provider peopleViewModelProvider;

        private Provider personAvailabilityViewModelProvider;

        private Provider personContactInfoViewModelProvider;

        private Provider personFellowshipperForEditViewModelProvider;

        private Provider personFellowshippersEditViewModelProvider;

        private Provider personFilterEditViewModelProvider;

        private Provider personFilterViewModelProvider;

        private Provider personItemViewModelProvider;

        private Provider personMoreInfoViewModelProvider;

        private Provider personPlanNoteEditViewModelProvider;

        private Provider personPlanNoteReadOnlyViewModelProvider;

        private Provider personSacramentAttendanceViewModelProvider;

        private Provider personTimelineViewModelProvider;

        private Provider photoViewModelProvider;

        private Provider pinViewModelProvider;

        private Provider placeViewModelProvider;

        private Provider plannedCommitmentsViewModelProvider;

        private Provider preferenceSettingsViewModelProvider;

        private Provider principleLessonViewModelProvider;

        private Provider principlesAndCommitmentsViewModelProvider;

        private Provider principlesFilterViewModelProvider;

        private Provider principlesViewModelProvider;

        private Provider privacyNoticeListViewModelProvider;

        private Provider privacyNoticeViewModelProvider;

        private Provider progressRecordTrainingViewModelProvider;

        private Provider quickFilterViewModelProvider;

        private Provider quickNoteEditViewModelProvider;

        private Provider quickNoteListViewModelProvider;

        private Provider referralFeedbackViewModelProvider;

        private Provider referralInfoViewModelProvider;

        private Provider referralInsightPersonListViewModelProvider;

        private Provider referralListViewModelProvider;

        private Provider releaseNotesViewModelProvider;

        private Provider reportAttendanceViewModelProvider;

        private Provider sacramentAttendanceEditViewModelProvider;

        private Provider sacramentAttendanceReadOnlyViewModelProvider;

        private Provider sacramentAttendanceStatusViewModelProvider;

        private Provider searchMembersViewModelProvider;

        private Provider selectBackgroundInfoTagsViewModelProvider;

        private Provider selectGroupsViewModelProvider;

        private Provider selectHelpNeededTagsViewModelProvider;

        private Provider selectLaneViewModelProvider;

        private Provider selectMissionaryViewModelProvider;

        private Provider selectPeopleViewModelProvider;

        private Provider selectProsAreaViewModelProvider;

        private Provider sendViewModelProvider;

        private Provider settingsViewModelProvider;

        private Provider shareLinkViewModelProvider;

        private Provider shareLocalUnitActivityViewModelProvider;

        private Provider signatureViewModelProvider;

        private Provider stopTeachingEditViewModelProvider;

        private Provider stopTeachingReadOnlyViewModelProvider;

        private Provider submittedBaptismFormsViewModelProvider;

        private Provider syncActionMessagesViewModelProvider;

        private Provider syncProgressViewModelProvider;

        private Provider syncViewModelProvider;

        private Provider taskEditViewModelProvider;

        private Provider taskListViewModelProvider;

        private Provider taskReadOnlyViewModelProvider;

        private Provider teachingRecordProfileViewModelProvider;

        private Provider teachingRecordProgressViewModelProvider;

        private Provider teachingRecordTimelineViewModelProvider;

        private Provider teachingRecordViewModelProvider;

        private Provider trackingProgressViewModelProvider;

        private Provider trainingItemsViewModelProvider;

        private Provider trainingModeInfoViewModelProvider;

        private Provider transferInteractionViewModelProvider;

        private Provider unreportedViewModelProvider;

        private Provider upcomingBaptismsViewModelProvider;

        private Provider videoViewModelProvider;

        private Provider weeklyPlanningKeyIndicatorGoalViewModelProvider;

        private Provider weeklyPlanningNewMembersViewModelProvider;

        private Provider weeklyPlanningOtherPeopleBeingTaughtViewModelProvider;

        private Provider weeklyPlanningPartMemberHouseholdsViewModelProvider;

        private Provider weeklyPlanningPeopleListViewModelProvider;

        private Provider weeklyPlanningPeopleWithInterestViewModelProvider;

        private Provider weeklyPlanningProspectiveEldersViewModelProvider;

        private Provider weeklyPlanningRecentlyAttendedSacramentViewModelProvider;

        private Provider weeklyPlanningReturningMembersViewModelProvider;

        private Provider weeklyPlanningViewModelProvider;

        private Provider weeklyPlanningWithBaptismalDateViewModelProvider;

        public ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam, int unused) {
            // The trailing int is ignored and only separates this public constructor from the
            // private overload below.
            this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
        }

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            // These calls run only after the three fields above are assigned, so every initialize
            // step sees singletonCImpl, activityRetainedCImpl and savedStateHandle already set.
            // The seven steps run in a fixed order, one after another, inside the constructor.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);
            initialize3(savedStateHandleParam, viewModelLifecycleParam);
            initialize4(savedStateHandleParam, viewModelLifecycleParam);
            initialize5(savedStateHandleParam, viewModelLifecycleParam);
            initialize6(savedStateHandleParam, viewModelLifecycleParam);
            initialize7(savedStateHandleParam, viewModelLifecycleParam);
        }

        private CommitmentsFilterPreferences commitmentsFilterPreferences() {
            // Provider is used as a raw type here, so get() returns Object and the cast to
            // EncryptUtil is required. Each call builds a new CommitmentsFilterPreferences, and
            // nothing in this method caches it.
            return new CommitmentsFilterPreferences(singletonCImpl.sharedPreferences(), (EncryptUtil) singletonCImpl.encryptUtilProvider.get());
        }

        private CommitmentsFilterService commitmentsFilterService() {
            // Every call also builds a fresh preferences object through
            // commitmentsFilterPreferences(), so two services obtained from this method never
            // share one.
            return new CommitmentsFilterService(commitmentsFilterPreferences());
        }

        private ContentService contentService() {
            // Sync actions come from a SingletonCImpl method and the database wrapper from its
            // provider. A new ContentService is returned per call.
            return new ContentService(singletonCImpl.syncActionService(), (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get());
        }

        private CurrentEventPreferences currentEventPreferences() {
            // As with the commitments filter, a new preferences object is built per call from the
            // shared SharedPreferences and EncryptUtil.
            return new CurrentEventPreferences(singletonCImpl.sharedPreferences(), (EncryptUtil) singletonCImpl.encryptUtilProvider.get());
        }

        private CurrentEventService currentEventService() {
            // Each call wraps a fresh CurrentEventPreferences, so instances from separate calls
            // are independent objects.
            return new CurrentEventService(currentEventPreferences());
        }

        private DeleteEventService deleteEventService() {
            // Three dependencies come from SingletonCImpl factory methods. The database wrapper
            // comes from its raw provider, hence the cast.
            return new DeleteEventService(
                    singletonCImpl.syncActionService(), 
                    singletonCImpl.statusCalculationService(), 
                    singletonCImpl.personEventService(), 
                    (AreaBookDatabaseWrapper) singletonCImpl.areaBookDatabaseWrapperProvider.get()
            );
        }

        private EventNotificationService eventNotificationService() {
            // The application comes from the application context module held by SingletonCImpl,
            // and the pending intent builder comes from the app module factory. Every call yields
            // a new EventNotificationService.
            return new EventNotificationService(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), 
                    singletonCImpl.eventService(), 
                    singletonCImpl.notificationCanceller(), 
                    singletonCImpl.repeatingEventService(), 
                    singletonCImpl.calendarPreferences(), 
                    singletonCImpl.notificationScheduler(), 
                    AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule)
            );
        }

        private FakeServerService fakeServerService() {
            // A new FakeServerService is built per call around the singleton's sync preferences.
            return new FakeServerService(singletonCImpl.syncPreferences());
        }

        private FilterPeopleListFinder filterPeopleListFinder() {
            // A new finder is built per call around the singleton's person service.
            return new FilterPeopleListFinder(singletonCImpl.personService());
        }

        private FirebaseInteractionsService firebaseInteractionsService() {
            // All five dependencies are read through SingletonCImpl providers. Each one is cast
            // from Object because the providers are raw.
            return new FirebaseInteractionsService(
                    (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get(), 
                    (ApiService) singletonCImpl.provideServerApiProvider.get(), 
                    (SettingsService) singletonCImpl.settingsServiceProvider.get(), 
                    (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), 
                    (UserService) singletonCImpl.userServiceProvider.get()
            );
        }

        private GoogleMapsMarkerService googleMapsMarkerService() {
            // The four marker services are constructed fresh on every call, so they are not shared
            // between results of separate calls. Only mapService() comes from SingletonCImpl.
            return new GoogleMapsMarkerService(
                    new GoogleMapsHouseholdMarkerService(), 
                    new GoogleMapsEventMarkerService(), 
                    new GoogleMapsPlaceMarkerService(), 
                    new GoogleMapsDualMarkerService(), 
                    singletonCImpl.mapService()
            );
        }
    }

}
