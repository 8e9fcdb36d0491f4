/*
 * Maps navigation requests from the Navigator interface onto Android activity intents or onto
 * helper utilities. In-app screens are reached three ways: navigate starts an activity at once,
 * getIntent builds an intent for a screen that returns a result, and navigateTopLevel rebuilds the
 * back stack so the home screen sits beneath the chosen top-level screen. Routes that carry data
 * are attached to the intent with addNavRoute, while data-less object routes in navigate start
 * their activity with a bare intent. Actions outside the app, such as settings pages, maps, links,
 * phone calls, texts, email and sharing, are forwarded to ExternalIntentUtil or EmailIntentUtil.
 * The class holds no state beyond its three injected helpers.
 */
package org.valnoria.areabook.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.applicationId
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.navigation.Navigator
import org.valnoria.areabook.core.navigation.routes.AboutRoute
import org.valnoria.areabook.core.navigation.routes.AddAdditionalCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.AddCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.AddPhoneContactExternalRoute
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesReportRoute
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.ApplicationDetailsSettingExternalRoute
import org.valnoria.areabook.core.navigation.routes.ArchiveInteractionRoute
import org.valnoria.areabook.core.navigation.routes.AreaNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.AreaNoteListRoute
import org.valnoria.areabook.core.navigation.routes.AreaNoteReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.AssignmentRoute
import org.valnoria.areabook.core.navigation.routes.AutoUpdateRoute
import org.valnoria.areabook.core.navigation.routes.BaptismDatesRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormActionListRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormEditRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormTrainingDetailRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormTrainingRoute
import org.valnoria.areabook.core.navigation.routes.CalendarChildRoute
import org.valnoria.areabook.core.navigation.routes.CalendarMembersRoute
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.core.navigation.routes.CalendarSearchRoute
import org.valnoria.areabook.core.navigation.routes.CalendarSuggestionTrainingRoute
import org.valnoria.areabook.core.navigation.routes.CalendarSelectRoute
import org.valnoria.areabook.core.navigation.routes.CalendarTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.ChurchActivitiesListRoute
import org.valnoria.areabook.core.navigation.routes.ChurchActivityRoute
import org.valnoria.areabook.core.navigation.routes.ChurchInvitationListRoute
import org.valnoria.areabook.core.navigation.routes.ChurchUnitListRoute
import org.valnoria.areabook.core.navigation.routes.ChurchUnitOrganizationRoute
import org.valnoria.areabook.core.navigation.routes.ChurchUnitRoute
import org.valnoria.areabook.core.navigation.routes.ColorSettingsRoute
import org.valnoria.areabook.core.navigation.routes.CommitmentEditRoute
import org.valnoria.areabook.core.navigation.routes.CommitmentFilterRoute
import org.valnoria.areabook.core.navigation.routes.CommitmentListRoute
import org.valnoria.areabook.core.navigation.routes.CommunicationSelectionRoute
import org.valnoria.areabook.core.navigation.routes.CustomCommitmentRoute
import org.valnoria.areabook.core.navigation.routes.CustomPrincipleRoute
import org.valnoria.areabook.core.navigation.routes.CustomRepeatRoute
import org.valnoria.areabook.core.navigation.routes.DeletePersonRoute
import org.valnoria.areabook.core.navigation.routes.DeviceDateAndTimeSettingsExternalRoute
import org.valnoria.areabook.core.navigation.routes.DeviceNotificationSettingsExternalRoute
import org.valnoria.areabook.core.navigation.routes.DirectionsRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonContactInfoRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonHouseholdRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonMoreInfoRoute
import org.valnoria.areabook.core.navigation.routes.EventCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.EventDurationDefaultsRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.EventLessonOutlineRoute
import org.valnoria.areabook.core.navigation.routes.EventLessonReportRoute
import org.valnoria.areabook.core.navigation.routes.EventPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.FeatureSettingsRoute
import org.valnoria.areabook.core.navigation.routes.FindThroughBeingTaughtRoute
import org.valnoria.areabook.core.navigation.routes.FindThroughMembersRoute
import org.valnoria.areabook.core.navigation.routes.FindThroughPreviouslyTaughtRoute
import org.valnoria.areabook.core.navigation.routes.FollowupRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsDirections
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.GroupEditRoute
import org.valnoria.areabook.core.navigation.routes.GroupReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.HomeTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.IndividualEventLessonReportRoute
import org.valnoria.areabook.core.navigation.routes.IndividualTextTrainingRoute
import org.valnoria.areabook.core.navigation.routes.InsightsCompanionshipIndicatorRoute
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.InsightsRoute
import org.valnoria.areabook.core.navigation.routes.InteractionListRoute
import org.valnoria.areabook.core.navigation.routes.InteractionRoute
import org.valnoria.areabook.core.navigation.routes.KeyIndicatorHistoryDetailsRoute
import org.valnoria.areabook.core.navigation.routes.KeyIndicatorInsightRoute
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.MapSearchRoute
import org.valnoria.areabook.core.navigation.routes.MapTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.MergePendingRoute
import org.valnoria.areabook.core.navigation.routes.MergeRoute
import org.valnoria.areabook.core.navigation.routes.MessageListRoute
import org.valnoria.areabook.core.navigation.routes.MessageRoute
import org.valnoria.areabook.core.navigation.routes.MissionAreaRoute
import org.valnoria.areabook.core.navigation.routes.MissionFilterRoute
import org.valnoria.areabook.core.navigation.routes.MissionSearchRoute
import org.valnoria.areabook.core.navigation.routes.MissionariesRoute
import org.valnoria.areabook.core.navigation.routes.MissionaryServiceRoute
import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult
import org.valnoria.areabook.core.navigation.routes.NavigationTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.NotificationMinutesRoute
import org.valnoria.areabook.core.navigation.routes.NurtureEditMessageRoute
import org.valnoria.areabook.core.navigation.routes.NurtureListRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.NurtureTeachingItemsRoute
import org.valnoria.areabook.core.navigation.routes.NurtureTrainingRoute
import org.valnoria.areabook.core.navigation.routes.OfferDetailsRoute
import org.valnoria.areabook.core.navigation.routes.OtherFindingActivitiesRoute
import org.valnoria.areabook.core.navigation.routes.OverdueBaptismsRoute
import org.valnoria.areabook.core.navigation.routes.PeopleSearchRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.PersonAvailabilityRoute
import org.valnoria.areabook.core.navigation.routes.PersonFellowshipperForEditRoute
import org.valnoria.areabook.core.navigation.routes.PersonFellowshippersEditRoute
import org.valnoria.areabook.core.navigation.routes.PersonFilterEditRoute
import org.valnoria.areabook.core.navigation.routes.PersonPlanNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.PersonPlanNoteReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.PersonSacramentAttendanceRoute
import org.valnoria.areabook.core.navigation.routes.PhotoRoute
import org.valnoria.areabook.core.navigation.routes.PinRoute
import org.valnoria.areabook.core.navigation.routes.PlaceRoute
import org.valnoria.areabook.core.navigation.routes.PlannedCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelAskForReferralsMessageExternalRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelBaptismalInterviewExternalRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelExternalRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelPlayStoreListingExternalRoute
import org.valnoria.areabook.core.navigation.routes.PreferenceSettingsRoute
import org.valnoria.areabook.core.navigation.routes.PrincipleLessonRoute
import org.valnoria.areabook.core.navigation.routes.PrinciplesAndCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.PrinciplesFilterRoute
import org.valnoria.areabook.core.navigation.routes.PrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.PrivacyNoticeListRoute
import org.valnoria.areabook.core.navigation.routes.PrivacyNoticeRoute
import org.valnoria.areabook.core.navigation.routes.ProgressRecordTrainingRoute
import org.valnoria.areabook.core.navigation.routes.QuickNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.QuickNotesListRoute
import org.valnoria.areabook.core.navigation.routes.ReferralFeedbackRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInfoRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInfoWithResultRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInsightPersonListRoute
import org.valnoria.areabook.core.navigation.routes.ReferralListRoute
import org.valnoria.areabook.core.navigation.routes.ReleaseNotesRoute
import org.valnoria.areabook.core.navigation.routes.ReportAttendanceRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceStatusRoute
import org.valnoria.areabook.core.navigation.routes.ScheduleExactAlarmSettingExternalRoute
import org.valnoria.areabook.core.navigation.routes.ScheduleMessageTrainingRoute
import org.valnoria.areabook.core.navigation.routes.SearchMembersRoute
import org.valnoria.areabook.core.navigation.routes.SelectBackgroundInfoTagsRoute
import org.valnoria.areabook.core.navigation.routes.SelectGroupsRoute
import org.valnoria.areabook.core.navigation.routes.SelectHelpNeededTagsRoute
import org.valnoria.areabook.core.navigation.routes.SelectLaneRoute
import org.valnoria.areabook.core.navigation.routes.SelectMissionaryRoute
import org.valnoria.areabook.core.navigation.routes.SelectPeopleRoute
import org.valnoria.areabook.core.navigation.routes.SelectProsAreaRoute
import org.valnoria.areabook.core.navigation.routes.SendRoute
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.core.navigation.routes.ShareLinkRoute
import org.valnoria.areabook.core.navigation.routes.ShareLocalUnitActivityRoute
import org.valnoria.areabook.core.navigation.routes.SignatureRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.SubmittedBaptismFormsRoute
import org.valnoria.areabook.core.navigation.routes.SyncActionMessagesRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.navigation.routes.SyncTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.TaskListRoute
import org.valnoria.areabook.core.navigation.routes.TaskReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.navigation.routes.TrackingProgressRoute
import org.valnoria.areabook.core.navigation.routes.TrainingItemsRoute
import org.valnoria.areabook.core.navigation.routes.TrainingModeInfoRoute
import org.valnoria.areabook.core.navigation.routes.TransferInteractionRoute
import org.valnoria.areabook.core.navigation.routes.Uncontacted24HourTrainingRoute
import org.valnoria.areabook.core.navigation.routes.UnreportedRoute
import org.valnoria.areabook.core.navigation.routes.UpcomingBaptismsRoute
import org.valnoria.areabook.core.navigation.routes.VideoRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningKeyIndicatorGoalRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningNewMembersRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningOtherPeopleBeingTaughtRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningPartMemberHouseholdsRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningPeopleWithInterestRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningProspectiveEldersRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningRecentlyAttendedSacramentRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningReturningMembersRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningWithBaptismalDateRoute
import org.valnoria.areabook.core.ui.email.EmailIntentUtil
import org.valnoria.areabook.core.ui.extensions.getActivity
import org.valnoria.areabook.core.ui.navigation.addNavRoute
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditActivity
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListActivity
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyActivity
import org.valnoria.areabook.feature.authentication.login.LoginActivity
import org.valnoria.areabook.feature.authentication.pin.PinActivity
import org.valnoria.areabook.feature.authentication.selectlane.SelectLaneActivity
import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditActivity
import org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListActivity
import org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyActivity
import org.valnoria.areabook.feature.baptismforms.signature.SignatureActivity
import org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingActivity
import org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailActivity
import org.valnoria.areabook.feature.calendar.CalendarActivity
import org.valnoria.areabook.feature.calendar.child.CalendarChildActivity
import org.valnoria.areabook.feature.calendar.members.CalendarMembersActivity
import org.valnoria.areabook.feature.calendar.members.search.SearchMembersActivity
import org.valnoria.areabook.feature.calendar.search.CalendarSearchActivity
import org.valnoria.areabook.feature.calendar.suggestion.CalendarSuggestionTrainingActivity
import org.valnoria.areabook.feature.calendar.select.CalendarSelectActivity
import org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListActivity
import org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityActivity
import org.valnoria.areabook.feature.churchunits.list.ChurchUnitListActivity
import org.valnoria.areabook.feature.churchunits.unit.ChurchUnitActivity
import org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationActivity
import org.valnoria.areabook.feature.commitment.custom.CustomCommitmentActivity
import org.valnoria.areabook.feature.commitment.edit.CommitmentEditActivity
import org.valnoria.areabook.feature.commitment.filter.CommitmentFilterActivity
import org.valnoria.areabook.feature.commitment.list.CommitmentListActivity
import org.valnoria.areabook.feature.commitment.planned.PlannedCommitmentsActivity
import org.valnoria.areabook.feature.communicationselection.CommunicationSelectionActivity
import org.valnoria.areabook.feature.communicationselection.training.IndividualTextTrainingActivity
import org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListActivity
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeActivity
import org.valnoria.areabook.feature.event.addcommitments.AddCommitmentsActivity
import org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments.AddAdditionalCommitmentsActivity
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesActivity
import org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportActivity
import org.valnoria.areabook.feature.event.churchactivity.ChurchActivityActivity
import org.valnoria.areabook.feature.event.commitments.EventCommitmentsActivity
import org.valnoria.areabook.feature.event.edit.EventEditActivity
import org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineActivity
import org.valnoria.areabook.feature.event.lessonreport.EventLessonReportActivity
import org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.IndividualEventLessonReportActivity
import org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesActivity
import org.valnoria.areabook.feature.event.principles.EventPrinciplesActivity
import org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleActivity
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyActivity
import org.valnoria.areabook.feature.event.repeat.CustomRepeatActivity
import org.valnoria.areabook.feature.event.sharecontent.ShareLinkActivity
import org.valnoria.areabook.feature.followup.FollowupActivity
import org.valnoria.areabook.feature.groups.edit.GroupEditActivity
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyActivity
import org.valnoria.areabook.feature.groups.select.SelectGroupsActivity
import org.valnoria.areabook.feature.home.HomeActivity
import org.valnoria.areabook.feature.insights.InsightsActivity
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsActivity
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsActivity
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsActivity
import org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorActivity
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightActivity
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsActivity
import org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressActivity
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListActivity
import org.valnoria.areabook.feature.interactions.interaction.InteractionActivity
import org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionActivity
import org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionActivity
import org.valnoria.areabook.feature.interactions.list.InteractionListActivity
import org.valnoria.areabook.feature.map.MapActivity
import org.valnoria.areabook.feature.map.directions.DirectionsActivity
import org.valnoria.areabook.feature.map.places.PlaceActivity
import org.valnoria.areabook.feature.map.search.MapSearchActivity
import org.valnoria.areabook.feature.messages.list.MessageListActivity
import org.valnoria.areabook.feature.messages.message.MessageActivity
import org.valnoria.areabook.feature.mission.area.MissionAreaActivity
import org.valnoria.areabook.feature.mission.filter.MissionFilterActivity
import org.valnoria.areabook.feature.mission.missionaries.MissionariesActivity
import org.valnoria.areabook.feature.mission.search.MissionSearchActivity
import org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoActivity
import org.valnoria.areabook.feature.nurture.NurtureActivity
import org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageActivity
import org.valnoria.areabook.feature.nurture.list.NurtureListActivity
import org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsActivity
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingActivity
import org.valnoria.areabook.feature.people.PeopleActivity
import org.valnoria.areabook.feature.people.filter.PersonFilterEditActivity
import org.valnoria.areabook.feature.people.merge.MergeActivity
import org.valnoria.areabook.feature.people.mergepending.MergePendingActivity
import org.valnoria.areabook.feature.people.person.add.AddPersonActivity
import org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoActivity
import org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoActivity
import org.valnoria.areabook.feature.people.search.PeopleSearchActivity
import org.valnoria.areabook.feature.people.select.SelectPeopleActivity
import org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditActivity
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListActivity
import org.valnoria.areabook.feature.referrals.feedback.ReferralFeedbackActivity
import org.valnoria.areabook.feature.referrals.info.ReferralInfoActivity
import org.valnoria.areabook.feature.referrals.list.ReferralListActivity
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsActivity
import org.valnoria.areabook.feature.referrals.training.Uncontacted24HourTrainingActivity
import org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditActivity
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListActivity
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyActivity
import org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceActivity
import org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusActivity
import org.valnoria.areabook.feature.send.SendActivity
import org.valnoria.areabook.feature.send.missionary.SelectMissionaryActivity
import org.valnoria.areabook.feature.send.prosarea.SelectProsAreaActivity
import org.valnoria.areabook.feature.settings.SettingsActivity
import org.valnoria.areabook.feature.settings.about.AboutActivity
import org.valnoria.areabook.feature.settings.colors.ColorSettingsActivity
import org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsActivity
import org.valnoria.areabook.feature.settings.features.FeatureSettingsActivity
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsActivity
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesActivity
import org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditActivity
import org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyActivity
import org.valnoria.areabook.feature.sync.SyncActivity
import org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesActivity
import org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateActivity
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressActivity
import org.valnoria.areabook.feature.tasks.edit.TaskEditActivity
import org.valnoria.areabook.feature.tasks.list.TaskListActivity
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyActivity
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentActivity
import org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityActivity
import org.valnoria.areabook.feature.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsActivity
import org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonActivity
import org.valnoria.areabook.feature.teachingrecord.fellowshipper.PersonFellowshippersEditActivity
import org.valnoria.areabook.feature.teachingrecord.fellowshipperfor.PersonFellowshipperForEditActivity
import org.valnoria.areabook.feature.teachingrecord.helpneededtags.SelectHelpNeededTagsActivity
import org.valnoria.areabook.feature.teachingrecord.household.EditPersonHouseholdActivity
import org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceActivity
import org.valnoria.areabook.feature.teachingrecord.personplannote.edit.PersonPlanNoteEditActivity
import org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyActivity
import org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoActivity
import org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesActivity
import org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceActivity
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonActivity
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesActivity
import org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterActivity
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsActivity
import org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingActivity
import org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressActivity
import org.valnoria.areabook.feature.training.TrainingItemsActivity
import org.valnoria.areabook.feature.training.schedulemessage.ScheduleMessageTrainingActivity
import org.valnoria.areabook.feature.unreported.UnreportedActivity
import org.valnoria.areabook.feature.video.VideoActivity
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningActivity
import org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtActivity
import org.valnoria.areabook.feature.weeklyplanning.findthroughmembers.FindThroughMembersActivity
import org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtActivity
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalActivity
import org.valnoria.areabook.feature.weeklyplanning.newmembers.WeeklyPlanningNewMembersActivity
import org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesActivity
import org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught.WeeklyPlanningOtherPeopleBeingTaughtActivity
import org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds.WeeklyPlanningPartMemberHouseholdsActivity
import org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestActivity
import org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersActivity
import org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament.WeeklyPlanningRecentlyAttendedSacramentActivity
import org.valnoria.areabook.feature.weeklyplanning.returningmembers.WeeklyPlanningReturningMembersActivity
import org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate.WeeklyPlanningWithBaptismalDateActivity
import org.valnoria.areabook.util.ExternalIntentUtil

