package org.valnoria.areabook;

import dagger.internal.Provider;
import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.BoundaryService;
import org.valnoria.areabook.core.domain.LegalService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.event.EventPreferences;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.help.HelpService;
import org.valnoria.areabook.core.domain.interactions.filter.InteractionFilterService;
import org.valnoria.areabook.core.domain.map.LocationService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;
import org.valnoria.areabook.core.domain.training.TrainingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.event.edit.EventEditViewModel;
import org.valnoria.areabook.core.filter.PersonFilterViewModel;
import org.valnoria.areabook.core.person.item.PersonItemViewModel;
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel;
import org.valnoria.areabook.core.ui.referrals.OfferDetailsViewUtil;
import org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel;
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel;
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel;
import org.valnoria.areabook.feature.authentication.login.LoginViewModel;
import org.valnoria.areabook.feature.authentication.pin.PinService;
import org.valnoria.areabook.feature.authentication.pin.PinViewModel;
import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel;
import org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel;
import org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel;
import org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel;
import org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailViewModel;
import org.valnoria.areabook.feature.calendar.CalendarViewModel;
import org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel;
import org.valnoria.areabook.feature.calendar.search.CalendarSearchViewModel;
import org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel;
import org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel;
import org.valnoria.areabook.feature.churchunits.list.ChurchUnitListViewModel;
import org.valnoria.areabook.feature.churchunits.unit.ChurchUnitViewModel;
import org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationViewModel;
import org.valnoria.areabook.feature.commitment.custom.CustomCommitmentViewModel;
import org.valnoria.areabook.feature.commitment.edit.CommitmentEditViewModel;
import org.valnoria.areabook.feature.commitment.filter.CommitmentFilterViewModel;
import org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel;
import org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel;
import org.valnoria.areabook.feature.event.addcommitments.AddCommitmentsViewModel;
import org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsViewModel;
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel;
import org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel;
import org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel;
import org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel;
import org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineViewModel;
import org.valnoria.areabook.feature.event.lessonreport.EventLessonReportViewModel;
import org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportViewModel;
import org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesViewModel;
import org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel;
import org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleViewModel;
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel;
import org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel;
import org.valnoria.areabook.feature.followup.FollowupViewModel;
import org.valnoria.areabook.feature.groups.edit.GroupEditViewModel;
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel;
import org.valnoria.areabook.feature.home.HomeViewModel;
import org.valnoria.areabook.feature.insights.InsightsViewModel;
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsViewModel;
import org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorViewModel;
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel;
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel;
import org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressViewModel;
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel;
import org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel;
import org.valnoria.areabook.feature.interactions.list.InteractionListViewModel;
import org.valnoria.areabook.feature.map.MapViewModel;
import org.valnoria.areabook.feature.map.directions.DirectionsViewModel;
import org.valnoria.areabook.feature.map.search.MapSearchViewModel;
import org.valnoria.areabook.feature.messages.list.MessagesViewModel;
import org.valnoria.areabook.feature.messages.message.MessageViewModel;
import org.valnoria.areabook.feature.mission.area.MissionAreaViewModel;
import org.valnoria.areabook.feature.mission.filter.MissionFilterViewModel;
import org.valnoria.areabook.feature.mission.missionaries.MissionariesViewModel;
import org.valnoria.areabook.feature.mission.search.MissionSearchViewModel;
import org.valnoria.areabook.feature.nurture.NurtureViewModel;
import org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel;
import org.valnoria.areabook.feature.nurture.list.NurtureListViewModel;
import org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsViewModel;
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel;
import org.valnoria.areabook.feature.people.PeopleViewModel;
import org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel;
import org.valnoria.areabook.feature.people.merge.MergeViewModel;
import org.valnoria.areabook.feature.people.person.add.AddPersonViewModel;
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel;
import org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoViewModel;
import org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoViewModel;
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel;
import org.valnoria.areabook.feature.people.search.PeopleSearchViewModel;
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewModel;
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel;
import org.valnoria.areabook.feature.settings.colors.ColorSettingsViewModel;
import org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsViewModel;
import org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel;
import org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateViewModel;
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentViewModel;
import org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel;
import org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonViewModel;
import org.valnoria.areabook.feature.teachingrecord.fellowshipper.PersonFellowshippersEditViewModel;
import org.valnoria.areabook.feature.teachingrecord.fellowshipperfor.PersonFellowshipperForEditViewModel;
import org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdViewModel;
import org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceViewModel;
import org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel;
import org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyViewModel;
import org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceViewModel;
import org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtViewModel;
import org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersViewModel;
import org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtViewModel;
import org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesViewModel;
import org.valnoria.ldsaccount.prefs.PinUtil;

