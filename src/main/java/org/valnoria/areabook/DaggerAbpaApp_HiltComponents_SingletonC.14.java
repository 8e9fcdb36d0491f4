package org.valnoria.areabook;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

import dagger.internal.Preconditions;
import org.valnoria.areabook.core.ui.BaseComposeActivity;
import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListActivity;
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyActivity;
import org.valnoria.areabook.feature.baptismforms.list.BaptismFormActionListActivity;
import org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyActivity;
import org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingActivity;
import org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailActivity;
import org.valnoria.areabook.feature.calendar.CalendarActivity;
import org.valnoria.areabook.feature.calendar.child.CalendarChildActivity;
import org.valnoria.areabook.feature.calendar.members.CalendarMembersActivity;
import org.valnoria.areabook.feature.calendar.members.search.SearchMembersActivity;
import org.valnoria.areabook.feature.calendar.search.CalendarSearchActivity;
import org.valnoria.areabook.feature.calendar.select.CalendarSelectActivity;
import org.valnoria.areabook.feature.churchunits.list.ChurchUnitListActivity;
import org.valnoria.areabook.feature.churchunits.unit.ChurchUnitActivity;
import org.valnoria.areabook.feature.churchunits.unit.organization.ChurchUnitOrganizationActivity;
import org.valnoria.areabook.feature.commitment.filter.CommitmentFilterActivity;
import org.valnoria.areabook.feature.commitment.list.CommitmentListActivity;
import org.valnoria.areabook.feature.communicationselection.training.IndividualTextTrainingActivity;
import org.valnoria.areabook.feature.dataprivacy.list.PrivacyNoticeListActivity;
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeActivity;
import org.valnoria.areabook.feature.event.edit.EventEditActivity;
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyActivity;
import org.valnoria.areabook.feature.event.repeat.CustomRepeatActivity;
import org.valnoria.areabook.feature.event.sharecontent.ShareLinkActivity;
import org.valnoria.areabook.feature.followup.FollowupActivity;
import org.valnoria.areabook.feature.groups.edit.GroupEditActivity;
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyActivity;
import org.valnoria.areabook.feature.home.HomeActivity;
import org.valnoria.areabook.feature.insights.InsightsActivity;
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsActivity;
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsActivity;
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsActivity;
import org.valnoria.areabook.feature.insights.companionshipindicator.InsightsCompanionshipIndicatorActivity;
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightActivity;
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsActivity;
import org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressActivity;
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListActivity;
import org.valnoria.areabook.feature.interactions.interaction.InteractionActivity;
import org.valnoria.areabook.feature.interactions.list.InteractionListActivity;
import org.valnoria.areabook.feature.map.MapActivity;
import org.valnoria.areabook.feature.map.directions.DirectionsActivity;
import org.valnoria.areabook.feature.map.search.MapSearchActivity;
import org.valnoria.areabook.feature.messages.list.MessageListActivity;
import org.valnoria.areabook.feature.messages.message.MessageActivity;
import org.valnoria.areabook.feature.mission.area.MissionAreaActivity;
import org.valnoria.areabook.feature.mission.missionaries.MissionariesActivity;
import org.valnoria.areabook.feature.mission.search.MissionSearchActivity;
import org.valnoria.areabook.feature.mission.trainingmode.TrainingModeInfoActivity;
import org.valnoria.areabook.feature.nurture.NurtureActivity;
import org.valnoria.areabook.feature.nurture.list.NurtureListActivity;
import org.valnoria.areabook.feature.nurture.teachingitems.NurtureTeachingItemsActivity;
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingActivity;
import org.valnoria.areabook.feature.people.PeopleActivity;
import org.valnoria.areabook.feature.people.mergepending.MergePendingActivity;
import org.valnoria.areabook.feature.people.search.PeopleSearchActivity;
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListActivity;
import org.valnoria.areabook.feature.referrals.list.ReferralListActivity;
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsActivity;
import org.valnoria.areabook.feature.referrals.training.Uncontacted24HourTrainingActivity;
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyActivity;
import org.valnoria.areabook.feature.settings.SettingsActivity;
import org.valnoria.areabook.feature.settings.colors.ColorSettingsActivity;
import org.valnoria.areabook.feature.settings.features.FeatureSettingsActivity;
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsActivity;
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesActivity;
import org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyActivity;
import org.valnoria.areabook.feature.sync.SyncActivity;
import org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesActivity;
import org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateActivity;
import org.valnoria.areabook.feature.tasks.edit.TaskEditActivity;
import org.valnoria.areabook.feature.tasks.list.TaskListActivity;
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyActivity;
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordActivity;
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentActivity;
import org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonActivity;
import org.valnoria.areabook.feature.teachingrecord.personplannote.readonly.PersonPlanNoteReadOnlyActivity;
import org.valnoria.areabook.feature.teachingrecord.profile.photo.PhotoActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.filter.PrinciplesFilterActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.PrinciplesAndCommitmentsActivity;
import org.valnoria.areabook.feature.teachingrecord.progress.training.ProgressRecordTrainingActivity;
import org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressActivity;
import org.valnoria.areabook.feature.training.TrainingItemsActivity;
import org.valnoria.areabook.feature.training.schedulemessage.ScheduleMessageTrainingActivity;
import org.valnoria.areabook.feature.unreported.UnreportedActivity;
import org.valnoria.areabook.feature.video.VideoActivity;
import org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught.FindThroughBeingTaughtActivity;
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalActivity;
import org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities.OtherFindingActivitiesActivity;
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity;
import org.valnoria.areabook.view.DismissNotificationActivity;
import org.valnoria.areabook.view.MainActivity;
import org.valnoria.areabook.view.UriRouterActivity;

