package org.valnoria.areabook;
import dagger.internal.Provider;
import org.valnoria.areabook.core.callerid.CallerIdService;
import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.help.HelpService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.training.TrainingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel;
import org.valnoria.areabook.core.ui.referrals.OfferDetailsViewUtil;
import org.valnoria.areabook.feature.authentication.selectlane.SelectLaneViewModel;
import org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel;
import org.valnoria.areabook.feature.calendar.members.search.SearchMembersViewModel;
import org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityViewModel;
import org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsViewModel;
import org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListViewModel;
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeViewModel;
import org.valnoria.areabook.feature.event.sharecontent.ShareLinkViewModel;
import org.valnoria.areabook.feature.groups.select.SelectGroupsViewModel;
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel;
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel;
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel;
import org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionViewModel;
import org.valnoria.areabook.feature.map.places.PlaceViewModel;
import org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoViewModel;
import org.valnoria.areabook.feature.people.select.SelectPeopleViewModel;
import org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel;
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel;
import org.valnoria.areabook.feature.referrals.feedback.ReferralFeedbackViewModel;
import org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel;
import org.valnoria.areabook.feature.referrals.list.ReferralListViewModel;
import org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel;
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel;
import org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel;
import org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel;
import org.valnoria.areabook.feature.send.SendViewModel;
import org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel;
import org.valnoria.areabook.feature.send.prosarea.SelectProsAreaViewModel;
import org.valnoria.areabook.feature.settings.SettingsViewModel;
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsViewModel;
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesViewModel;
import org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel;
import org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel;
import org.valnoria.areabook.feature.sync.SyncViewModel;
import org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesViewModel;
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel;
import org.valnoria.areabook.feature.tasks.list.TaskListViewModel;
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel;
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel;
import org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsViewModel;
import org.valnoria.areabook.feature.teachingrecord.helpneededtags.SelectHelpNeededTagsViewModel;
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingViewModel;
import org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel;
import org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressViewModel;
import org.valnoria.areabook.feature.training.TrainingItemsViewModel;
import org.valnoria.areabook.feature.unreported.UnreportedViewModel;
import org.valnoria.areabook.feature.video.VideoViewModel;
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel;
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel;
import org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel;
import org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel;
import org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel;
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel;
import org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel;
import org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel;
import org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel;
import org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel;
import org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel;
import org.valnoria.areabook.inject.module.AppModule_ProvidesPendingIntentBuilderFactory;

// View-model component implementation; its switching provider creates each view model by its numeric id.
public final class DaggerAbpaApp_HiltComponents_SingletonC {
  /**
   * This holds the savedStateHandle and the view-model-level services that the switching provider
   * passes into view model constructors alongside singleton services.
   */
  public static final class ViewModelCImpl extends AbpaApp_HiltComponents.ViewModelC {

    /**
     * This is a field that always refers to this instance. It lets code inside this class name the
     * view-model component the same way the nested provider does, through viewModelCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This is the application-level component. Dependencies reached through it come from the
     * singleton side, while those read from viewModelCImpl are resolved by this view-model
     * component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * One provider class serves many bindings by switching on id, instead of one class per
     * binding. It keeps both components so that each case can take application-wide services from
     * singletonCImpl and this component's own services from viewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider {
      /**
       * These are the same component instances the provider was created with. Every view model
       * built through this provider draws its dependencies from them, so two providers holding
       * different components can yield view models wired to different services.
       */
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This is set when the provider is built and picks the single case get1 runs. In this method
       * each id from 100 to 165 maps to exactly one view model class, so moving a case to another
       * number also changes what every provider holding the old number produces.
       */
      private final int id;

