/*
 * Shows one person's teaching record as a tabbed pager of fragments, with an exploding action
 * button and an options menu, all driven by TeachingRecordPresenter. onCreate hands the presenter
 * this activity as both view and router, then passes it the start tab and the throttled and
 * hide-member-progress flags from the intent. The presenter then calls back to set up the pager,
 * bind record data into the tabs, switch menu flags, and show alerts or snackbars. Menu clicks,
 * action-button taps and alert buttons go back to the presenter or straight to other screens
 * through the moveTo methods. Results from merge, referral feedback and link picking come back
 * through onActivityResult, and the companion builds every intent that opens this screen.
 */
package org.valnoria.areabook.view.teachingrecord

import androidx.activity.result.contract.ActivityResultContracts
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.time.Instant
import java.time.LocalDate

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.ActivityTeachingRecordBinding
import org.valnoria.areabook.domain.analytics.referralfeedback.ReferralFeedbackCancelledAfterPromptAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordFabAddEventAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordFabAddGoalAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordFabAddNoteAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordFabAddTaskAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordFabReportContactAttemptAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordFabReportSacramentAttendanceAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordFabReportTeachingAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.custom.component.ExplodingFabListener
import org.valnoria.areabook.view.dataprivacy.privacynotice.PrivacyNoticeActivity
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.events.readonly.EventReadOnlyActivity
import org.valnoria.areabook.view.feedback.ReferralFeedbackActivity
import org.valnoria.areabook.view.feedback.isFromFeedbackReferralMenu
import org.valnoria.areabook.view.feedback.isReferralFeedbackGiven
import org.valnoria.areabook.view.goal.GoalActivity
import org.valnoria.areabook.view.goal.GoalStep
import org.valnoria.areabook.view.goal.list.GoalListRouter
import org.valnoria.areabook.view.goal.typechooser.GoalTypeChooserActivity
import org.valnoria.areabook.view.group.readonly.GroupReadOnlyActivity
import org.valnoria.areabook.view.group.select.SelectGroupsActivity
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.merge.MergeActivity
import org.valnoria.areabook.view.nurture.NurtureActivity
import org.valnoria.areabook.view.people.PeopleActivity
import org.valnoria.areabook.view.people.archived.ArchivedRecordActivity
import org.valnoria.areabook.view.people.availability.PersonAvailabilityActivity
import org.valnoria.areabook.view.people.drop.DropPersonActivity
import org.valnoria.areabook.view.people.mergepending.MergePendingActivity
import org.valnoria.areabook.view.people.offerdetails.OfferDetailsActivity
import org.valnoria.areabook.view.people.person.edit.contactinfo.EditPersonContactInfoActivity
import org.valnoria.areabook.view.people.person.edit.fellowshipper.EditPersonFellowshippersActivity
import org.valnoria.areabook.view.people.person.edit.fellowshipperfor.EditPersonFellowshipperForActivity
import org.valnoria.areabook.view.people.person.edit.household.EditPersonHouseholdActivity
import org.valnoria.areabook.view.people.person.edit.moreinfo.EditPersonMoreInfoActivity
import org.valnoria.areabook.view.people.person.moreinfo.MoreInfoSection
import org.valnoria.areabook.view.people.referralinfo.ReferralInfoActivity
import org.valnoria.areabook.view.people.stoppedteaching.StoppedTeachingActivity
import org.valnoria.areabook.view.personplannote.PersonPlanNoteActivity
import org.valnoria.areabook.view.personplannote.readonly.PersonPlanNoteReadOnlyActivity
import org.valnoria.areabook.view.sacramentattendance.SacramentAttendanceReadOnlyActivity
import org.valnoria.areabook.view.send.SendActivity
import org.valnoria.areabook.view.sendinspiration.SendInspirationActivity
import org.valnoria.areabook.view.sharecontent.ShareLinkActivity
import org.valnoria.areabook.view.tasks.TaskActivity
import org.valnoria.areabook.view.tasks.readonly.TaskReadOnlyActivity
import org.valnoria.areabook.view.teachingrecord.assignment.AssignmentActivity
import org.valnoria.areabook.view.teachingrecord.backgroundinfotags.SelectBackgroundInfoTagsActivity
import org.valnoria.areabook.view.teachingrecord.convertdataentry.ConvertDataEntryReadOnlyActivity
import org.valnoria.areabook.view.teachingrecord.helpneededtags.SelectHelpNeededTagsActivity
import org.valnoria.areabook.view.teachingrecord.progress.baptismdates.BaptismDatesActivity
import org.valnoria.areabook.view.teachingrecord.progress.church.PersonSacramentAttendanceActivity
import org.valnoria.areabook.view.teachingrecord.progress.commitment.CommitmentActivity
import org.valnoria.areabook.view.teachingrecord.progress.commitments.CommitmentsActivity
import org.valnoria.areabook.view.teachingrecord.progress.principles.PrinciplesActivity
import org.valnoria.areabook.view.teachingrecord.progress.principles.PrinciplesWithBeforeAndAfterTabsActivity
import org.valnoria.areabook.view.teachingrecord.progress.training.ProgressRecordTrainingActivity
import org.valnoria.areabook.view.teachingrecord.trackingprogress.TrackingProgressActivity
import org.valnoria.areabook.view.util.moveToAddContactAttemptForPerson
import org.valnoria.areabook.view.util.moveToAddSacramentAttendanceForPerson
import org.valnoria.areabook.view.util.moveToAddTeachingEventForPerson
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.showPromptToCollectReferralFeedback
import org.valnoria.areabook.view.util.showPromptToUseReferralFeedbackMenu
import org.valnoria.areabook.view.util.showThanksForReferralFeedback