/**
 * Holds the singleton-scoped component graph. The nested types here build and implement the
 * activity-level component, which is tied to one SingletonCImpl and one ActivityRetainedCImpl.
 */
public final class DaggerAbpaApp_HiltComponents_SingletonC {

  /**
   * Collects the one Activity the activity component needs, then creates it in build(). Every
   * component this builder creates shares the same singleton and retained-scope instances passed
   * in at construction.
   */
  public static final class ActivityCBuilder implements AbpaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final and starts as null. activity() can overwrite it, and each build() uses whatever
     * value is set at that moment.
     */
    private Activity activity;

    // Entry point for callers elsewhere in the component; the int argument only selects this overload.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Only the public overload calls this constructor. Callers outside this class must go through
     * the int-argument form.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null as soon as it is set. Preconditions.checkNotNull throws NullPointerException,
     * so a null activity never reaches build(). Returns this so the setter can be chained with
     * build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each call returns a new ActivityCImpl. Calling build() twice gives two separate activity
     * components that share the same singleton and retained-scope parents.
     */
    @Override
    public AbpaApp_HiltComponents.ActivityC build() {
      // Runs before the component is constructed. If Preconditions.checkBuilderRequirement throws,
      // no ActivityCImpl is created and the exception reaches the caller of build().
      Preconditions.checkBuilderRequirement(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * The activity-scoped component. It forwards members injection for the three view activities to
   * private helpers, and every other inject method leaves its activity unchanged. It also creates
   * view-component builders that point back to this instance.
   */
  public static final class ActivityCImpl extends AbpaApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Holds a reference to this instance so viewComponentBuilder() can hand the same activity
     * component to ViewCBuilder, next to the two parent components.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps only the two parent components. The activity passed in is not stored on this instance.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * This override only forwards. The injection work for MainActivity is in injectMainActivity2,
     * so changes to what MainActivity receives belong there.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    /**
     * This override only forwards to injectUriRouterActivity2. Whatever UriRouterActivity receives
     * is decided in that helper.
     */
    @Override
    public void injectUriRouterActivity(UriRouterActivity activity) {
      injectUriRouterActivity2(activity);
    }

    /**
     * This override only forwards to injectDismissNotificationActivity2. Whatever
     * DismissNotificationActivity receives is decided in that helper.
     */
    @Override
    public void injectDismissNotificationActivity(DismissNotificationActivity activity) {
      injectDismissNotificationActivity2(activity);
    }

    /**
     * Empty body, so nothing is injected and the activity is left as passed. Every inject method
     * below with an empty body behaves the same way. An activity that later needs injected members
     * must get a body here, or its fields stay at their defaults.
     */
    @Override
    public void injectAreaNoteListActivity(AreaNoteListActivity activity) {
    }

    @Override
    public void injectAreaNoteReadOnlyActivity(AreaNoteReadOnlyActivity activity) {
    }

    @Override
    public void injectSacramentAttendanceReadOnlyActivity(
        SacramentAttendanceReadOnlyActivity activity) {
    }

    @Override
    public void injectBaptismFormActionListActivity(BaptismFormActionListActivity activity) {
    }

    @Override
    public void injectBaptismFormReadOnlyActivity(BaptismFormReadOnlyActivity activity) {
    }

    @Override
    public void injectBaptismFormTrainingActivity(BaptismFormTrainingActivity activity) {
    }

    @Override
    public void injectBaptismFormTrainingDetailActivity(BaptismFormTrainingDetailActivity activity) {
    }

    @Override
    public void injectCalendarActivity(CalendarActivity activity) {
    }

    @Override
    public void injectCalendarChildActivity(CalendarChildActivity activity) {
    }

    @Override
    public void injectCalendarMembersActivity(CalendarMembersActivity activity) {
    }

    @Override
    public void injectSearchMembersActivity(SearchMembersActivity activity) {
    }

    @Override
    public void injectCalendarSearchActivity(CalendarSearchActivity activity) {
    }

    @Override
    public void injectCalendarSelectActivity(CalendarSelectActivity activity) {
    }

    /**
     * The base activity classes also get an empty body. Calling this for a subclass instance does
     * not set any base-class fields.
     */
    @Override
    public void injectBaseComposeActivity(BaseComposeActivity activity) {
    }

    /**
     * Same as above for the drawer base class. No fields of BaseComposeDrawerActivity are filled
     * by this call.
     */
    @Override
    public void injectBaseComposeDrawerActivity(BaseComposeDrawerActivity activity) {
    }

    @Override
    public void injectUnreportedActivity(UnreportedActivity activity) {
    }

    @Override
    public void injectVideoActivity(VideoActivity activity) {
    }

    @Override
    public void injectSyncActivity(SyncActivity activity) {
    }

    @Override
    public void injectAutoUpdateActivity(AutoUpdateActivity activity) {
    }

    @Override
    public void injectSyncActionMessagesActivity(SyncActionMessagesActivity activity) {
    }

    @Override
    public void injectDeletePersonActivity(DeletePersonActivity activity) {
    }

    @Override
    public void injectAssignmentActivity(AssignmentActivity activity) {
    }

    @Override
    public void injectTeachingRecordActivity(TeachingRecordActivity activity) {
    }

    @Override
    public void injectTrackingProgressActivity(TrackingProgressActivity activity) {
    }

    @Override
    public void injectProgressRecordTrainingActivity(ProgressRecordTrainingActivity activity) {
    }

    @Override
    public void injectPhotoActivity(PhotoActivity activity) {
    }

    @Override
    public void injectPersonSacramentAttendanceActivity(PersonSacramentAttendanceActivity activity) {
    }

    @Override
    public void injectPrinciplesActivity(PrinciplesActivity activity) {
    }

    @Override
    public void injectPrinciplesFilterActivity(PrinciplesFilterActivity activity) {
    }

    @Override
    public void injectMergePendingActivity(MergePendingActivity activity) {
    }

    @Override
    public void injectCommitmentFilterActivity(CommitmentFilterActivity activity) {
    }

    @Override
    public void injectPrivacyNoticeActivity(PrivacyNoticeActivity activity) {
    }

    @Override
    public void injectPeopleActivity(PeopleActivity activity) {
    }

    @Override
    public void injectCommitmentListActivity(CommitmentListActivity activity) {
    }

    @Override
    public void injectMessageListActivity(MessageListActivity activity) {
    }

    @Override
    public void injectPeopleSearchActivity(PeopleSearchActivity activity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
    }

    @Override
    public void injectMissionariesActivity(MissionariesActivity activity) {
    }

    @Override
    public void injectTaskListActivity(TaskListActivity activity) {
    }

    @Override
    public void injectTaskEditActivity(TaskEditActivity activity) {
    }

    @Override
    public void injectGroupEditActivity(GroupEditActivity activity) {
    }

    @Override
    public void injectTaskReadOnlyActivity(TaskReadOnlyActivity activity) {
    }

    @Override
    public void injectGroupReadOnlyActivity(GroupReadOnlyActivity activity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity activity) {
    }

    @Override
    public void injectQuickNoteListActivity(QuickNoteListActivity activity) {
    }

    @Override
    public void injectEventReadOnlyActivity(EventReadOnlyActivity activity) {
    }

    @Override
    public void injectShareLinkActivity(ShareLinkActivity activity) {
    }

    @Override
    public void injectEventEditActivity(EventEditActivity activity) {
    }

    @Override
    public void injectCustomRepeatActivity(CustomRepeatActivity activity) {
    }

    @Override
    public void injectChurchUnitActivity(ChurchUnitActivity activity) {
    }

    @Override
    public void injectChurchUnitListActivity(ChurchUnitListActivity activity) {
    }

    @Override
    public void injectChurchUnitOrganizationActivity(ChurchUnitOrganizationActivity activity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
    }

    @Override
    public void injectPreferenceSettingsActivity(PreferenceSettingsActivity activity) {
    }

    @Override
    public void injectFeatureSettingsActivity(FeatureSettingsActivity activity) {
    }

    @Override
    public void injectColorSettingsActivity(ColorSettingsActivity activity) {
    }

    @Override
    public void injectMapActivity(MapActivity activity) {
    }

    @Override
    public void injectMapSearchActivity(MapSearchActivity activity) {
    }

    @Override
    public void injectDirectionsActivity(DirectionsActivity activity) {
    }

    @Override
    public void injectInsightsActivity(InsightsActivity activity) {
    }

    @Override
    public void injectReferralListActivity(ReferralListActivity activity) {
    }

    @Override
    public void injectMissionAreaActivity(MissionAreaActivity activity) {
    }

    @Override
    public void injectMissionSearchActivity(MissionSearchActivity activity) {
    }

    @Override
    public void injectTrainingModeInfoActivity(TrainingModeInfoActivity activity) {
    }

    @Override
    public void injectScheduleMessageTrainingActivity(ScheduleMessageTrainingActivity activity) {
    }

    @Override
    public void injectPrivacyNoticeListActivity(PrivacyNoticeListActivity activity) {
    }

    @Override
    public void injectTrainingItemsActivity(TrainingItemsActivity activity) {
    }

    @Override
    public void injectInteractionListActivity(InteractionListActivity activity) {
    }

    @Override
    public void injectPersonPlanNoteReadOnlyActivity(PersonPlanNoteReadOnlyActivity activity) {
    }

    @Override
    public void injectInteractionActivity(InteractionActivity activity) {
    }

    @Override
    public void injectStopTeachingReadOnlyActivity(StopTeachingReadOnlyActivity activity) {
    }

    @Override
    public void injectUncontacted24HourTrainingActivity(Uncontacted24HourTrainingActivity activity) {
    }

    @Override
    public void injectIndividualTextTrainingActivity(IndividualTextTrainingActivity activity) {
    }

    @Override
    public void injectOfferDetailsActivity(OfferDetailsActivity activity) {
    }

    @Override
    public void injectFollowupActivity(FollowupActivity activity) {
    }

    @Override
    public void injectWeeklyPlanningKeyIndicatorGoalActivity(
        WeeklyPlanningKeyIndicatorGoalActivity activity) {
    }

    @Override
    public void injectWeeklyPlanningPeopleListActivity(WeeklyPlanningPeopleListActivity activity) {
    }

    @Override
    public void injectNurtureActivity(NurtureActivity activity) {
    }

    @Override
    public void injectNurtureListActivity(NurtureListActivity activity) {
    }

    @Override
    public void injectNurtureTeachingItemsActivity(NurtureTeachingItemsActivity activity) {
    }

    @Override
    public void injectNurtureTrainingActivity(NurtureTrainingActivity activity) {
    }

    @Override
    public void injectOtherFindingActivitiesActivity(OtherFindingActivitiesActivity activity) {
    }

    @Override
    public void injectKeyIndicatorInsightActivity(KeyIndicatorInsightActivity activity) {
    }

    @Override
    public void injectFindThroughBeingTaughtActivity(FindThroughBeingTaughtActivity activity) {
    }

    @Override
    public void injectReleaseNotesActivity(ReleaseNotesActivity activity) {
    }

    @Override
    public void injectInsightsPersonProgressActivity(InsightsPersonProgressActivity activity) {
    }

    @Override
    public void injectReferralInsightPersonListActivity(ReferralInsightPersonListActivity activity) {
    }

    @Override
    public void injectPrinciplesAndCommitmentsActivity(PrinciplesAndCommitmentsActivity activity) {
    }

    @Override
    public void injectInsightsCompanionshipIndicatorActivity(
        InsightsCompanionshipIndicatorActivity activity) {
    }

    @Override
    public void injectKeyIndicatorHistoryDetailsActivity(KeyIndicatorHistoryDetailsActivity activity) {
    }

    @Override
    public void injectUpcomingBaptismsActivity(UpcomingBaptismsActivity activity) {
    }

    @Override
    public void injectOverdueBaptismsActivity(OverdueBaptismsActivity activity) {
    }

    @Override
    public void injectSubmittedBaptismFormsActivity(SubmittedBaptismFormsActivity activity) {
    }

    /**
     * Each call returns a new ViewCBuilder, tied to this activity component and its two parents.
     * The trailing 0 only picks the constructor overload, the same way the int argument does for
     * ActivityCBuilder.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }
  }
}