      /**
       * The cast to T is unchecked. Because of generic erasure, a caller that asks for the wrong T
       * for this id gets no error here. The ClassCastException appears only where the result is
       * first used as that type. Each id must always be paired with the view model class that its
       * case builds.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        // The ids here follow the alphabetical order of the view model simple class names, from
        // PlaceViewModel at 100 to WeeklyPlanningWithBaptismalDateViewModel at 165. For example,
        // PrinciplesAndCommitments is 104, PrinciplesFilter is 105 and Principles is 106.
        switch (id) {
          case 100: // org.valnoria.areabook.feature.map.places.PlaceViewModel 
          // Every case calls new, so two get1 calls with the same id return two distinct view
          // models. Nothing is cached at this level; keeping one instance per screen is up to the
          // caller of get.
          return (T) new PlaceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.mapService(), viewModelCImpl.placeService());

          // The person filter settings come from a provider and are cast, while the filter service
          // and item loader factory come from component methods. All three must be present for
          // QuickFilterViewModel to be built.
          case 101: // org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsViewModel 
          return (T) new PlannedCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), singletonCImpl.personDataLoadService());

          case 102: // org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsViewModel 
          // OfferDetailsViewUtil is constructed inline, so each ReferralInfoViewModel gets its own
          // instance rather than one shared through a component. Arguments read from a field
          // ending in Provider go through get() and are cast to the constructor's parameter type.
          // The rest come from component methods that already return the right type.
          return (T) new PreferenceSettingsViewModel(singletonCImpl.sharedPreferences(), singletonCImpl.preferences());

          case 103: // org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel 
          return (T) new PrincipleLessonViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.principleService(), singletonCImpl.lastPersonDropResetService(), viewModelCImpl.personProgressService(), viewModelCImpl.nurtureService(), singletonCImpl.commitmentService());

          case 104: // org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsViewModel 
          return (T) new PrinciplesAndCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.principleService(), singletonCImpl.commitmentService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.personService(), viewModelCImpl.nurtureService(), singletonCImpl.lastPersonDropResetService(), viewModelCImpl.personProgressService());

          case 105: // org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterViewModel 
          return (T) new PrinciplesFilterViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.principlesFilterService());

          case 106: // org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel 
          return (T) new PrinciplesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.principleService(), singletonCImpl.personService(), viewModelCImpl.principlesFilterService(), viewModelCImpl.nurtureService(), singletonCImpl.lastPersonDropResetService(), singletonCImpl.eventService(), viewModelCImpl.personProgressService(), viewModelCImpl.teachingItemLessonService());

          case 107: // org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListViewModel 
          return (T) new PrivacyNoticeListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 108: // org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeViewModel 
          return (T) new PrivacyNoticeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personDataLoadService(), singletonCImpl.dataPrivacyNotificationService(), singletonCImpl.socialMediaService());

          case 109: // org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingViewModel 
          // ProgressRecordTrainingViewModel takes no arguments at all, so it cannot read
          // navigation arguments or saved state from savedStateHandle.
          return (T) new ProgressRecordTrainingViewModel();

          case 110: // org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel 
          // SyncActionMessagesViewModel takes only the action message service and no
          // savedStateHandle, so it shows the same data regardless of navigation arguments.
          return (T) new QuickFilterViewModel(viewModelCImpl.savedStateHandle, (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), viewModelCImpl.personFilterService(), singletonCImpl.personFilterItemLoaderFactory());

          // fakeServerService is the only view-model-level service SyncViewModel receives; every
          // other argument comes from the singleton component.
          case 111: // org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel 
          return (T) new QuickNoteEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.quickNoteService(), viewModelCImpl.quickNoteNotificationService());

          case 112: // org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel 
          // TeachingRecordProfileViewModel has the longest argument list in this method, at twenty
          // arguments. Reordering constructor parameters of different types breaks compilation
          // here, which keeps this call and the constructor in step.
          return (T) new QuickNoteListViewModel(singletonCImpl.quickNoteService(), viewModelCImpl.quickNoteNotificationService());

          case 113: // org.valnoria.areabook.feature.referrals.feedback.ReferralFeedbackViewModel 
          return (T) new ReferralFeedbackViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.referralFeedbackService());

          case 114: // org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel 
          // TrainingModeInfoViewModel depends only on the sync mode service and the sync service,
          // and it takes no savedStateHandle.
          return (T) new ReferralInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adService(), singletonCImpl.eventService(), viewModelCImpl.deleteEventService(), singletonCImpl.mapLocationService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), new OfferDetailsViewUtil(), singletonCImpl.offerQuestionsService(), singletonCImpl.offerService(), singletonCImpl.personDataLoadService(), singletonCImpl.personReferralService(), viewModelCImpl.referralContactTemplateService(), singletonCImpl.personService(), viewModelCImpl.sentByService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.personDropService(), singletonCImpl.getNotificationManagerService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get());

          case 115: // org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel 
          return (T) new ReferralInsightPersonListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.referralInsightsService(), singletonCImpl.offerService());

          case 116: // org.valnoria.areabook.feature.referrals.list.ReferralListViewModel 
          return (T) new ReferralListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getReferralListService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.workManager(), singletonCImpl.preferences(), singletonCImpl.personReferralService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 117: // org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesViewModel 
          return (T) new ReleaseNotesViewModel(singletonCImpl.getReleaseNotesService());

          case 118: // org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel 
          return (T) new ReportAttendanceViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService());

          case 119: // org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel 
          return (T) new SacramentAttendanceEditViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 120: // org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel 
          return (T) new SacramentAttendanceReadOnlyViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService());

          case 121: // org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel 
          return (T) new SacramentAttendanceStatusViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService(), singletonCImpl.personService());

          case 122: // org.valnoria.areabook.feature.calendar.members.search.SearchMembersViewModel 
          return (T) new SearchMembersViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), singletonCImpl.personEventService(), singletonCImpl.personService(), singletonCImpl.fellowshipperService(), singletonCImpl.churchUnitService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 123: // org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsViewModel 
          return (T) new SelectBackgroundInfoTagsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.tagService());

          case 124: // org.valnoria.areabook.feature.groups.select.SelectGroupsViewModel 
          return (T) new SelectGroupsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.groupService());

          case 125: // org.valnoria.areabook.feature.teachingrecord.helpneededtags.SelectHelpNeededTagsViewModel 
          return (T) new SelectHelpNeededTagsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.tagService());

          case 126: // org.valnoria.areabook.feature.authentication.selectlane.SelectLaneViewModel 
          return (T) new SelectLaneViewModel(viewModelCImpl.savedStateHandle, (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.syncPreferences());

          case 127: // org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel 
          return (T) new SelectMissionaryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), viewModelCImpl.interactionService(), singletonCImpl.preferences());

          case 128: // org.valnoria.areabook.feature.people.select.SelectPeopleViewModel 
          return (T) new SelectPeopleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.personSearchService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.fellowshipperService());

          case 129: // org.valnoria.areabook.feature.send.prosarea.SelectProsAreaViewModel 
          return (T) new SelectProsAreaViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 130: // org.valnoria.areabook.feature.send.SendViewModel 
          return (T) new SendViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.countryService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.geoCodingService(), (UserService) singletonCImpl.userServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.sendService(), singletonCImpl.getScheduleNotificationsService(), singletonCImpl.personService(), singletonCImpl.personDataLoadService(), singletonCImpl.followPersonService(), viewModelCImpl.mergePeopleService());

          case 131: // org.valnoria.areabook.feature.settings.SettingsViewModel 
          // The pending-intent builder comes from calling the module's provider method with
          // appModule on every call. Each SettingsViewModel therefore receives whatever that
          // method returns at that moment, and nothing here holds on to it. The argument list must
          // follow the constructor's parameter order exactly. With twenty-one arguments, adding or
          // removing a constructor parameter means editing this call as well.
          return (T) new SettingsViewModel((SettingsService) singletonCImpl.settingsServiceProvider.get(), (CallerIdService) singletonCImpl.callerIdServiceProvider.get(), singletonCImpl.languageService(), singletonCImpl.eventNotificationScheduler(), (CalendarService) singletonCImpl.calendarServiceProvider.get(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.syncModeService(), (HelpService) singletonCImpl.helpServiceProvider.get(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), singletonCImpl.securityProvider(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), (TrainingItemService) singletonCImpl.trainingItemServiceProvider.get(), singletonCImpl.notificationScheduler(), (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get(), singletonCImpl.getNotificationManagerService(), AppModule_ProvidesPendingIntentBuilderFactory.providesPendingIntentBuilder(singletonCImpl.appModule), singletonCImpl.getReleaseNotesService(), viewModelCImpl.uriRouterService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.messagingService());

          case 132: // org.valnoria.areabook.feature.event.sharecontent.ShareLinkViewModel 
          return (T) new ShareLinkViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.socialMediaService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 133: // org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityViewModel 
          return (T) new ShareLocalUnitActivityViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.personSearchService(), viewModelCImpl.listPersonSortService(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.eventService());

          case 134: // org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel 
          return (T) new SignatureViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.signatureService(), singletonCImpl.languageService(), singletonCImpl.dataPrivacyService(), singletonCImpl.personService());

          case 135: // org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel 
          return (T) new StopTeachingEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personDropService(), singletonCImpl.personDataLoadService(), singletonCImpl.personReferralService());

          case 136: // org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel 
          return (T) new StopTeachingReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personDropService(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 137: // org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel 
          return (T) new SubmittedBaptismFormsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismReportService(), singletonCImpl.personService());

          case 138: // org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesViewModel 
          return (T) new SyncActionMessagesViewModel(singletonCImpl.syncActionMessageService());

          case 139: // org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel 
          return (T) new SyncProgressViewModel(viewModelCImpl.savedStateHandle, (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), singletonCImpl.securityProvider(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.detectTransferService(), (AbpRequestInterceptor) singletonCImpl.abpRequestInterceptorProvider.get(), singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 140: // org.valnoria.areabook.feature.sync.SyncViewModel 
          return (T) new SyncViewModel((UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.syncModeService(), singletonCImpl.syncActionMessageService(), singletonCImpl.securityProvider(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), viewModelCImpl.fakeServerService(), singletonCImpl.missionService(), singletonCImpl.memberPhotoService(), singletonCImpl.detectTransferService(), (AbpRequestInterceptor) singletonCImpl.abpRequestInterceptorProvider.get(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 141: // org.valnoria.areabook.core.tasks.edit.TaskEditViewModel 
          // TaskEditViewModel lives in a core package rather than a feature package. Its id still
          // follows the alphabetical order of its class name between SyncViewModel and
          // TaskListViewModel.
          return (T) new TaskEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.taskService(), singletonCImpl.taskNotificationService(), singletonCImpl.dataPrivacyService(), (UserService) singletonCImpl.userServiceProvider.get(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 142: // org.valnoria.areabook.feature.tasks.list.TaskListViewModel 
          return (T) new TaskListViewModel(singletonCImpl.taskService(), singletonCImpl.taskNotificationService(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 143: // org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel 
          return (T) new TaskReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.taskService(), singletonCImpl.taskNotificationService(), singletonCImpl.dataPrivacyService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.missionService(), singletonCImpl.personService());

          case 144: // org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel 
          return (T) new TeachingRecordProfileViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.socialMediaService(), singletonCImpl.householdService(), singletonCImpl.countryService(), singletonCImpl.mapLocationService(), singletonCImpl.personAvailabilityService(), singletonCImpl.personEventService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.findingSourceService(), singletonCImpl.churchUnitService(), singletonCImpl.missionService(), singletonCImpl.tagService(), singletonCImpl.languageService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.groupService(), singletonCImpl.memberPhotoService(), singletonCImpl.fellowshipperService(), singletonCImpl.callingService(), singletonCImpl.eventService());

          case 145: // org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel 
          return (T) new TeachingRecordProgressViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.lastPersonDropResetService(), singletonCImpl.commitmentService(), viewModelCImpl.commitmentsFilterService(), viewModelCImpl.principlesFilterService(), viewModelCImpl.progressSummaryService(), singletonCImpl.fellowshipperService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), viewModelCImpl.sacramentAttendanceService(), singletonCImpl.personEventService(), singletonCImpl.tagService(), viewModelCImpl.nurtureService(), viewModelCImpl.teachingItemService());

          case 146: // org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel 
          // TeachingRecordTimelineViewModel, TrackingProgressViewModel and VideoViewModel receive
          // only savedStateHandle. It is their sole input from this component, and they get no
          // services.
          return (T) new TeachingRecordTimelineViewModel(viewModelCImpl.savedStateHandle);

          case 147: // org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel 
          return (T) new TeachingRecordViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.offerService(), singletonCImpl.personService(), singletonCImpl.dataPrivacyNotificationService(), viewModelCImpl.nurtureService(), singletonCImpl.languageService(), (UserService) singletonCImpl.userServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.followPersonService(), singletonCImpl.personDropService(), viewModelCImpl.mergePeopleService(), singletonCImpl.personReferralService(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get(), viewModelCImpl.sacramentAttendanceService());

          case 148: // org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressViewModel 
          return (T) new TrackingProgressViewModel(viewModelCImpl.savedStateHandle);

          case 149: // org.valnoria.areabook.feature.training.TrainingItemsViewModel 
          return (T) new TrainingItemsViewModel((TrainingItemService) singletonCImpl.trainingItemServiceProvider.get(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 150: // org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoViewModel 
          return (T) new TrainingModeInfoViewModel(singletonCImpl.syncModeService(), (SyncService) singletonCImpl.syncServiceProvider.get());

          case 151: // org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionViewModel 
          return (T) new TransferInteractionViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.interactionService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get());

          case 152: // org.valnoria.areabook.feature.unreported.UnreportedViewModel 
          return (T) new UnreportedViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), singletonCImpl.commitmentService());

          case 153: // org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel 
          return (T) new UpcomingBaptismsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismReportService(), singletonCImpl.personService());

          case 154: // org.valnoria.areabook.feature.video.VideoViewModel 
          return (T) new VideoViewModel(viewModelCImpl.savedStateHandle);

          case 155: // org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel 
          return (T) new WeeklyPlanningKeyIndicatorGoalViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), singletonCImpl.eventService(), singletonCImpl.keyIndicatorService(), viewModelCImpl.listPersonSortService(), singletonCImpl.personService(), viewModelCImpl.sacramentInvitationGoalService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 156: // org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersViewModel 
          // Cases 156 to 163 and 165 share this exact three-argument shape: personService,
          // listPersonSortService and churchUnitService, with no savedStateHandle. These
          // weekly-planning list view models therefore cannot read navigation arguments through
          // saved state. Giving one of them that ability means changing its constructor and its
          // case together.
          return (T) new WeeklyPlanningNewMembersViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 157: // org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtViewModel 
          return (T) new WeeklyPlanningOtherPeopleBeingTaughtViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 158: // org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsViewModel 
          return (T) new WeeklyPlanningPartMemberHouseholdsViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 159: // org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel 
          // WeeklyPlanningPeopleListViewModel differs from the other weekly-planning lists. It
          // takes savedStateHandle and a much wider set of services, and it does not take
          // listPersonSortService or churchUnitService.
          return (T) new WeeklyPlanningPeopleListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), singletonCImpl.taskService(), singletonCImpl.commitmentService(), singletonCImpl.principleService(), viewModelCImpl.sacramentAttendanceService(), singletonCImpl.personEventService(), singletonCImpl.taskNotificationScheduler(), singletonCImpl.groupService(), singletonCImpl.dataPrivacyService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get());

          case 160: // org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel 
          return (T) new WeeklyPlanningPeopleWithInterestViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 161: // org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel 
          return (T) new WeeklyPlanningProspectiveEldersViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 162: // org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentViewModel 
          return (T) new WeeklyPlanningRecentlyAttendedSacramentViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 163: // org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersViewModel 
          return (T) new WeeklyPlanningReturningMembersViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          case 164: // org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel 
          // WeeklyPlanningViewModel also receives preferences from the singleton component. It
          // uses a provider for the local unit activity service, so that argument needs a cast.
          return (T) new WeeklyPlanningViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.keyIndicatorService(), singletonCImpl.eventService(), singletonCImpl.taskService(), singletonCImpl.personService(), singletonCImpl.personDataLoadService(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.preferences());

          case 165: // org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateViewModel 
          return (T) new WeeklyPlanningWithBaptismalDateViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService(), singletonCImpl.churchUnitService());

          // Any id outside 100 to 165 lands here. Throwing an AssertionError that carries the id
          // makes a provider built with an id this method does not handle fail loudly, instead of
          // handing back null to the view model factory.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