public final class DaggerAbpaApp_HiltComponents_SingletonC {
  /**
   * Hilt creates one ViewModelComponent per view model, so the savedStateHandle read in the cases
   * below belongs to the single view model being built.
   */
  public static final class ViewModelCImpl extends AbpaApp_HiltComponents.ViewModelC {
    /**
     * Self-reference, so code reads viewModelCImpl.x the same way inside this class and inside
     * SwitchingProvider, which keeps its own field of that name.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent component. Every singletonCImpl.* argument below is reached through it rather than
     * through this view-model component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * One provider class serves every view model. The id fixed at construction decides which
     * constructor get0 calls, and nothing is built until get0 runs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Source of the application-level arguments passed to the constructors.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Source of savedStateHandle and of the view-model-level services.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Index into the switch in get0, valid from 0 to 99. Any other value reaches the default
       * branch and throws. The ids follow the alphabetical order of each view model's simple class
       * name. Adding or renaming a view model therefore shifts every later id, and whatever
       * creates these providers must use the same numbering.
       */
      private final int id;

      // Builds the view model whose index is id.
      private T get0() {
        // The (T) casts are unchecked. Under erasure nothing is tested here, so a provider whose
        // id does not match its declared T only fails with ClassCastException where the caller
        // uses the result.
        switch (id) {
          case 0: // org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsViewModel
          // The provider fields hand back a wider type, so each value is cast to the constructor's
          // parameter type. A binding of the wrong type fails here with ClassCastException at the
          // moment the view model is built, not when the provider is created.
          return (T) new AddAdditionalCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.commitmentService(), (CoreTeachingItemsService) singletonCImpl.coreTeachingItemsServiceProvider.get());

          case 1: // org.valnoria.areabook.feature.event.addcommitments.AddCommitmentsViewModel
          // Takes the same first five arguments as case 0, followed by dataPrivacyService.
          return (T) new AddCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.commitmentService(), (CoreTeachingItemsService) singletonCImpl.coreTeachingItemsServiceProvider.get(), singletonCImpl.dataPrivacyService());