/**
 * One instance acts as the presenter's view and router and as the listener for the action button
 * and the goal list, so every callback for this screen lands on this object.
 */
@AndroidEntryPoint
class TeachingRecordActivity : Hilt_TeachingRecordActivity<ActivityTeachingRecordBinding>(), TeachingRecordRouter, TeachingRecordView, ExplodingFabListener, GoalListRouter {
    /**
     * Hilt fills this in during super.onCreate, so it must not be used before that call.
     */
    @Inject
    lateinit var teachingRecordPresenter: TeachingRecordPresenter

    /**
     * Menu flags like this one are read only in onPrepareOptionsMenu, so setting one changes the
     * menu only the next time it is prepared, and nothing in this class asks for that. The disable
     * methods only ever set these flags to true. The state saver reads and writes them, so they
     * cannot be private.
     */
    var deleteMenuItemDisabled = false

    /**
     * Set by disableDropMenuItem or disableAllMenuEditItems, and negated into the drop item's
     * enabled state.
     */
    var dropMenuItemDisabled = false

    var followUnfollowMenuItemDisabled = false

    /**
     * This holds a string resource id, not text, and starts at the follow string; the state saver
     * keeps it as an int.
     */
    override var followUnfollowMenuItemTitleResource = R.string.follow

    var mergeMenuItemDisabled = false

    var sendMenuItemDisabled = false

    /**
     * It is declared by an implemented interface and is writable, so unlike the disabled flags it
     * can be set either way from outside. onPrepareOptionsMenu uses it as it stands for the
     * baptism form item's visibility.
     */
    override var baptismFormMenuItemVisible = true

    /**
     * Starts hidden and is applied the same way as the baptism form flag, but to the referral
     * feedback item.
     */
    override var referralFeedbackMenuItemVisible = false

    override val navigationScreen get() = NavigationScreen.TEACHING_RECORD

    /**
     * The toolbar starts with a blank title, and setTitle later puts the person's name in.
     */
    override val toolbarTitleId get() = R.string.common_blank
    override fun isToolbarShadowed() = false

    /**
     * This is read once, on first use. The !! throws if the intent lacks the person id extra, so
     * every launch path must set INTENT_TEACHING_RECORD_PERSON_ID, as getTeachingRecordIntent
     * does.
     */
    override val personId: String by lazy { intent.getStringExtra(INTENT_TEACHING_RECORD_PERSON_ID)!! }

    override fun getOtherUnitString() = getString(R.string.other_unit)

    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation

    /**
     * The cast throws ClassCastException if the bound child toolbar view is not a Toolbar.
     */
    override val toolbar get() = binding.toolbarChild.childToolbar as Toolbar

    private fun getViewPager() = binding.teachingRecordViewPager

    /**
     * Assigned only in setupViewPager, so bindStartingTab, bindOtherTabs, notifyFollow and
     * notifyUnfollow throw if they run before it.
     */
    private lateinit var pagerAdapter: TeachingRecordPagerAdapter

    override fun createViewBinding() = ActivityTeachingRecordBinding.inflate(layoutInflater)
    /**
     * No fragment is handed to the base class, because the content comes from the pager in this
     * layout.
     */
    override fun createFragment(): Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both roles are attached before onViewCreated, because the presenter can call the view or
        // router back from that call onward.
        teachingRecordPresenter.setView(this)
        teachingRecordPresenter.setTeachingRecordRouter(this)