/**
 * Implements Navigator by routing each call to an activity intent or a helper. externalIntentUtil
 * handles phone, text, maps, links, apps, sharing and contacts. emailIntentUtil is used only by
 * sendEmail, and navigationScreenService only by updateCurrentNavigationScreen. No other fields
 * are kept, so one instance can serve any caller as long as that caller supplies a Context.
 */
class NavigationController(
    private val externalIntentUtil: ExternalIntentUtil,
    private val emailIntentUtil: EmailIntentUtil,
    private val navigationScreenService: NavigationScreenService,
): Navigator {

    /**
     * Starts the activity for a route that returns no result. Branches written with "is" match
     * route classes that carry data, and those routes are attached to the intent so the started
     * screen can read them back. Branches without "is" compare against singleton objects, which
     * carry nothing, so only the activity class is needed. A new route type needs a branch here;
     * otherwise this method does not start a screen for it.
     */
    override fun navigate(context: Context, route: NavigationRoute) {
        when (route) {
            // This is the only branch that hands off to an activity's own start helper instead of
            // building the intent here, so any flags or extras come from AboutActivity and not
            // from this class.
            AboutRoute -> AboutActivity.start(context)

            // area note
            is AreaNoteEditRoute -> startActivityWithRoute(context, route, AreaNoteEditActivity::class.java)
            // A bare object branch is matched by equality. It goes through startActivity, which
            // adds no route extra and no flags, so AreaNoteListActivity opens with nothing from
            // the caller, unlike its edit and read-only siblings.
            AreaNoteListRoute -> startActivity(context, AreaNoteListActivity::class.java)
            is AreaNoteReadOnlyRoute -> startActivityWithRoute(context, route, AreaNoteReadOnlyActivity::class.java)

            // auto update
            AutoUpdateRoute -> startActivity(context, AutoUpdateActivity::class.java)

            // baptism dates
            is BaptismDatesRoute -> startActivityWithRoute(context, route, BaptismDatesActivity::class.java)

            // baptism form
            BaptismFormActionListRoute -> startActivity(context, BaptismFormActionListActivity::class.java)
            is BaptismFormEditRoute -> startActivityWithRoute(context, route, BaptismFormEditActivity::class.java)
            is BaptismFormReadOnlyRoute -> startActivityWithRoute(context, route, BaptismFormReadOnlyActivity::class.java)
            is BaptismFormTrainingDetailRoute -> startActivityWithRoute(context, route, BaptismFormTrainingDetailActivity::class.java)
            // The training list is a singleton with no data. The detail screen just above is a
            // data-carrying route, because it needs to know which training item to show.
            BaptismFormTrainingRoute -> startActivity(context, BaptismFormTrainingActivity::class.java)

            // calendar
            is CalendarChildRoute -> startActivityWithRoute(context, route, CalendarChildActivity::class.java)
            is CalendarMembersRoute -> startActivityWithRoute(context, route, CalendarMembersActivity::class.java)
            is CalendarRoute -> startActivityWithRoute(context, route, CalendarActivity::class.java)
            // Calendar search needs no input and opens plainly. The similarly named
            // CalendarSelectRoute is not handled here: it returns a result, so it is built in
            // getIntent instead.
            CalendarSearchRoute -> startActivity(context, CalendarSearchActivity::class.java)
            // The suggestion training screen is opened with a bare intent. Its activity lives
            // under the calendar feature package, and the mapping here is the only link between
            // route and screen.
            CalendarSuggestionTrainingRoute -> startActivity(context, CalendarSuggestionTrainingActivity::class.java)

            // church activity
            is ChurchActivityRoute -> startActivityWithRoute(context, route, ChurchActivityActivity::class.java)
            // Data-less branches and "is" branches are mixed within a group. The list of church
            // activities carries nothing, while the single ChurchActivityRoute above carries its
            // own payload.
            ChurchActivitiesListRoute -> startActivity(context, ChurchActivitiesListActivity::class.java)
            // The church unit list opens without input. The unit and organization screens that
            // follow carry data, so they go through startActivityWithRoute.
            ChurchUnitListRoute -> startActivity(context, ChurchUnitListActivity::class.java)
            is ChurchUnitOrganizationRoute -> startActivityWithRoute(context, route, ChurchUnitOrganizationActivity::class.java)
            is ChurchUnitRoute -> startActivityWithRoute(context, route, ChurchUnitActivity::class.java)

            // color settings
            ColorSettingsRoute -> startActivity(context, ColorSettingsActivity::class.java)

            // commitment
            is CommitmentEditRoute -> startActivityWithRoute(context, route, CommitmentEditActivity::class.java)
            // The commitment filter opens with no route data. Whatever filter state it edits must
            // come from somewhere other than this intent, because startActivity attaches no
            // extras.
            CommitmentFilterRoute -> startActivity(context, CommitmentFilterActivity::class.java)
            is CommitmentListRoute -> startActivityWithRoute(context, route, CommitmentListActivity::class.java)

            // communication selection
            is CommunicationSelectionRoute -> startActivityWithRoute(context, route, CommunicationSelectionActivity::class.java)

            // directions
            is DirectionsRoute -> startActivityWithRoute(context, route, DirectionsActivity::class.java)

            // edit person
            is EditPersonContactInfoRoute -> startActivityWithRoute(context, route, EditPersonContactInfoActivity::class.java)
            is EditPersonHouseholdRoute -> startActivityWithRoute(context, route, EditPersonHouseholdActivity::class.java)
            is EditPersonMoreInfoRoute -> startActivityWithRoute(context, route, EditPersonMoreInfoActivity::class.java)

            // event duration settings
            EventDurationDefaultsRoute -> startActivity(context, EventDurationDefaultsActivity::class.java)

            // feature settings
            FeatureSettingsRoute -> startActivity(context, FeatureSettingsActivity::class.java)

            // find through being taught
            FindThroughBeingTaughtRoute -> startActivity(context, FindThroughBeingTaughtActivity::class.java)

            // find through members
            FindThroughMembersRoute -> startActivity(context, FindThroughMembersActivity::class.java)

            // find through previously taught
            FindThroughPreviouslyTaughtRoute -> startActivity(context, FindThroughPreviouslyTaughtActivity::class.java)

            // followup
            FollowupRoute -> startActivity(context, FollowupActivity::class.java)

            // groups
            is GroupEditRoute -> startActivityWithRoute(context, route, GroupEditActivity::class.java)
            is GroupReadOnlyRoute -> startActivityWithRoute(context, route, GroupReadOnlyActivity::class.java)

            // individual text training
            IndividualTextTrainingRoute -> startActivity(context, IndividualTextTrainingActivity::class.java)

            // insights
            is InsightsCompanionshipIndicatorRoute -> startActivityWithRoute(context, route, InsightsCompanionshipIndicatorActivity::class.java)
            is InsightsPersonProgressRoute -> startActivityWithRoute(context, route, InsightsPersonProgressActivity::class.java)
            is InsightsRoute -> startActivityWithRoute(context, route, InsightsActivity::class.java)

            // interaction
            InteractionListRoute -> startActivity(context, InteractionListActivity::class.java)
            is InteractionRoute -> startActivityWithRoute(context, route, InteractionActivity::class.java)

            // key indicator
            is KeyIndicatorHistoryDetailsRoute -> startActivityWithRoute(context, route, KeyIndicatorHistoryDetailsActivity::class.java)

            // login
            is LoginRoute -> startActivityWithRoute(context, route, LoginActivity::class.java, clearTask = !route.credentialsExpired, noAnimation = true)

            // map search
            is MapSearchRoute -> startActivityWithRoute(context, route, MapSearchActivity::class.java)

            // merge pending
            MergePendingRoute -> startActivity(context, MergePendingActivity::class.java)

            // messages
            MessageListRoute -> startActivity(context, MessageListActivity::class.java)
            is MessageRoute -> startActivityWithRoute(context, route, MessageActivity::class.java)

            // mission
            is MissionAreaRoute -> startActivityWithRoute(context, route, MissionAreaActivity::class.java)
            is MissionaryServiceRoute -> startActivityWithRoute(context, route, MissionaryServiceActivity::class.java)
            // Mission search takes no input. MissionFilterRoute, by contrast, is not handled in
            // navigate; it appears in getIntent because the filter hands a result back.
            MissionSearchRoute -> startActivity(context, MissionSearchActivity::class.java)
            // The missionaries list opens with a bare intent and shows no data from the caller.
            // Only the area and service screens in this group receive a route.
            MissionariesRoute -> startActivity(context, MissionariesActivity::class.java)

            // nurture
            NurtureListRoute -> startActivity(context, NurtureListActivity::class.java)
            is NurtureRoute -> startActivityWithRoute(context, route, NurtureActivity::class.java)
            is NurtureTeachingItemsRoute -> startActivityWithRoute(context, route, NurtureTeachingItemsActivity::class.java)
            // Nurture training is a singleton route. NurtureEditMessageRoute belongs to the result
            // path in getIntent and is not opened here.
            NurtureTrainingRoute -> startActivity(context, NurtureTrainingActivity::class.java)

            // offer details
            is OfferDetailsRoute -> startActivityWithRoute(context, route, OfferDetailsActivity::class.java)

            // other finding activities
            OtherFindingActivitiesRoute -> startActivity(context, OtherFindingActivitiesActivity::class.java)

            // overdue baptisms
            is OverdueBaptismsRoute -> startActivityWithRoute(context, route, OverdueBaptismsActivity::class.java)

            // people search
            is PeopleSearchRoute -> startActivityWithRoute(context, route, PeopleSearchActivity::class.java)

            // person
            is PersonAvailabilityRoute -> startActivityWithRoute(context, route, PersonAvailabilityActivity::class.java)
            is PersonFellowshipperForEditRoute -> startActivityWithRoute(context, route, PersonFellowshipperForEditActivity::class.java)
            is PersonFellowshippersEditRoute -> startActivityWithRoute(context, route, PersonFellowshippersEditActivity::class.java)
            is PersonFilterEditRoute -> startActivityWithRoute(context, route, PersonFilterEditActivity::class.java)
            is PersonPlanNoteEditRoute -> startActivityWithRoute(context, route, PersonPlanNoteEditActivity::class.java)
            is PersonPlanNoteReadOnlyRoute -> startActivityWithRoute(context, route, PersonPlanNoteReadOnlyActivity::class.java)
            is PersonSacramentAttendanceRoute -> startActivityWithRoute(context, route, PersonSacramentAttendanceActivity::class.java)

            // photo
            is PhotoRoute -> startActivityWithRoute(context, route, PhotoActivity::class.java)

            // pin
            is PinRoute -> startActivityWithRoute(context, route, PinActivity::class.java, clearTask = route.newTask, noAnimation = true)

            // planned commitments
            is PlannedCommitmentsRoute -> startActivityWithRoute(context, route, PlannedCommitmentsActivity::class.java)

            // preference settings
            PreferenceSettingsRoute -> startActivity(context, PreferenceSettingsActivity::class.java)

            // principle lesson
            is PrincipleLessonRoute -> startActivityWithRoute(context, route, PrincipleLessonActivity::class.java)
            is PrinciplesAndCommitmentsRoute -> startActivityWithRoute(context, route, PrinciplesAndCommitmentsActivity::class.java)

            // principles
            PrinciplesFilterRoute -> startActivity(context, PrinciplesFilterActivity::class.java)
            is PrinciplesRoute -> startActivityWithRoute(context, route, PrinciplesActivity::class.java)

            // privacy notice
            PrivacyNoticeListRoute -> startActivity(context, PrivacyNoticeListActivity::class.java)
            is PrivacyNoticeRoute -> startActivityWithRoute(context, route, PrivacyNoticeActivity::class.java)

            // progress record training
            ProgressRecordTrainingRoute -> startActivity(context, ProgressRecordTrainingActivity::class.java)

            // quick note
            is QuickNoteEditRoute -> startActivityWithRoute(context, route, QuickNoteEditActivity::class.java)
            // The route name is plural and the activity name singular. The mapping on this line is
            // what joins them, so a search by one name will not find the other.
            QuickNotesListRoute -> startActivity(context, QuickNoteListActivity::class.java)

            // referrals
            is ReferralFeedbackRoute -> startActivityWithRoute(context, route, ReferralFeedbackActivity::class.java)
            is ReferralInfoRoute -> startActivityWithRoute(context, route, ReferralInfoActivity::class.java)
            is ReferralInsightPersonListRoute -> startActivityWithRoute(context, route, ReferralInsightPersonListActivity::class.java)
            is ReferralListRoute -> startActivityWithRoute(context, route, ReferralListActivity::class.java)

            // release notes
            ReleaseNotesRoute -> startActivity(context, ReleaseNotesActivity::class.java)

            // sacrament attendance
            is SacramentAttendanceEditRoute -> startActivityWithRoute(context, route, SacramentAttendanceEditActivity::class.java)
            is SacramentAttendanceReadOnlyRoute -> startActivityWithRoute(context, route, SacramentAttendanceReadOnlyActivity::class.java)
            is ChurchInvitationListRoute -> startActivityWithRoute(context, route, ChurchInvitationListActivity::class.java)

            // schedule message training
            ScheduleMessageTrainingRoute -> startActivity(context, ScheduleMessageTrainingActivity::class.java)

            // search members
            is SearchMembersRoute -> startActivityWithRoute(context, route, SearchMembersActivity::class.java)

            // select background info tags
            is SelectBackgroundInfoTagsRoute -> startActivityWithRoute(context, route, SelectBackgroundInfoTagsActivity::class.java)

            // select group
            is SelectGroupsRoute -> startActivityWithRoute(context, route, SelectGroupsActivity::class.java)

            // select help needed tags
            is SelectHelpNeededTagsRoute -> startActivityWithRoute(context, route, SelectHelpNeededTagsActivity::class.java)

            // select lane
            SelectLaneRoute -> startActivity(context, SelectLaneActivity::class.java)

            // send
            is SendRoute -> startActivityWithRoute(context, route, SendActivity::class.java)

            // settings
            SettingsRoute -> startActivity(context, SettingsActivity::class.java)

            // share
            is ShareLinkRoute -> startActivityWithRoute(context, route, ShareLinkActivity::class.java)
            is ShareLocalUnitActivityRoute -> startActivityWithRoute(context, route, ShareLocalUnitActivityActivity::class.java)

            // stop teaching
            is StopTeachingEditRoute -> startActivityWithRoute(context, route, StopTeachingEditActivity::class.java)
            is StopTeachingReadOnlyRoute -> startActivityWithRoute(context, route, StopTeachingReadOnlyActivity::class.java)

            // submitted baptism forms
            is SubmittedBaptismFormsRoute -> startActivityWithRoute(context, route, SubmittedBaptismFormsActivity::class.java)

            // sync
            SyncActionMessagesRoute -> startActivity(context, SyncActionMessagesActivity::class.java)
            is SyncProgressRoute -> startActivityWithRoute(context, route, SyncProgressActivity::class.java, clearTask = true)

            // tasks
            is TaskEditRoute -> startActivityWithRoute(context, route, TaskEditActivity::class.java)
            // The task list needs no input. The edit and read-only task screens on either side
            // carry a route that identifies the task.
            TaskListRoute -> startActivity(context, TaskListActivity::class.java)
            is TaskReadOnlyRoute -> startActivityWithRoute(context, route, TaskReadOnlyActivity::class.java)

            // teaching record
            is TeachingRecordRoute -> startActivityWithRoute(context, route, TeachingRecordActivity::class.java)

            // tracking progress
            is TrackingProgressRoute -> startActivityWithRoute(context, route, TrackingProgressActivity::class.java)

            // training
            TrainingItemsRoute -> startActivity(context, TrainingItemsActivity::class.java)
            // This route is grouped under training here, but its activity comes from the mission
            // feature package. The branch is the only place the two are tied together.
            TrainingModeInfoRoute -> startActivity(context, TrainingModeInfoActivity::class.java)
            // This is a training screen whose activity lives in the referrals package. It opens
            // with a bare intent like the other training entries.
            Uncontacted24HourTrainingRoute -> startActivity(context, Uncontacted24HourTrainingActivity::class.java)

            // unreported
            is UnreportedRoute -> startActivityWithRoute(context, route, UnreportedActivity::class.java)

            // upcoming baptisms
            is UpcomingBaptismsRoute -> startActivityWithRoute(context, route, UpcomingBaptismsActivity::class.java)

            // video
            is VideoRoute -> startActivityWithRoute(context, route, VideoActivity::class.java)

            // weekly planning
            is WeeklyPlanningKeyIndicatorGoalRoute -> startActivityWithRoute(context, route, WeeklyPlanningKeyIndicatorGoalActivity::class.java)
            // The weekly planning sub-lists on this and the following lines are all singletons
            // started without data. Only WeeklyPlanningRoute and
            // WeeklyPlanningKeyIndicatorGoalRoute in this group carry a route payload.
            WeeklyPlanningNewMembersRoute -> startActivity(context, WeeklyPlanningNewMembersActivity::class.java)
            // This line follows the same pattern as the line above: no route extra and no flags,
            // so the screen works out its own content.
            WeeklyPlanningOtherPeopleBeingTaughtRoute -> startActivity(context, WeeklyPlanningOtherPeopleBeingTaughtActivity::class.java)
            // This screen is started with only the activity class, so nothing the caller knows
            // reaches it through the intent.
            WeeklyPlanningPartMemberHouseholdsRoute -> startActivity(context, WeeklyPlanningPartMemberHouseholdsActivity::class.java)
            // This is another data-less weekly planning list, matched by object equality.
            WeeklyPlanningPeopleWithInterestRoute -> startActivity(context, WeeklyPlanningPeopleWithInterestActivity::class.java)
            // This screen opens through startActivity, which also means the current task and back
            // stack are left unchanged.
            WeeklyPlanningProspectiveEldersRoute -> startActivity(context, WeeklyPlanningProspectiveEldersActivity::class.java)
            // This screen is started plainly and lands on top of whatever is open, so Back returns
            // to the caller.
            WeeklyPlanningRecentlyAttendedSacramentRoute -> startActivity(context, WeeklyPlanningRecentlyAttendedSacramentActivity::class.java)
            // This is a singleton route with no payload, routed like the other sub-lists.
            WeeklyPlanningReturningMembersRoute -> startActivity(context, WeeklyPlanningReturningMembersActivity::class.java)
            is WeeklyPlanningRoute -> startActivityWithRoute(context, route, WeeklyPlanningActivity::class.java)
            // This is the last weekly planning sub-list, and it too uses a bare intent. The "is
            // WeeklyPlanningRoute" branch just above is the only one in this group placed among
            // these that carries data.
            WeeklyPlanningWithBaptismalDateRoute -> startActivity(context, WeeklyPlanningWithBaptismalDateActivity::class.java)
        }
    }

    /**
     * Only EventEditRoute may be started without a result launcher. Every other result route
     * throws IllegalStateException, so callers must go through navigateForResult or getIntent for
     * them. EventEditRoute is started here with its route attached and with no result delivered
     * back.
     */
    override fun navigate(context: Context, route: NavigationRouteWithResult) {
        // The else branch lets this when accept the whole result-route type while handling a
        // single case. Every other subtype lands on the exception instead of being silently
        // ignored.
        when (route) {
            // event
            is EventEditRoute -> context.startActivity(getActivityIntent(context, route, EventEditActivity::class.java))

            else -> throw IllegalStateException("Unhandled navigate to NavigationRouteWithResult without activity result launcher")
        }
    }

    /**
     * Builds, without starting, the intent for each result-returning route. Because this when is
     * used as a value and has no else, it compiles only while it covers every subtype of
     * NavigationRouteWithResult, so a new result route forces a branch here. Every branch,
     * including the object branches CustomCommitmentRoute and CustomPrincipleRoute, attaches the
     * route through getActivityIntent. ReferralInfoWithResultRoute opens the same
     * ReferralInfoActivity that ReferralInfoRoute opens in navigate; which one is used decides
     * whether a result comes back.
     */
    override fun getIntent(context: Context, route: NavigationRouteWithResult): Intent =
        when (route) {
            // commitment
            is AddAdditionalCommitmentsRoute -> getActivityIntent(context, route, AddAdditionalCommitmentsActivity::class.java)
            is AddCommitmentsRoute -> getActivityIntent(context, route, AddCommitmentsActivity::class.java)

            // person
            is AddPersonRoute -> getActivityIntent(context, route, AddPersonActivity::class.java)

            // principles
            is AddPrinciplesReportRoute -> getActivityIntent(context, route, AddPrinciplesReportActivity::class.java)
            is AddPrinciplesRoute -> getActivityIntent(context, route, AddPrinciplesActivity::class.java)

            // interaction
            is ArchiveInteractionRoute -> getActivityIntent(context, route, ArchiveInteractionActivity::class.java)
            is TransferInteractionRoute -> getActivityIntent(context, route, TransferInteractionActivity::class.java)

            // teaching record
            is AssignmentRoute -> getActivityIntent(context, route, AssignmentActivity::class.java)

            // calendar
            is CalendarSelectRoute -> getActivityIntent(context, route, CalendarSelectActivity::class.java)

            // commitment
            CustomCommitmentRoute -> getActivityIntent(context, route, CustomCommitmentActivity::class.java)

            // principles
            CustomPrincipleRoute -> getActivityIntent(context, route, CustomPrincipleActivity::class.java)

            // event
            is CustomRepeatRoute -> getActivityIntent(context, route, CustomRepeatActivity::class.java)

            // person
            is DeletePersonRoute -> getActivityIntent(context, route, DeletePersonActivity::class.java)

            // event
            is EventCommitmentsRoute -> getActivityIntent(context, route, EventCommitmentsActivity::class.java)
            is EventEditRoute -> getActivityIntent(context, route, EventEditActivity::class.java)
            is EventLessonOutlineRoute -> getActivityIntent(context, route, EventLessonOutlineActivity::class.java)
            is EventLessonReportRoute -> getActivityIntent(context, route, EventLessonReportActivity::class.java)
            is EventPrinciplesRoute -> getActivityIntent(context, route, EventPrinciplesActivity::class.java)
            is EventReadOnlyRoute -> getActivityIntent(context, route, EventReadOnlyActivity::class.java)

            // event lesson report
            is IndividualEventLessonReportRoute -> getActivityIntent(context, route, IndividualEventLessonReportActivity::class.java)

            // key indicator
            is KeyIndicatorInsightRoute -> getActivityIntent(context, route, KeyIndicatorInsightActivity::class.java)

            // map
            is MapRoute -> getActivityIntent(context, route, MapActivity::class.java)

            // person
            is MergeRoute -> getActivityIntent(context, route, MergeActivity::class.java)

            // filter
            is MissionFilterRoute -> getActivityIntent(context, route, MissionFilterActivity::class.java)

            // event
            is NotificationMinutesRoute -> getActivityIntent(context, route, NotificationMinutesActivity::class.java)

            // nurture
            is NurtureEditMessageRoute -> getActivityIntent(context, route, NurtureEditMessageActivity::class.java)

            // map
            is PlaceRoute -> getActivityIntent(context, route, PlaceActivity::class.java)

            // referral
            is ReferralInfoWithResultRoute -> getActivityIntent(context, route, ReferralInfoActivity::class.java)

            // sacrament attendance
            is ReportAttendanceRoute -> getActivityIntent(context, route, ReportAttendanceActivity::class.java)
            is SacramentAttendanceStatusRoute -> getActivityIntent(context, route, SacramentAttendanceStatusActivity::class.java)

            // send
            is SelectMissionaryRoute -> getActivityIntent(context, route, SelectMissionaryActivity::class.java)
            is SelectPeopleRoute -> getActivityIntent(context, route, SelectPeopleActivity::class.java)
            is SelectProsAreaRoute -> getActivityIntent(context, route, SelectProsAreaActivity::class.java)

            // baptism forms
            is SignatureRoute -> getActivityIntent(context, route, SignatureActivity::class.java)
        }

    /**
     * This builder is shared by getIntent and by the direct EventEditRoute start. It attaches the
     * route but adds no flags, so the activity opens in the caller's task on top of the current
     * screen.
     */
    private fun getActivityIntent(context: Context, route: NavigationRouteWithResult, activityClass: Class<out AppCompatActivity>): Intent {
        // An explicit component intent is used, so only activityClass inside this app can receive
        // it. The intent needs a Context only to resolve the package.
        return Intent(context, activityClass).apply {
            // addNavRoute stores the route in the intent so the target activity can read it back.
            // The helper is passed a result route here, where startActivityWithRoute passes a
            // plain NavigationRoute.
            addNavRoute(route)
        }
    }

    /**
     * Used for data-less routes. The intent gets no extras and no flags, so the screen opens above
     * the caller in the same task, provided context can start an activity in that way.
     */
    private fun startActivity(context: Context, activityClass: Class<out AppCompatActivity>) {
        Intent(context, activityClass).also {
            // The activity is launched straight from the given context. No result is expected, and
            // the caller keeps no handle on the new screen.
            context.startActivity(it)
        }
    }

    /**
     * Starts a screen that receives the route payload. Both options default to false, which gives
     * a plain start on top of the current stack. Only login, PIN and sync progress pass either
     * option.
     */
    private fun startActivityWithRoute(context: Context, route: NavigationRoute, activityClass: Class<out AppCompatActivity>, clearTask: Boolean = false, noAnimation: Boolean = false) {
        Intent(context, activityClass).apply {
            // The route is attached before any flags are added. The order does not matter to
            // Android, but the route must be present before startActivity sends the intent.
            addNavRoute(route)
            if (clearTask) {
                // CLEAR_TASK takes effect only together with NEW_TASK. That is why both are set.
                // With the pair set, every existing activity in the target task is finished, and
                // the new one becomes its root.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            if (noAnimation) {
                // This flag suppresses only the transition into this screen. It is set for login
                // and PIN so they appear without a slide.
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }.also {
            // The intent is started from the caller's context. With clearTask set, the caller
            // itself is finished as part of the cleared task.
            context.startActivity(it)
        }
    }

    /**
     * Switches to a top-level screen with HomeActivity kept beneath it. It acts only when context
     * resolves to an activity through getActivity; if that gives null, nothing happens. When the
     * current activity already is the requested class, no intent is started. In that case only
     * CalendarActivity gets a callback, so for example navigating to the map while on the map does
     * nothing.
     */
    private fun startTopLevelActivity(context: Context, route: NavigationTopLevelRoute, activityClass: Class<out AppCompatActivity>, clearTask: Boolean) {
        // The class check on the next line compares the runtime class of the resolved activity,
        // not the type of context. For that reason a wrapped context still has to resolve to the
        // real activity.
        context.getActivity()?.also { activity ->
            if (activity::class.java != activityClass) {
                // home is always placed beneath the requested top level screen
                val homeIntent = Intent(context, HomeActivity::class.java)
                // When clearTask is set, home starts a fresh task and every screen already open is
                // finished first. Home then becomes the root, with the target placed above it.
                if (clearTask) {
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                } else {
                    // Without clearTask, CLEAR_TOP finishes anything above an existing
                    // HomeActivity in the task, and SINGLE_TOP reuses that home instance rather
                    // than creating a second one. For example, going from People to Map removes
                    // People, keeps the same Home, and puts Map on top.
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }

                // The target intent carries the route but no flags of its own. Its placement in
                // the stack comes from being second in the array passed to startActivities.
                Intent(context, activityClass).apply {
                    addNavRoute(route)
                }.also {
                    // The route is not sent when home is the target: only homeIntent is started,
                    // and it carries no route. This check can only be true when the current screen
                    // is not home, because same-class requests never reach it.
                    if (activityClass == HomeActivity::class.java) {
                        // Starting homeIntent alone applies either the task clear or the clear-top
                        // reuse. Home ends up as the visible screen, and nothing is stacked above
                        // it.
                        context.startActivity(homeIntent)
                    } else {
                        // startActivities pushes the intents in array order, so home goes
                        // underneath and the requested screen on top. Pressing Back from the
                        // top-level screen therefore returns to home rather than to whatever was
                        // open before.
                        context.startActivities(arrayOf(homeIntent, it))
                    }
                }
            } else if (activity is CalendarActivity) {
                // The calendar is already showing, so no second calendar is stacked. The running
                // instance is told instead, and the route and clearTask are not used in this case.
                activity.onMoveToCalendarWhenAlreadyOnCalendar()
            }
        }
    }

    /**
     * Forwards unchanged to the external helper. AddPhoneContactExternalRoute reaches the same
     * helper call through navigateToExternalRoute, so both paths behave alike.
     */
    override fun addPhoneContact(context: Context, person: Person) {
        externalIntentUtil.addPhoneContact(context, person)
    }

    /**
     * The phone number is passed as given. Any formatting or permission handling is left to the
     * helper.
     */
    override fun callPhone(context: Context, phoneNumber: String) {
        externalIntentUtil.callPhone(context, phoneNumber)
    }

    /**
     * Starts a result-returning screen through a launcher the caller registered earlier. The
     * result is delivered to that registration's callback, not to this method, which returns as
     * soon as the launch is queued.
     */
    override fun navigateForResult(context: Context, activityResultLauncher: ActivityResultLauncher<NavigationRouteWithResult>, route: NavigationRouteWithResult) {
        // Only the route is passed on. The launcher's contract decides how the route becomes an
        // intent.
        activityResultLauncher.launch(route)
    }

    /**
     * Opens screens that belong to the system or other apps. System settings pages are built here
     * from Settings actions; maps, links, the store listing and contacts are delegated to
     * externalIntentUtil.
     */
    override fun navigateToExternalRoute(context: Context, route: NavigationExternalRoute) {
        when (route) {
            ApplicationDetailsSettingExternalRoute -> {
                // This settings action opens the system page for a single app. The data URI on the
                // following lines names the package that page shows.
                val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // NEW_TASK lets this start succeed from a context that is not an activity, and
                // places the settings page in its own task.
                myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The result has the form "package:" followed by the app's ID. applicationId is
                // used rather than context.packageName, unlike the notification settings branch.
                myAppSettings.setData(Uri.fromParts("package", applicationId, null))
                context.startActivity(myAppSettings)
            }
            // This intent carries no flags or data. The date settings page opens in the caller's
            // task as a plain system screen.
            DeviceDateAndTimeSettingsExternalRoute -> context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            DeviceNotificationSettingsExternalRoute -> {
                // The notification page is identified by an extra rather than by a data URI. The
                // system reads the target package from EXTRA_APP_PACKAGE.
                Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    // Assigning flags with "=" replaces any flags already on the intent. Since the
                    // intent is new, the result is exactly NEW_TASK.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The package comes from the running context, so it names whichever package
                    // this context belongs to.
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }.also { context.startActivity(it) }
            }
            ScheduleExactAlarmSettingExternalRoute -> {
                // This settings action exists only from Android 12 (API S). On older versions the
                // branch does nothing, the caller gets no signal, and no screen opens.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // As with app details, the page is pointed at this app through a "package:"
                    // URI built from applicationId.
                    intent.setData(Uri.fromParts("package", applicationId, null))
                    context.startActivity(intent)
                }
            }
            is GoogleMapsDirections -> {
                // Start and destination may each be null. The safe calls pass null for both the
                // address and the coordinates of a missing location, and leave it to the helper to
                // choose a start when none is given.
                externalIntentUtil.openGoogleMapsForDirections(
                    context,
                    destinationAddress = route.destinationLocation?.address,
                    destinationLatLong = route.destinationLocation?.latLong,
                    startAddress = route.startLocation?.address,
                    startLatLong = route.startLocation?.latLong
                )
            }
            is GoogleMapsLocation -> {
                // Shows a single place, given by an address and optional coordinates, instead of a
                // route between two points.
                externalIntentUtil.openGoogleMapsForLocation(
                    context,
                    route.address,
                    route.destinationLat?.let { lat -> route.destinationLong?.let { long -> LatLong(lat, long) } }
                )
            }
            // A fixed web link opened through openLink, the same path used by this class's other
            // link routes.
            PreachMyGospelExternalRoute -> openLink(
                context,
                "https://www.churchofjesuschrist.org/study/manual/preach-my-gospel-2023"
            )
            // A fixed link to an anchored section of the same site. The fragment after "#" selects
            // the paragraph.
            PreachMyGospelAskForReferralsMessageExternalRoute -> openLink(
                context,
                "https://www.churchofjesuschrist.org/study/manual/preach-my-gospel-2023/17-chapter-9?id=p155#p155"
            )
            // This link uses a custom URI scheme rather than https. Whether it opens depends on an
            // app on the device handling that scheme through openLink.
            PreachMyGospelBaptismalInterviewExternalRoute -> openLink(
                context,
                "gospellibrary://content/manual/general-handbook/31#p151"
            )
            // The store listing is opened by the helper, not by a link built here, so the URI and
            // any fallback are decided there.
            PreachMyGospelPlayStoreListingExternalRoute -> externalIntentUtil.openPreachMyGospelPlayStoreListing(context)
            is AddPhoneContactExternalRoute -> externalIntentUtil.addPhoneContact(context, route.person)
        }
    }

    /**
     * Dispatches each top-level route to its activity. Every branch goes through
     * startTopLevelActivity, so the home-below-target stacking and the same-screen check apply to
     * all of them. clearTask is passed through unchanged.
     */
    override fun navigateTopLevel(context: Context, route: NavigationTopLevelRoute, clearTask: Boolean) {
        when (route) {
            is CalendarTopLevelRoute -> startTopLevelActivity(context, route, CalendarActivity::class.java, clearTask)
            // The singleton object is passed rather than the matched route. Because the match was
            // by equality, the two are the same value.
            HomeTopLevelRoute -> startTopLevelActivity(context, HomeTopLevelRoute, HomeActivity::class.java, clearTask)
            // The map opens here as a top-level screen with no payload. MapRoute, which carries
            // data and returns a result, is served by getIntent instead.
            MapTopLevelRoute -> startTopLevelActivity(context, MapTopLevelRoute, MapActivity::class.java, clearTask)
            // The people screen is switched to with home beneath it. If people is already showing,
            // nothing happens.
            PeopleTopLevelRoute -> startTopLevelActivity(context, PeopleTopLevelRoute, PeopleActivity::class.java, clearTask)
            // Sync is a top-level screen here. SyncProgressRoute in navigate instead clears the
            // task outright.
            SyncTopLevelRoute -> startTopLevelActivity(context, SyncTopLevelRoute, SyncActivity::class.java, clearTask)
        }
    }

    /**
     * Takes an Activity rather than a Context, unlike most members, and passes it straight to the
     * helper. The message may be null.
     */
    override fun openAndroidSharesheet(activity: Activity, message: String?) {
        externalIntentUtil.openAndroidSharesheet(activity, message)
    }

    /**
     * Returns the helper's Boolean unchanged, so the caller can tell whether the app could be
     * opened.
     */
    override fun openApp(context: Context, appPackageName: String): Boolean {
        return externalIntentUtil.openApp(context, appPackageName)
    }

    /**
     * Passes both a web URI and an optional app URI to the helper, which decides which one to use.
     */
    override fun openFacebookLink(context: Context, uri: String, appUri: String?) {
        externalIntentUtil.openFacebookLink(context, uri, appUri)
    }

    /**
     * Forwards the URI unchanged to the helper.
     */
    override fun openFacebookMessengerLink(context: Context, uri: String) {
        externalIntentUtil.openFacebookMessengerLink(context, uri)
    }

    /**
     * The caller's launcher and error callback go straight to the helper. Any result and any error
     * are reported through them, not through a return value.
     */
    override fun openGospelLibraryLinking(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>, onError: () -> Unit) {
        externalIntentUtil.openGospelLibraryLinking(context, activityResultLauncher, onError)
    }

    /**
     * Shared by the link routes in navigateToExternalRoute and by outside callers. Both paths
     * reach the same helper call.
     */
    override fun openLink(context: Context, uri: String) {
        externalIntentUtil.openLink(context, uri)
    }

    /**
     * Returns the helper's Boolean so the caller can react when the target app could not be
     * opened. The message may be null.
     */
    override fun openSocialMedia(context: Context, packageName: String, message: String?): Boolean {
        return externalIntentUtil.openSocialMedia(context, packageName, message)
    }

    override fun sendEmail(context: Context, emailInfo: EmailInfo) {
        // The argument order differs from the other delegations: emailInfo comes first, then
        // context, and the third argument is always null here.
        emailIntentUtil.sendEmail(emailInfo, context, null)
    }

    /**
     * Single-recipient form. Both the number and the message may be null and are passed through
     * unchanged.
     */
    override fun sendText(context: Context, phoneNumber: String?, message: String?) {
        externalIntentUtil.sendText(context, phoneNumber, message)
    }

    /**
     * Overload for several recipients. The list is handed over as is, so an empty list reaches the
     * helper untouched.
     */
    override fun sendText(context: Context, phoneNumbers: List<String>, message: String?) {
        externalIntentUtil.sendText(context, phoneNumbers, message)
    }

    /**
     * Number and message may each be null. The helper decides what to open when they are missing.
     */
    override fun sendWhatsApp(context: Context, phoneNumber: String?, message: String?) {
        externalIntentUtil.sendWhatsApp(context, phoneNumber, message)
    }

    /**
     * Records which screen is current, or clears it with null. This class only forwards the value;
     * navigationScreenService owns that state.
     */
    override fun updateCurrentNavigationScreen(screen: NavigationScreen?) {
        navigationScreenService.updateCurrentNavigationScreen(screen)
    }
}