          case 2: // org.valnoria.areabook.feature.people.person.add.AddPersonViewModel
          // sacramentAttendanceService is reached through viewModelCImpl, while the other services
          // go through singletonCImpl. Moving a service between components means changing which of
          // the two each case calls.
          return (T) new AddPersonViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.quickNoteNotificationScheduler(), singletonCImpl.commitmentService(), singletonCImpl.eventService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), singletonCImpl.churchUnitService(), viewModelCImpl.sacramentAttendanceService());

          case 3: // org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel
          // AddPrinciplesReportViewModel sorts before AddPrinciplesViewModel because 'R' comes
          // before 'V'. That ordering, not the feature grouping, puts them at ids 3 and 4.
          return (T) new AddPrinciplesReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.principleService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.commitmentService());

          case 4: // org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel
          // Differs from case 3 by adding lastPersonDropResetService and dataPrivacyService.
          return (T) new AddPrinciplesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.principleService(), singletonCImpl.lastPersonDropResetService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.commitmentService(), singletonCImpl.dataPrivacyService());

          case 5: // org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel
          return (T) new ArchiveInteractionViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.interactionService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get());

          case 6: // org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel
          return (T) new AreaNoteEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.areaNoteService());

          case 7: // org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel
          // No SavedStateHandle is passed, unlike the edit and read-only area note view models at
          // ids 6 and 8.
          return (T) new AreaNoteListViewModel(singletonCImpl.areaNoteService());

          case 8: // org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel
          return (T) new AreaNoteReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.areaNoteService());

          case 9: // org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentViewModel
          return (T) new AssignmentViewModel(viewModelCImpl.savedStateHandle, (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.personService(), viewModelCImpl.localInfoService(), singletonCImpl.languageService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 10: // org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateViewModel
          // No SavedStateHandle is passed; all three arguments are reached through singletonCImpl.
          return (T) new AutoUpdateViewModel((SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), singletonCImpl.autoUpdateService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 11: // org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel
          return (T) new BaptismDatesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.personDataLoadService(), singletonCImpl.baptismFormService());

          case 12: // org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListViewModel
          // No SavedStateHandle is passed; both arguments are services.
          return (T) new BaptismFormActionListViewModel(viewModelCImpl.unitRequestService(), singletonCImpl.baptismFormService());

          case 13: // org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel
          return (T) new BaptismFormEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.churchUnitService(), singletonCImpl.countryService(), singletonCImpl.baptismFormService(), singletonCImpl.personService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (UserService) singletonCImpl.userServiceProvider.get());

          case 14: // org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel
          // Eleven arguments. mergePeopleService is the only one reached through viewModelCImpl.
          return (T) new BaptismFormReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismFormService(), singletonCImpl.personDataLoadService(), viewModelCImpl.mergePeopleService(), singletonCImpl.personService(), singletonCImpl.countryService(), singletonCImpl.churchUnitService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.syncActionService(), singletonCImpl.dataPrivacyService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 15: // org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailViewModel
          return (T) new BaptismFormTrainingDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismFormService());

          case 16: // org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel
          return (T) new BaptismFormTrainingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismFormService());

          case 17: // org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel
          return (T) new CalendarMembersViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), singletonCImpl.personEventService(), singletonCImpl.personService(), singletonCImpl.fellowshipperService(), singletonCImpl.churchUnitService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), viewModelCImpl.lessonNeedsMemberParticipatingNotificationService());

          case 18: // org.valnoria.areabook.feature.calendar.search.CalendarSearchViewModel
          return (T) new CalendarSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 19: // org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel
          return (T) new CalendarSelectViewModel(viewModelCImpl.savedStateHandle, (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 20: // org.valnoria.areabook.feature.calendar.CalendarViewModel
          // Seventeen arguments. deleteEventService and sacramentAttendanceService come from
          // viewModelCImpl, and alarmManager and the notification schedulers come from
          // singletonCImpl.
          return (T) new CalendarViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), (CalendarService) singletonCImpl.calendarServiceProvider.get(), singletonCImpl.taskService(), singletonCImpl.taskNotificationScheduler(), viewModelCImpl.sacramentAttendanceService(), viewModelCImpl.deleteEventService(), singletonCImpl.eventNotificationScheduler(), singletonCImpl.notificationCanceller(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), singletonCImpl.getPlanningSuggestionService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.eventSnoozeService(), singletonCImpl.lessonNeedsMemberParticipatingScheduler(), singletonCImpl.alarmManager(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get(), singletonCImpl.getReferralListService());

          case 21: // org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel
          return (T) new ChurchActivitiesListViewModel(viewModelCImpl.savedStateHandle, (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.churchUnitService(), singletonCImpl.eventService());

          case 22: // org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel
          return (T) new ChurchActivityViewModel(viewModelCImpl.savedStateHandle, (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.eventService(), singletonCImpl.personEventService());

          case 23: // org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
          return (T) new ChurchInvitationListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.churchUnitService(), singletonCImpl.personEventService(), singletonCImpl.mapLocationService(), singletonCImpl.personService(), viewModelCImpl.sacramentInvitationGoalService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get());

          case 24: // org.valnoria.areabook.feature.churchunits.list.ChurchUnitListViewModel
          // No SavedStateHandle is passed, unlike ChurchUnitViewModel at id 26, which takes the
          // same service plus the handle.
          return (T) new ChurchUnitListViewModel(singletonCImpl.churchUnitService());

          case 25: // org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationViewModel
          return (T) new ChurchUnitOrganizationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.callingService(), viewModelCImpl.personFilterService());

          case 26: // org.valnoria.areabook.feature.churchunits.unit.ChurchUnitViewModel
          return (T) new ChurchUnitViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.churchUnitService());

          case 27: // org.valnoria.areabook.feature.settings.colors.ColorSettingsViewModel
          // Only the SavedStateHandle is passed; this view model needs no service from either
          // component.
          return (T) new ColorSettingsViewModel(viewModelCImpl.savedStateHandle);

          case 28: // org.valnoria.areabook.feature.commitment.edit.CommitmentEditViewModel
          return (T) new CommitmentEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), singletonCImpl.dataPrivacyService(), singletonCImpl.personDataLoadService());

          case 29: // org.valnoria.areabook.feature.commitment.filter.CommitmentFilterViewModel
          // The only argument is the commitments filter service from this view-model component.
          return (T) new CommitmentFilterViewModel(viewModelCImpl.commitmentsFilterService());

          case 30: // org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel
          return (T) new CommitmentListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), viewModelCImpl.commitmentsFilterService(), viewModelCImpl.personProgressService(), singletonCImpl.personService(), viewModelCImpl.nurtureService());

          case 31: // org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel
          return (T) new CommunicationSelectionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 32: // org.valnoria.areabook.feature.commitment.custom.CustomCommitmentViewModel
          return (T) new CustomCommitmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService());

          case 33: // org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleViewModel
          return (T) new CustomPrincipleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.principleService());

          case 34: // org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel
          // Only the SavedStateHandle is passed, as in case 27.
          return (T) new CustomRepeatViewModel(viewModelCImpl.savedStateHandle);

          case 35: // org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonViewModel
          return (T) new DeletePersonViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.deletePersonService(), singletonCImpl.personService());

          case 36: // org.valnoria.areabook.feature.map.directions.DirectionsViewModel
          return (T) new DirectionsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.mapLocationService(), singletonCImpl.personService());

          case 37: // org.valnoria.areabook.core.ui.drawer.DrawerViewModel
          // Twelve arguments, none of them a SavedStateHandle. Nearly all come through provider
          // fields and are cast to their service types.
          return (T) new DrawerViewModel((UserService) singletonCImpl.userServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.preferences(), singletonCImpl.syncActionMessageService(), singletonCImpl.eraseService(), singletonCImpl.syncModeService(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), (HelpService) singletonCImpl.helpServiceProvider.get(), (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get());

          case 38: // org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoViewModel
          return (T) new EditPersonContactInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 39: // org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdViewModel
          return (T) new EditPersonHouseholdViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 40: // org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoViewModel
          return (T) new EditPersonMoreInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService());

          case 41: // org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel
          return (T) new EventCommitmentsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService(), viewModelCImpl.currentEventService(), singletonCImpl.personDataLoadService());

          case 42: // org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsViewModel
          return (T) new EventDurationDefaultsViewModel(viewModelCImpl.savedStateHandle, (EventPreferences) singletonCImpl.eventPreferencesProvider.get(), singletonCImpl.eventService());

          case 43: // org.valnoria.areabook.core.event.edit.EventEditViewModel
          // Twenty-one arguments, mixing services from both components. deleteEventService,
          // currentEventService, contentService, nurtureService and sacramentAttendanceService
          // come from this view-model component, and the rest come from the application component.
          return (T) new EventEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.eventService(), (CalendarService) singletonCImpl.calendarServiceProvider.get(), singletonCImpl.personService(), viewModelCImpl.teachingItemService(), singletonCImpl.personDataLoadService(), singletonCImpl.dataPrivacyService(), viewModelCImpl.eventNotificationService(), singletonCImpl.notificationCanceller(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), viewModelCImpl.contentService(), viewModelCImpl.nurtureService(), singletonCImpl.quickNoteNotificationScheduler(), singletonCImpl.personReferralService(), viewModelCImpl.currentEventService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.commitmentService(), viewModelCImpl.deleteEventService(), singletonCImpl.getReferralListService(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get(), viewModelCImpl.sacramentAttendanceService());

          case 44: // org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineViewModel
          return (T) new EventLessonOutlineViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.principleService(), singletonCImpl.commitmentService(), viewModelCImpl.contentService(), viewModelCImpl.teachingItemLessonService());

          case 45: // org.valnoria.areabook.feature.event.lessonreport.EventLessonReportViewModel
          return (T) new EventLessonReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.principleService(), singletonCImpl.commitmentService(), viewModelCImpl.contentService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.dataPrivacyService());

          case 46: // org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel
          return (T) new EventPrinciplesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.principleService(), singletonCImpl.personDataLoadService(), viewModelCImpl.currentEventService(), viewModelCImpl.teachingItemLessonService());

          case 47: // org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel
          return (T) new EventReadOnlyViewModel(viewModelCImpl.savedStateHandle, (UserService) singletonCImpl.userServiceProvider.get(), viewModelCImpl.teachingItemService(), singletonCImpl.eventService(), viewModelCImpl.deleteEventService(), viewModelCImpl.eventNotificationService(), singletonCImpl.notificationCanceller(), singletonCImpl.personDataLoadService(), viewModelCImpl.nurtureService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get());

          case 48: // org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel
          // Built with no arguments, so neither component contributes anything to this view model.
          return (T) new FeatureSettingsViewModel();

          case 49: // org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtViewModel
          // No SavedStateHandle is passed; the event service is the only argument.
          return (T) new FindThroughBeingTaughtViewModel(singletonCImpl.eventService());

          case 50: // org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersViewModel
          // No SavedStateHandle is passed, unlike the related view model at id 51, which takes the
          // same two services plus the handle.
          return (T) new FindThroughMembersViewModel(singletonCImpl.personService(), viewModelCImpl.listPersonSortService());

          case 51: // org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtViewModel
          return (T) new FindThroughPreviouslyTaughtViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.listPersonSortService());

          case 52: // org.valnoria.areabook.feature.followup.FollowupViewModel
          // No SavedStateHandle is passed.
          return (T) new FollowupViewModel(singletonCImpl.personService(), singletonCImpl.lastPersonDropResetService());

          case 53: // org.valnoria.areabook.feature.groups.edit.GroupEditViewModel
          return (T) new GroupEditViewModel(viewModelCImpl.savedStateHandle, (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.groupService());

          case 54: // org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel
          return (T) new GroupReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.groupService(), singletonCImpl.personService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.missionService(), viewModelCImpl.personFilterService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 55: // org.valnoria.areabook.feature.home.HomeViewModel
          // Twenty-one arguments and no SavedStateHandle, so this view model gets nothing from
          // saved state.
          return (T) new HomeViewModel(singletonCImpl.personService(), viewModelCImpl.unitRequestService(), singletonCImpl.taskService(), singletonCImpl.eventService(), singletonCImpl.commitmentService(), singletonCImpl.quickNoteService(), (TrainingItemService) singletonCImpl.trainingItemServiceProvider.get(), singletonCImpl.messageService(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.keyIndicatorService(), singletonCImpl.groupService(), singletonCImpl.churchUnitService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.syncModeService(), singletonCImpl.preferences(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (ReferralRemovedFromListService) singletonCImpl.referralRemovedFromListServiceProvider.get(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get());

          case 56: // org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportViewModel
          return (T) new IndividualEventLessonReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.dataPrivacyService(), singletonCImpl.commitmentService(), viewModelCImpl.teachingItemLessonService(), singletonCImpl.principleService());

          case 57: // org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorViewModel
          return (T) new InsightsCompanionshipIndicatorViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), singletonCImpl.socialInsightsService());

          case 58: // org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressViewModel
          return (T) new InsightsPersonProgressViewModel(viewModelCImpl.savedStateHandle, (NetworkUtil) singletonCImpl.networkUtilProvider.get(), viewModelCImpl.commitmentsFilterService(), viewModelCImpl.principlesFilterService(), viewModelCImpl.personProgressService(), singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.followPersonService());

          case 59: // org.valnoria.areabook.feature.insights.InsightsViewModel
          return (T) new InsightsViewModel(viewModelCImpl.savedStateHandle, (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.baptismReportService(), singletonCImpl.referralInsightsService(), viewModelCImpl.insightsService(), singletonCImpl.socialInsightsService());

          case 60: // org.valnoria.areabook.feature.interactions.list.InteractionListViewModel
          return (T) new InteractionListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.interactionService(), (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (UserService) singletonCImpl.userServiceProvider.get(), (InteractionFilterService) singletonCImpl.interactionFilterServiceProvider.get());

          case 61: // org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
          return (T) new InteractionViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.interactionService(), singletonCImpl.personService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), singletonCImpl.adService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get(), (FirebaseDatabaseService) singletonCImpl.firebaseDatabaseServiceProvider.get());

          case 62: // org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel
          return (T) new KeyIndicatorHistoryDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.insightsService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.personService(), singletonCImpl.keyIndicatorService(), singletonCImpl.missionService());

          case 63: // org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel
          return (T) new KeyIndicatorInsightViewModel(viewModelCImpl.savedStateHandle, (UserService) singletonCImpl.userServiceProvider.get(), viewModelCImpl.insightsService(), singletonCImpl.keyIndicatorService());

          case 64: // org.valnoria.areabook.feature.authentication.login.LoginViewModel
          // PinUtil comes from the org.valnoria.ldsaccount package, outside org.valnoria.areabook, yet it is
          // still reached through a provider field on singletonCImpl and cast like the other
          // services.
          return (T) new LoginViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.securityProvider(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), (PinUtil) singletonCImpl.pinUtilProvider.get(), (HelpService) singletonCImpl.helpServiceProvider.get(), singletonCImpl.preferences(), (LegalService) singletonCImpl.legalServiceProvider.get(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 65: // org.valnoria.areabook.feature.map.search.MapSearchViewModel
          return (T) new MapSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.personSearchService(), viewModelCImpl.placeService(), singletonCImpl.mapLocationService(), viewModelCImpl.googleMapsMarkerService());

          case 66: // org.valnoria.areabook.feature.map.MapViewModel
          // BoundaryService is built here with new and no arguments rather than taken from a
          // binding. Each MapViewModel therefore gets its own instance, and no Dagger module can
          // inject into it or replace it.
          return (T) new MapViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.mapService(), viewModelCImpl.placeService(), singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), viewModelCImpl.googleMapsMarkerService(), (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), singletonCImpl.churchUnitService(), singletonCImpl.missionService(), singletonCImpl.householdService(), singletonCImpl.mapLocationService(), new BoundaryService(), (ApiService) singletonCImpl.provideServerApiProvider.get(), (LocationService) singletonCImpl.locationServiceProvider.get(), singletonCImpl.getPlanningSuggestionService(), singletonCImpl.getReferralListService(), singletonCImpl.eventService(), viewModelCImpl.templeService());

          case 67: // org.valnoria.areabook.feature.people.merge.MergeViewModel
          return (T) new MergeViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.mergePeopleService(), singletonCImpl.personService());

          case 68: // org.valnoria.areabook.feature.messages.message.MessageViewModel
          return (T) new MessageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.messageService());

          case 69: // org.valnoria.areabook.feature.messages.list.MessagesViewModel
          // No SavedStateHandle is passed, unlike MessageViewModel at id 68, which receives one
          // along with the same message service.
          return (T) new MessagesViewModel(singletonCImpl.messageService());

          case 70: // org.valnoria.areabook.feature.mission.area.MissionAreaViewModel
          return (T) new MissionAreaViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.eraseService(), (UserService) singletonCImpl.userServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), singletonCImpl.syncActionService(), singletonCImpl.getNotificationManagerService(), singletonCImpl.allNotificationsScheduler(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 71: // org.valnoria.areabook.feature.mission.filter.MissionFilterViewModel
          return (T) new MissionFilterViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 72: // org.valnoria.areabook.feature.mission.search.MissionSearchViewModel
          return (T) new MissionSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.securityProvider(), singletonCImpl.eraseService());

          case 73: // org.valnoria.areabook.feature.mission.missionaries.MissionariesViewModel
          return (T) new MissionariesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.syncModeService(), singletonCImpl.securityProvider());

          case 74: // org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceViewModel
          return (T) new MissionaryServiceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.commitmentService());

          case 75: // org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesViewModel
          // Only the SavedStateHandle is passed, as in cases 27 and 34.
          return (T) new NotificationMinutesViewModel(viewModelCImpl.savedStateHandle);

          case 76: // org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel
          return (T) new NurtureEditMessageViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.nurtureService());

          case 77: // org.valnoria.areabook.feature.nurture.list.NurtureListViewModel
          // No SavedStateHandle is passed.
          return (T) new NurtureListViewModel(singletonCImpl.personService(), viewModelCImpl.nurtureService());

          case 78: // org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsViewModel
          return (T) new NurtureTeachingItemsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.nurtureService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get());

          case 79: // org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel
          // The only argument is NetworkUtil, and no SavedStateHandle is passed.
          return (T) new NurtureTrainingViewModel((NetworkUtil) singletonCImpl.networkUtilProvider.get());

          case 80: // org.valnoria.areabook.feature.nurture.NurtureViewModel
          // savedStateHandle is the last argument here, not the first. Arguments are matched by
          // position, so the order must follow this constructor's parameter list rather than the
          // pattern of the other cases.
          return (T) new NurtureViewModel(singletonCImpl.personDataLoadService(), viewModelCImpl.nurtureService(), singletonCImpl.languageService(), (AreaMissionariesService) singletonCImpl.areaMissionariesServiceProvider.get(), singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get(), singletonCImpl.preferences(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.personEventService(), viewModelCImpl.savedStateHandle);

          case 81: // org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewModel
          return (T) new OfferDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.offerService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.offerQuestionsService(), singletonCImpl.adService());

          case 82: // org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesViewModel
          // No SavedStateHandle is passed; the event service is the only argument, as in case 49.
          return (T) new OtherFindingActivitiesViewModel(singletonCImpl.eventService());

          case 83: // org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsViewModel
          return (T) new OverdueBaptismsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.baptismReportService(), singletonCImpl.personService());

          case 84: // org.valnoria.areabook.feature.people.search.PeopleSearchViewModel
          return (T) new PeopleSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), viewModelCImpl.personSearchService(), viewModelCImpl.recentSearchService());

          case 85: // org.valnoria.areabook.feature.people.PeopleViewModel
          // As in case 80, savedStateHandle comes last to match the constructor's parameter order.
          return (T) new PeopleViewModel(viewModelCImpl.filterPeopleListFinder(), (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), viewModelCImpl.listPersonSortService(), viewModelCImpl.listPersonHeaderService(), singletonCImpl.personDataLoadService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.eventService(), singletonCImpl.mapLocationService(), singletonCImpl.personReferralService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 86: // org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel
          return (T) new PersonAvailabilityViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personAvailabilityService());

          case 87: // org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
          return (T) new PersonContactInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personDataLoadService(), singletonCImpl.householdService(), singletonCImpl.householdDataLoadService(), singletonCImpl.socialMediaService(), singletonCImpl.countryService(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), viewModelCImpl.interactionService(), (SettingsService) singletonCImpl.settingsServiceProvider.get());

          case 88: // org.valnoria.areabook.feature.teachingrecord.fellowshipperfor.PersonFellowshipperForEditViewModel
          return (T) new PersonFellowshipperForEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.fellowshipperService());

          case 89: // org.valnoria.areabook.feature.teachingrecord.fellowshipper.PersonFellowshippersEditViewModel
          return (T) new PersonFellowshippersEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.fellowshipperService());

          case 90: // org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel
          return (T) new PersonFilterEditViewModel(viewModelCImpl.savedStateHandle, (PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get(), viewModelCImpl.personFilterService(), singletonCImpl.personFilterItemLoaderFactory());

          case 91: // org.valnoria.areabook.core.filter.PersonFilterViewModel
          // The only argument is the person filter settings service; no SavedStateHandle is
          // passed.
          return (T) new PersonFilterViewModel((PersonFilterSettingsService) singletonCImpl.personFilterSettingsServiceProvider.get());

          case 92: // org.valnoria.areabook.core.person.item.PersonItemViewModel
          // The only argument is a loader factory from this view-model component; no
          // SavedStateHandle is passed.
          return (T) new PersonItemViewModel(viewModelCImpl.personItemFieldLoaderFactory());

          case 93: // org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel
          return (T) new PersonMoreInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.findingSourceService(), singletonCImpl.churchUnitService(), singletonCImpl.personDataLoadService(), singletonCImpl.countryService(), singletonCImpl.languageService(), singletonCImpl.householdDataLoadService(), singletonCImpl.personService(), singletonCImpl.missionService(), (UserService) singletonCImpl.userServiceProvider.get());

          case 94: // org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditViewModel
          return (T) new PersonPlanNoteEditViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personPlanNoteService(), (CalendarService) singletonCImpl.calendarServiceProvider.get());

          case 95: // org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyViewModel
          return (T) new PersonPlanNoteReadOnlyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personPlanNoteService());

          case 96: // org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceViewModel
          return (T) new PersonSacramentAttendanceViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sacramentAttendanceService(), viewModelCImpl.personProgressService());

          case 97: // org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
          // Twenty-three arguments, the most of any case. OfferDetailsViewUtil is created directly
          // with new, so each PersonTimelineViewModel holds its own instance, which no binding can
          // replace. This constructor takes no SavedStateHandle.
          return (T) new PersonTimelineViewModel(singletonCImpl.personService(), viewModelCImpl.timelineService(), singletonCImpl.taskService(), singletonCImpl.taskNotificationScheduler(), singletonCImpl.offerService(), singletonCImpl.offerQuestionsService(), new OfferDetailsViewUtil(), (UserService) singletonCImpl.userServiceProvider.get(), (NetworkUtil) singletonCImpl.networkUtilProvider.get(), singletonCImpl.mapLocationService(), singletonCImpl.memberPhotoService(), (SettingsService) singletonCImpl.settingsServiceProvider.get(), singletonCImpl.findingSourceService(), singletonCImpl.languageService(), singletonCImpl.fellowshipperService(), singletonCImpl.personReferralService(), (OnboardingService) singletonCImpl.onboardingServiceProvider.get(), viewModelCImpl.sentByService(), singletonCImpl.missionService(), (LocalUnitActivityService) singletonCImpl.localUnitActivityServiceProvider.get(), singletonCImpl.personRsvpService(), singletonCImpl.adService(), singletonCImpl.callingService());

          case 98: // org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoViewModel
          return (T) new PhotoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.personService(), singletonCImpl.memberPhotoService());

          case 99: // org.valnoria.areabook.feature.authentication.pin.PinViewModel
          return (T) new PinViewModel(viewModelCImpl.savedStateHandle, (PinService) singletonCImpl.pinServiceProvider.get(), singletonCImpl.securityProvider(), (SyncService) singletonCImpl.syncServiceProvider.get(), (SyncPreferencesService) singletonCImpl.syncPreferencesServiceProvider.get(), (UserService) singletonCImpl.userServiceProvider.get());

          // The id goes into the error so the message names the index that has no matching case;
          // with ids 0 to 99 covered, this branch means the provider was created with a number
          // outside that range.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