        // With no start-on extra the first entry of TeachingRecordTab is used. A string that names
        // no tab makes valueOf throw IllegalArgumentException.
        val startOnTabString = intent.getStringExtra(INTENT_START_ON) ?: TeachingRecordTab.entries[0].name
        // Both flags read as false when their extra is absent.
        val isThrottledExtra = intent.getBooleanExtra(INTENT_IS_THROTTLED, false)
        val hideMemberProgress = intent.getBooleanExtra(INTENT_HIDE_MEMBER_PROGRESS, false)

        teachingRecordPresenter.onViewCreated(
            TeachingRecordTab.valueOf(startOnTabString),
            isThrottledExtra,
            hideMemberProgress,
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including each return from a screen opened here, so the
        // presenter hears about every return and not only the first display.
        teachingRecordPresenter.onViewStarted()
    }

    /**
     * Builds the action-button menu from five fixed items, then adds NOTE only for FULL_ABP
     * privacy and GOAL only when NEW_GOALS is enabled. For example, a null privacy level with the
     * feature on gives six items with GOAL last. FULL_ABP with the feature off gives six items
     * with NOTE last.
     */
    override fun bindFabItems(privacyLevel: PrivacyLevel?) {
        val items = mutableListOf(
            ExplodingFabItem.TEACHING_REPORT,
            ExplodingFabItem.CONTACT_ATTEMPT,
            ExplodingFabItem.EVENT,
            ExplodingFabItem.TASK,
            ExplodingFabItem.SACRAMENT
        )
        if (privacyLevel == PrivacyLevel.FULL_ABP) {
            items.add(ExplodingFabItem.NOTE)
        }
        if (Feature.NEW_GOALS.isEnabled()) {
            items.add(ExplodingFabItem.GOAL)
        }
        binding.teachingRecordExplodingFab.setFabItems(items)
        // The listener sends each tap to onExplodingFabItemClicked.
        binding.teachingRecordExplodingFab.explodingFabListener = this
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu only gets its items here; their enabled and visible states are applied later in
        // onPrepareOptionsMenu.
        menuInflater.inflate(R.menu.menu_teaching_record, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each known item is passed to the presenter and reported as handled by returning true,
        // while any other id is left to the base class.
        when (item.itemId) {
            R.id.teaching_record_menu_merge_item -> teachingRecordPresenter.onMenuMergeClicked()
            R.id.teaching_record_menu_drop_item -> teachingRecordPresenter.onMenuDropClicked()
            R.id.teaching_record_menu_local_info_item -> teachingRecordPresenter.onMenuLocalInfoClicked()
            R.id.teaching_record_menu_send_item -> teachingRecordPresenter.onMenuSendClicked()
            R.id.teaching_record_menu_delete_item -> teachingRecordPresenter.onMenuDeleteClicked()
            R.id.teaching_record_menu_referral_feedback_item -> teachingRecordPresenter.onMenuReferralFeedbackClicked()
            R.id.teaching_record_menu_baptism_form_item -> teachingRecordPresenter.onMenuBaptismFormClicked()
            R.id.teaching_record_menu_follow_unfollow -> teachingRecordPresenter.onMenuFollowUnfollowClicked()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Menu may be null, so every lookup is null-safe. The disabled flags are negated into
        // isEnabled, and the two visibility flags are used as they stand.
        menu?.findItem(R.id.teaching_record_menu_delete_item)?.isEnabled = !deleteMenuItemDisabled
        menu?.findItem(R.id.teaching_record_menu_local_info_item)?.isEnabled = true // always enable this
        menu?.findItem(R.id.teaching_record_menu_drop_item)?.isEnabled = !dropMenuItemDisabled
        menu?.findItem(R.id.teaching_record_menu_merge_item)?.isEnabled = !mergeMenuItemDisabled
        menu?.findItem(R.id.teaching_record_menu_send_item)?.isEnabled = !sendMenuItemDisabled
        menu?.findItem(R.id.teaching_record_menu_referral_feedback_item)?.isVisible = referralFeedbackMenuItemVisible
        menu?.findItem(R.id.teaching_record_menu_baptism_form_item)?.isVisible = baptismFormMenuItemVisible
        val followUnfollowItem = menu?.findItem(R.id.teaching_record_menu_follow_unfollow)
        // The title comes from a resource id, so the flag must hold an id such as R.string.follow.
        followUnfollowItem?.setTitle(followUnfollowMenuItemTitleResource)
        followUnfollowItem?.isEnabled = !followUnfollowMenuItemDisabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setTitle(fullName: String) {
        // Replaces the blank title set by toolbarTitleId with the person's full name.
        toolbarTitle = fullName
    }

    override fun disableDeleteMenuItem() {
        deleteMenuItemDisabled = true
    }

    override fun disableDropMenuItem() {
        dropMenuItemDisabled = true
    }

    override fun disableMergeMenuItem() {
        mergeMenuItemDisabled = true
    }

    override fun disableSendMenuItem() {
        sendMenuItemDisabled = true
    }

    override fun disableFollowUnfollowMenuItem() {
        followUnfollowMenuItemDisabled = true
    }

    /**
     * Turns off all five edit flags at once. Local info stays usable because onPrepareOptionsMenu
     * always enables it.
     */
    override fun disableAllMenuEditItems() {
        mergeMenuItemDisabled = true
        sendMenuItemDisabled = true
        dropMenuItemDisabled = true
        deleteMenuItemDisabled = true
        followUnfollowMenuItemDisabled = true
    }

    /**
     * Shows a cancellable confirm dialog. Its type, CONFIRM_DELETE_PERSON, is what lets both
     * alert-button handlers below send the answer back to the presenter.
     */
    override fun showDeleteConfirmation() {
        val builder = AlertBuilder(R.string.delete_person_confirm, R.string.delete_person_subtitle)
        builder.isCancelable = true
        builder.isCancelOnTapOutside = true
        builder.leftButtonTextResourceId(R.string.cancel)
        builder.rightButtonColorResourceId(R.color.error)
        builder.rightButtonTextResourceId(R.string.delete_person)
        builder.type = AlertType.CONFIRM_DELETE_PERSON
        showAlert(builder)
    }

    override fun showErrorFollowingUnfollowing(isFollow: Boolean) {
        // Picks the message by the direction of the failed change, where true means a follow
        // failed.
        if (isFollow) {
            showError(R.string.error_following)
        } else {
            showError(R.string.error_unfollowing)
        }
    }

    override fun showFollowingSnackBar() {
        Snackbar.make(binding.teachingRecordMainLayout, R.string.now_following, Snackbar.LENGTH_LONG).show()
    }

    override fun moveToAddContactAttempt(personId: String, contactType: ContactType) {
        // Opens a new ATTEMPT event for this person and contact type, timed at the current instant
        // in epoch milliseconds.
        EventActivity.startAddEventForPersonForContactTypeForTime(
            this,
            personId,
            contactType,
            Instant.now().toEpochMilli(),
            EventType.ATTEMPT
        )
    }

    override fun moveToOfferDetails(personId: String, personOfferItemId: String) {
        OfferDetailsActivity.start(this, personId, personOfferItemId)
    }

    override fun moveToAddEvent(personId: String) {
        // Opens a new event of type OTHER for this person, dated now.
        EventActivity.startAddEventForDateForPerson(
            this,
            personId,
            Instant.now().toEpochMilli(),
            EventType.OTHER
        )
    }

    override fun moveToEditCommitment(commitment: CommitmentInfo) {
        // The !! on personId and teachingItemId throws if either is null, so only commitments with
        // both ids may be passed.
        CommitmentActivity.startEditCommitment(
            this,
            commitment.personId!!,
            commitment.teachingItemId!!,
            commitment.isCustom()
        )
    }

    override fun moveToConvertDataEntry(personId: String) {
        ConvertDataEntryReadOnlyActivity.start(this, personId)
    }

    override fun moveToSendInspiration() {
        // Uses this screen's own person id rather than a parameter, as moveToNurture and
        // moveToEditGroups also do.
        SendInspirationActivity.startForPerson(this, personId)
    }

    override fun moveToGoal(goalId: String) {
        GoalActivity.startEditGoal(this, goalId)
    }

    override fun moveToGoalOnPlanStep(goalId: String) {
        GoalActivity.startEditGoalOnStep(this, goalId, GoalStep.Plans)
    }

    override fun moveToNurture() {
        NurtureActivity.start(this, personId)
    }

    override fun confirmUnfollow(messageResource: Int) {
        // Built like the delete dialog but typed CONFIRM_UNFOLLOW_PERSON. Only its right button is
        // routed back here, and a left-button press falls through to the base class.
        val builder = AlertBuilder(R.string.unfollow_confirm, messageResource)
        builder.isCancelable = true
        builder.isCancelOnTapOutside = true
        builder.leftButtonTextResourceId(R.string.cancel)
        builder.rightButtonTextResourceId(R.string.unfollow)
        builder.type = AlertType.CONFIRM_UNFOLLOW_PERSON
        showAlert(builder)
    }

    override fun showUnableToDelete(@StringRes reasonStringKey: Int) {
        // Shows the given reason with only an OK button. DELETE_PREVENTED is not matched in
        // handleRightAlertButtonClicked, so that press goes to the base class.
        val builder = AlertBuilder(R.string.unable_to_delete, reasonStringKey)
        builder.isCancelable = true
        builder.isCancelOnTapOutside = true
        builder.rightButtonTextResourceId(R.string.ok)
        builder.type = AlertType.DELETE_PREVENTED
        showAlert(builder)
    }

    override fun setupViewPager(tabs: ArrayList<TeachingRecordTab>, startPosition: Int) {
        // Creates the adapter for the given tabs and opens the pager at startPosition, which is an
        // index into tabs.
        pagerAdapter = TeachingRecordPagerAdapter(getSupportFragmentManager(), personId, tabs)
        getViewPager().adapter = pagerAdapter
        getViewPager().currentItem = startPosition

        // Keeps every page other than the current one alive. With four tabs the limit is three, so
        // no tab's fragment is torn down when the user swipes away from it.
        getViewPager().offscreenPageLimit = tabs.size - 1

        // The tab layout is linked only after the adapter is set, so it reads that adapter's tabs.
        binding.teachingRecordTabLayout.setupWithViewPager(getViewPager())

        // The adapter is first updated for the start position and then registered as the page
        // change listener, so later swipes reach it too.
        pagerAdapter.updateTabs(getViewPager(), startPosition)
        getViewPager().addOnPageChangeListener(pagerAdapter)
    }

    override fun bindStartingTab(teachingRecordInfo: TeachingRecordInfo, onComplete: (() -> Unit)?) {
        // Only the starting fragment gets the completion callback; the other tabs get the same
        // data through bindOtherTabs.
        pagerAdapter.startingFragment.bindTeachingRecordInfo(teachingRecordInfo, onComplete)
    }

    override fun refreshFields() {
        // Reloads through the presenter rather than rebinding anything here.
        teachingRecordPresenter.loadTeachingRecordData()
    }

    override fun bindOtherTabs(teachingRecordInfo: TeachingRecordInfo) {
        pagerAdapter.otherFragments.forEach {
            it.bindTeachingRecordInfo(teachingRecordInfo)
        }
    }

    override fun notifyUnfollow(person: Person) {
        // Follow-state changes reach only the profile fragment, never the other tabs.
        pagerAdapter.profileFragment.onUnfollow(person)
    }

    override fun notifyFollow(person: Person) {
        pagerAdapter.profileFragment.onFollow(person)
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        // Routes right-button presses by the type given to the dialog when it was built, and
        // leaves every other type to the base class.
        when (alertType) {
            AlertType.CONFIRM_DELETE_PERSON -> teachingRecordPresenter.onDeleteConfirmed()
            AlertType.CONFIRM_UNFOLLOW_PERSON -> teachingRecordPresenter.onUnfollowConfirmed()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun onLeftAlertButtonClicked(alertBuilder: AlertBuilder) {
        // Only a cancelled delete is reported to the presenter; every other left-button press goes
        // to the base class.
        when (alertBuilder.type) {
            AlertType.CONFIRM_DELETE_PERSON -> teachingRecordPresenter.onDeleteCancelled()
            else -> super.onLeftAlertButtonClicked(alertBuilder)
        }
    }

    override fun moveToEditContact(personId: String) {
        EditPersonContactInfoActivity.start(this, personId)
    }

    override fun moveToEditAvailability(personId: String) {
        PersonAvailabilityActivity.start(this, personId)
    }

    override fun moveToEditMoreInfo(personId: String, section: MoreInfoSection) {
        EditPersonMoreInfoActivity.start(this, personId, section)
    }

    override fun moveToEditHousehold(personId: String, householdId: String) {
        EditPersonHouseholdActivity.start(this, personId, householdId)
    }

    override fun moveToEditFellowshippers(personId: String) {
        EditPersonFellowshippersActivity.start(this, personId)
    }

    override fun moveToEditFellowshipperFor(personId: String) {
        EditPersonFellowshipperForActivity.start(this, personId)
    }

    override fun moveToMap(personId: String) {
        MapActivity.startShowingPerson(this, personId)
    }

    override fun moveToMergePerson(personId: String, isCmis: Boolean) {
        // Started for a result under PERSON_MERGED, so that onActivityResult can relaunch this
        // screen when the merge returns OK.
        MergeActivity.startForResult(this, RequestCode.PERSON_MERGED, personId, isCmis)
    }

    override fun moveToSendPerson(personId: String) {
        SendActivity.startSendForPerson(this, personId)
    }

    override fun moveToPersonPlanNote(personPlanNoteId: String, ownerStatus: PersonOwnerStatus) {
        // Opens the read-only note for this screen's person, with the given note id and owner
        // status.
        PersonPlanNoteReadOnlyActivity.start(this, personId, personPlanNoteId, ownerStatus)
    }

    override fun moveToProgressRecordTraining() {
        ProgressRecordTrainingActivity.start(this)
    }

    override fun moveBack() {
        onBackPressed()
    }

    override fun moveToViewTask(taskId: String) {
        TaskReadOnlyActivity.start(this, taskId)
    }

    override fun moveToAddTaskForPerson(personId: String) {
        TaskActivity.startAddTaskForPerson(this, personId)
    }

    override fun moveToEvent(eventId: String, eventType: EventType) {
        EventReadOnlyActivity.start(this, eventId, eventType)
    }

    override fun moveToSacramentAttendance(attendanceId: String) {
        SacramentAttendanceReadOnlyActivity.start(this, attendanceId)
    }

    override fun moveToEditHelpNeededTagsForPerson(personId: String) {
        SelectHelpNeededTagsActivity.start(this, personId)
    }

    override fun moveToEditBackgroundInfoTagsForPerson(personId: String) {
        SelectBackgroundInfoTagsActivity.start(this, personId)
    }

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // Opens another person's record on top of this one. A person with a null status is skipped
        // and nothing opens.
        person.status?.let {
            start(
                this,
                person.id,
                it,
                person.isThrottled,
                person.isHideMemberProgress
            )
        }
    }

    override fun moveToLocalInfo(personId: String) {
        AssignmentActivity.start(this, personId)
    }

    override fun moveToDropPerson(personId: String, privacyLevel: PrivacyLevel?) {
        DropPersonActivity.start(this, personId)
    }

    override fun moveToArchivedRecord(personId: String) {
        ArchivedRecordActivity.start(this, personId)
    }

    override fun moveToStoppedTeachingInstance(personId: String, dropId: String, ownerStatus: PersonOwnerStatus) {
        StoppedTeachingActivity.start(this, personId, dropId, ownerStatus)
    }

    override fun moveToStoppedTeaching(personId: String, ownerStatus: PersonOwnerStatus) {
        // Passing null as the drop id opens the stopped-teaching screen without a specific
        // instance, unlike moveToStoppedTeachingInstance.
        StoppedTeachingActivity.start(this, personId, null, ownerStatus)
    }

    override fun moveToReferralInformationByPersonReferralId(personReferralId: String) {
        ReferralInfoActivity.startForPersonReferralId(
            this,
            personReferralId
        )
    }

    override fun moveToReferralInformationByPersonId(personId: String) {
        ReferralInfoActivity.startForPersonId(
            this,
            personId
        )
    }

    override fun moveToBaptismDates(personId: String) {
        BaptismDatesActivity.start(this, personId)
    }

    override fun moveToTrackingProgressPage() {
        TrackingProgressActivity.start(this)
    }

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
        // Every tap posts its analytics event before acting. Teaching report, contact attempt and
        // event go through the presenter, while task, sacrament, note and goal navigate straight
        // from here with this screen's person id. Any other item does nothing.
        when (item) {
            ExplodingFabItem.TEACHING_REPORT -> {
                Analytics.postEvent(TeachingRecordFabReportTeachingAnalyticEvent())
                teachingRecordPresenter.onTeachingFabItemClicked()
            }

            ExplodingFabItem.CONTACT_ATTEMPT -> {
                Analytics.postEvent(TeachingRecordFabReportContactAttemptAnalyticEvent())
                teachingRecordPresenter.onContactFabItemClicked()
            }

            ExplodingFabItem.EVENT -> {
                Analytics.postEvent(TeachingRecordFabAddEventAnalyticEvent())
                teachingRecordPresenter.onEventFabItemClicked()
            }

            ExplodingFabItem.TASK -> {
                Analytics.postEvent(TeachingRecordFabAddTaskAnalyticEvent())
                moveToAddTaskForPerson(personId)
            }

            ExplodingFabItem.SACRAMENT -> {
                Analytics.postEvent(TeachingRecordFabReportSacramentAttendanceAnalyticEvent())
                moveToAddSacramentAttendanceForPerson(personId)
            }

            ExplodingFabItem.NOTE -> {
                Analytics.postEvent(TeachingRecordFabAddNoteAnalyticEvent())
                // Passes null as the third argument instead of an existing note id.
                PersonPlanNoteActivity.start(this, personId, null)
            }
            ExplodingFabItem.GOAL -> {
                Analytics.postEvent(TeachingRecordFabAddGoalAnalyticEvent())
                GoalTypeChooserActivity.start(this, personId)
            }
            else -> {}
        }
    }

    override fun moveToAddContactAttempt(personId: String) {
        // Hands off to the shared helper. The two-argument overload above instead opens the event
        // screen directly with a chosen contact type.
        moveToAddContactAttemptForPerson(personId)
    }

    override fun moveToAddTeachingEvent(personId: String) {
        moveToAddTeachingEventForPerson(personId)
    }

    override fun moveToMergeInfo() {
        MergePendingActivity.start(this)
    }

    override fun moveToCommitmentsForPerson(
        personId: String,
        personGender: PersonGender,
        personStatus: PersonStatus,
        ownerStatus: PersonOwnerStatus,
        privacyLevel: PrivacyLevel?
    ) {
        CommitmentsActivity.start(
            context = this,
            personId = personId,
            personGender = personGender,
            personStatus = personStatus,
            ownerStatus = ownerStatus,
            privacyLevel = privacyLevel
        )
    }

    override fun moveToViewAllSacramentAttendance(personId: String) {
        PersonSacramentAttendanceActivity.start(this, personId)
    }

    override fun moveToPrinciplesForPerson(personId: String, date: LocalDate?, ownerStatus: PersonOwnerStatus, level: PrivacyLevel?) {
        // A date selects the tabbed principles screen that takes that date; without a date the
        // plain principles screen opens.
        if (date != null) {
            PrinciplesWithBeforeAndAfterTabsActivity.start(this, personId, date, ownerStatus, level)
        } else {
            PrinciplesActivity.start(this, personId, ownerStatus, level)
        }
    }

    override fun moveToGroup(groupId: String) {
        GroupReadOnlyActivity.start(this, groupId)
    }

    override fun moveToEditGroups() {
        SelectGroupsActivity.start(this, personId)
    }

    override fun moveToPrivacyNotice(personId: String) {
        PrivacyNoticeActivity.start(this, personId)
    }

    override fun moveToReferralFeedback(personId: String, isFromMenu: Boolean) {
        // Started for a result under REFERRAL_FEEDBACK, so onActivityResult can react to how the
        // feedback screen ended.
        ReferralFeedbackActivity.startForResult(this, personId, isFromMenu, RequestCode.REFERRAL_FEEDBACK)
    }

    /**
     * The link picker's result comes back as GOSPEL_LIBRARY_LINK, as an activity result would.
     */
    private val gospelLibraryLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property so that it exists before the activity starts, as the activity
        // result API requires. The result is forwarded whatever its code, and the RESULT_OK check
        // happens in onActivityResult.
        onActivityResult(RequestCode.GOSPEL_LIBRARY_LINK, it.resultCode, it.data)
    }

    override fun moveToGospelLibraryLinks(): Boolean {
        // Returns false only if the failure callback ran before openGospelLibraryLinking returned.
        // A later call of that callback cannot change the value already returned.
        var opened = true
        externalIntentUtil.openGospelLibraryLinking(this, gospelLibraryLinkLauncher) { opened = false }
        return opened
    }

    override fun moveToShareLink(
        personId: String,
        contentLinks: ArrayList<TeachingItemInfo>
    ) {
        ShareLinkActivity.startActivity(this, personId, contentLinks, false)
    }

    override fun sendEmail(recipientEmail: String) {
        // The email gets a single recipient and nothing else set here.
        val emailInfo = EmailInfo().apply {
            toEmails = arrayListOf(recipientEmail)
        }
        emailIntentUtil.sendEmail(emailInfo, this)
    }

    override fun callPhone(number: String) {
        externalIntentUtil.callPhone(this, number)
    }

    override fun textPhone(number: String) {
        externalIntentUtil.sendText(this, number)
    }

    /**
     * Returns whatever the util's openApp returns for this uri.
     */
    override fun openApp(uri: String) = externalIntentUtil.openApp(this, uri)
    override fun openUrl(url: String) {
        externalIntentUtil.openLink(this, url)
    }

    override fun doBackPressed() {
        // The first back press closes an open action button, and back reaches the base class only
        // once the button is closed.
        if (binding.teachingRecordExplodingFab.isOpen()) {
            binding.teachingRecordExplodingFab.close()
        } else {
            super.doBackPressed()
        }
    }

    override fun showExplodingFab() {
        binding.teachingRecordExplodingFab.show()
    }

    override fun showPromptToCollectReferralFeedback() {
        binding.teachingRecordMainLayout.showPromptToCollectReferralFeedback(
            teachingRecordPresenter::onPromptToCollectReferralFeedbackYesClicked
        )
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        // Base handling runs first. Only RESULT_OK results are handled after that, so a cancelled
        // result does nothing beyond the base class.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCode.PERSON_MERGED -> {
                    // After a merge, this screen is replaced by a fresh copy that carries the
                    // result's extras. The new copy reads its person id from those extras, so they
                    // must include INTENT_TEACHING_RECORD_PERSON_ID.
                    val intent = Intent(this, TeachingRecordActivity::class.java)
                    if (data != null) {
                        intent.putExtras(data)
                    }
                    startActivity(intent)
                    finish()
                }
                RequestCode.REFERRAL_FEEDBACK -> {
                    // The prompt to use the menu appears only when feedback was neither opened
                    // from the menu nor given. The two messages need opposite answers from
                    // isReferralFeedbackGiven, so at most one of them shows.
                    if (!data.isFromFeedbackReferralMenu() && !data.isReferralFeedbackGiven()) {
                        Analytics.postEvent(ReferralFeedbackCancelledAfterPromptAnalyticEvent())
                        binding.teachingRecordMainLayout.showPromptToUseReferralFeedbackMenu()
                    }

                    if (data.isReferralFeedbackGiven()) {
                        binding.teachingRecordMainLayout.showThanksForReferralFeedback()
                    }
                }
                RequestCode.GOSPEL_LIBRARY_LINK -> {
                    // A missing intent or a missing extra becomes an empty string before it
                    // reaches the presenter.
                    val linkArray = data?.getStringExtra("resultLinksJson") ?: ""
                    teachingRecordPresenter.handleLinkResultReceivedFromGospelLibrary(linkArray)
                }
                else -> Logs.d("Unexpected activity request code: $requestCode")
            }
        }
    }

    companion object {
        const val INTENT_TEACHING_RECORD_PERSON_ID = "teaching_record_person_id"
        const val INTENT_STATUS = "status"
        /**
         * This key is private, so other screens can pick a start tab only through
         * startOnProgressTab or startOnProfileTab.
         */
        private const val INTENT_START_ON = "start_on"
        const val INTENT_IS_THROTTLED = "is_throttled"
        const val INTENT_HIDE_MEMBER_PROGRESS = "opted_out"

        /**
         * Builds a notification intent (note that the parent intent is included!)
         */
        fun buildNotificationIntent(
            context: Context,
            personId: String,
            status: PersonStatus,
            throttled: Boolean,
            hideMemberProgress: Boolean
        ): PendingIntent {
            // The returned PendingIntent wraps both the people list intent and this record's
            // intent, not the record alone.
            return buildPendingIntentInternal(context, personId, status, throttled, hideMemberProgress)
        }

        /**
         * Just start the TeachingRecordActivity
         */
        fun start(context: Context, personId: String, status: PersonStatus, isThrottled: Boolean, hideMemberProgress: Boolean) {
            context.startActivity(getTeachingRecordIntent(context, personId, status, isThrottled, hideMemberProgress))
        }

        /**
         * Opens the progress tab, unless member progress is hidden
         */
        fun startOnProgressTab(context: Context, personId: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean) {
            // When member progress is hidden, no tab is requested and onCreate falls back to the
            // first tab.
            if (hideMemberProgress) {
                start(context, personId, status, throttled, hideMemberProgress)
            } else {
                val intent = getTeachingRecordIntent(context, personId, status, throttled, hideMemberProgress)
                intent.putExtra(INTENT_START_ON, TeachingRecordTab.Progress.name)
                context.startActivity(intent)
            }
        }

        fun startOnProfileTab(context: Context, personId: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean) {
            val intent = getTeachingRecordIntent(context, personId, status, throttled, hideMemberProgress)
            intent.putExtra(INTENT_START_ON, TeachingRecordTab.Profile.name)
            context.startActivity(intent)
        }

        /**
         * Every launch path builds on this intent, which carries the person id, status and both
         * flags. Callers add the start tab when they need one.
         */
        private fun getTeachingRecordIntent(context: Context, personId: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean): Intent {
            val intent = Intent(context, TeachingRecordActivity::class.java)
            intent.putExtra(INTENT_TEACHING_RECORD_PERSON_ID, personId)
            intent.putExtra(INTENT_STATUS, status)
            intent.putExtra(INTENT_IS_THROTTLED, throttled)
            intent.putExtra(INTENT_HIDE_MEMBER_PROGRESS, hideMemberProgress)
            return intent
        }

        /**
         * The people list intent comes first and the record intent second in the array passed to
         * BaseActivity.buildPendingIntent.
         */
        private fun buildPendingIntentInternal(context: Context, personId: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean): PendingIntent {
            val personIntent = Intent(context, PeopleActivity::class.java)
            val teachingRecordIntent = getTeachingRecordIntent(context, personId, status, throttled, hideMemberProgress)
            return BaseActivity.buildPendingIntent(context, arrayOf(personIntent, teachingRecordIntent))
        }
    }
}
