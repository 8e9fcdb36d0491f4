/*
 * Runs a person's progress tab in the teaching record: it takes the person from
 * TeachingRecordInfo, loads each section's data and binds it into TeachingRecordProgressView, and
 * turns taps into analytics events, filter changes and router navigation. setView and setRouter
 * must run before loadTabData, because the view and router are lateinit. loadTabData caches the
 * person, status and edit flag that the later click handlers read. loadAllData stays on the main
 * dispatcher, moves each lookup to Dispatchers.Default and binds results back on the main thread.
 * For throttled persons most sections are hidden, and attendance comes from a summary count.
 */
package org.valnoria.areabook.view.teachingrecord.progress

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.domain.FellowshipperService
import org.valnoria.areabook.domain.PersonDropService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.suggestedcontent.SuggestedContentTapShareGospelLibraryContentAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordSendInspirationResourceClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapCommitmentSummaryAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapEditFellowshippersAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapEditHelpNeededTagsAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapPrincipleSummaryAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapProgressBarAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapProgressRecordTrainingAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapSacramentAttendanceDateAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapShowOnProgressRecordAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordViewAllSacramentAttendanceTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.progress.TeachingRecordTapEditAfterBaptismCommitmentAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.progress.TeachingRecordTapMemberPresentAtEventChipAnalyticEvent
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.commitments.CommitmentsFilterService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.domain.event.PersonEventService
import org.valnoria.areabook.domain.event.SacramentAttendanceService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.onboarding.OnboardingService
import org.valnoria.areabook.domain.onboarding.OnboardingTapTarget
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.person.ProgressSummaryService
import org.valnoria.areabook.domain.principles.PrinciplesFilterService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.cancelAndRecreateJob
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.custom.component.CommitmentSummaryViewListener
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.custom.component.PersonProgressionBarListener
import org.valnoria.areabook.view.custom.component.PrincipleSummaryViewListener
import org.valnoria.areabook.view.teachingrecord.TeachingRecordRouter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabPresenter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabView
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.toQuantityString
import org.valnoria.areabook.view.util.willShowOnProgressRecord

/**
 * The presenter is also the listener for the commitment summary, principle summary, progression
 * bar and person chips. PersonDropService and DataPrivacyNotificationService go only to the base
 * tab presenter; every other service is held here.
 */
class TeachingRecordProgressPresenter @Inject constructor(
    private val fellowshipperService: FellowshipperService,
    personDropService: PersonDropService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val progressSummaryService: ProgressSummaryService,
    internal val sacramentAttendanceService: SacramentAttendanceService,
    private val commitmentsFilterService: CommitmentsFilterService,
    private val principlesFilterService: PrinciplesFilterService,
    private val settingsService: SettingsService,
    internal val commitmentService: CommitmentService,
    dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val userService: UserService,
    private val onboardingService: OnboardingService,
    private val personEventService: PersonEventService,
    private val personService: PersonService,
) : TeachingRecordTabPresenter(personDropService, dataPrivacyNotificationService),
    CommitmentSummaryViewListener,
    PrincipleSummaryViewListener, PersonProgressionBarListener, PersonChipClickedListener
{

    // Set by each progress summary load and read by onProgressionBarTempleClicked. It stays false
    // until the first summary has loaded, so the temple toast never shows before then.
    var attendingTemple = false
    // The person from the last loadTabData call. The commitment and principle handlers read
    // ownerStatus, gender, privacy level and confirmation date from it, and the tap-target check
    // treats null as "don't show".
    internal var cachedPerson: Person? = null
    // Starts false and is set true by loadTabData. Commitment clicks are ignored until then, and
    // the value is passed on to the sacrament attendance binding.
    var editMode = false
    // Copied from the person on load and attached to most analytics events, so events posted
    // before the first load carry null.
    var personStatus: PersonStatus? = null
    var privacyLevel: PrivacyLevel? = null
    var preBaptismMode: Boolean = false
    private lateinit var view: TeachingRecordProgressView
    private lateinit var teachingRecordRouter: TeachingRecordRouter


    // Keeps its own typed reference to the router as well as giving it to the base class, because
    // every navigation below goes through teachingRecordRouter.
    override fun setRouter(router: TeachingRecordRouter) {
        super.setRouter(router)
        this.teachingRecordRouter = router
    }

    // Runs the banner and throttled setup synchronously, caches the person, then hands loadAllData
    // to the loader together with the completion and error callbacks. The presenter itself is
    // passed as the coroutine scope.
    override fun loadTabData(teachingRecordInfo: TeachingRecordInfo, onComplete: (() -> Unit)?) {
        val person = teachingRecordInfo.person
        // Decides whether to show the banner before the data load starts, using only the
        // onboarding flag and shouldShowResourcesToShare.
        this.handleTearSheets(person)
        this.handleThrottled(person)
        this.cachedPerson = person
        this.editMode = true
        this.personStatus = person.status

        // The presenter is passed as the scope argument, so the load runs in the presenter's own
        // coroutine context.
        val delegatingScope = this

        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view,
            { delegatingScope.loadAllData(person) },
            { onComplete?.invoke() },
            { t ->
                onLoadPersonDataError(t)
            },
            delegatingScope,
        )
    }

    // Shows the share banner only when the user hasn't dismissed it (see
    // onShareGospelLibraryContentBannerDismissed) and the resources section would show for this
    // person.
    private fun handleTearSheets(person: Person) {
        if (!onboardingService.isHideShareGospelLibraryContentMessage() && shouldShowResourcesToShare(person)) {
            view.showShareGospelLibraryBanner()
        }
    }

    // The handlers run one after another, in this order, on the main dispatcher. Each suspending
    // one switches to Dispatchers.Default only for its lookup, so every view call stays on the
    // main thread. An exception in any step ends the remaining steps and reaches the loader's
    // error callback.
    suspend fun loadAllData(person: Person) {
        withContext(Dispatchers.Main) {
            handleShowOnProgressRecord(person)
            handleBaptismDates(person)
            handleProgressSummary(person)
            handleSacramentAttendanceSummary(person)
            handleSacramentAttendance(person)
            handleHelpNeededTags(person)
            handleFellowshippers(person)
            handleMembersPresent(person)
            handleResourcesToShare(person)
        }
    }

    // Decides whether the show-on-progress-record switch can be edited, and gives the reason when
    // it can't.
    private fun handleShowOnProgressRecord(person: Person) {
        val disableEditOfShowOnProgressRecord = personService.disableEditOfShowOnProgressRecord(
            person.isReturningMember,
            person.isCmis(),
            person.isMember(),
            person.status,
            person.confirmationDate,
            person.isConvert
        )

        // The when branches are checked in order, so a recent convert who is also a returning
        // member gets the new-member message. The feature-flag branch applies only to a member
        // whose confirmation date falls outside the recent-convert window. Any other locked case
        // falls through to the two-year message.
        val cantEditInfoResId =
            if (disableEditOfShowOnProgressRecord) {
                when {
                    person.isRecentConvert() -> R.string.new_members_always_show_on_progress_record
                    person.isReturningMember -> R.string.returning_members_always_show_on_progress_record
                    Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled() && person.isMember() && !person.confirmationDate.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective() -> R.string.only_new_members_can_be_added_to_progress_record
                    else -> R.string.members_confirmed_in_last_two_years_always_show_on_progress_record
                }
            } else {
                null
            }

        // The switch shows willShowOnProgressRecord, is enabled exactly when editing is allowed,
        // and gets a null message when it is editable.
        view.bindProgressSwitch(
            person.willShowOnProgressRecord,
            !disableEditOfShowOnProgressRecord,
            cantEditInfoResId?.toResourceString()
        )
    }

    // The tap target is re-evaluated on each resume. Before the first load cachedPerson is null,
    // so nothing is shown.
    fun onViewResumed() {
        handleSendInspirationTapTarget()
    }

    // Sets the covenant path header button. Throttled persons are left untouched and CMIS persons
    // get no button at all.
    private fun handleBaptismDates(person: Person) {
        if (person.isThrottled) return
        if (person.isCmis()) {
            view.hideCovenantPathSectionHeaderButton()
        } else {
            // "Edit date" needs an existing date: a scheduled baptism date with
            // isScheduledBaptismOnDate true, or a baptism or confirmation date. A scheduled date
            // with that flag false and no other dates still shows "Add date".
            if (
                (person.scheduledBaptismDate != null && person.isScheduledBaptismOnDate)
                || person.baptismDate != null || person.confirmationDate != null
            ) {
                view.setCovenantPathSectionHeaderButtonText(R.string.edit_date.toResourceString())
            } else {
                view.setCovenantPathSectionHeaderButtonText(R.string.add_date.toResourceString())
            }
        }
    }

    // Loads the summary and then the commitment states, one after the other, on
    // Dispatchers.Default, and binds both on the caller's main dispatcher.
    private suspend fun handleProgressSummary(person: Person) {
        val progressSummary =
            withContext(Dispatchers.Default) { progressSummaryService.getProgressSummary(person) }
        val commitmentInfos =
            withContext(Dispatchers.Default) { commitmentService.getCommitmentsStateForPerson(person.id) }
        // Stored for the temple tap on the progression bar.
        attendingTemple = progressSummary.isAttendingOrPreparedToAttendTemple

        // A null percentage hides the covenant path. The principles and commitments summaries
        // below are bound in either case.
        if (progressSummary.progressPercent == null) {
            view.hideCovenantPathSection()
        } else {
            view.bindCovenantPath(
                progressSummary.progressPercent,
                person.status,
                person.baptismDate != null,
                progressSummary.isAttendingOrPreparedToAttendTemple,
                person.confirmationDate
            )
        }
        view.bindPrinciplesSummary(progressSummary.principlesSummary, person.status)
        view.bindCommitmentsSummary(progressSummary.commitmentsSummary, commitmentInfos)
    }

    // Non-throttled persons are counted from their attendance records; throttled persons get the
    // count from the summary source instead.
    internal suspend fun handleSacramentAttendanceSummary(person: Person) {
        val attendance = withContext(Dispatchers.Default) {
            if (!person.isThrottled) {
                sacramentAttendanceService.getCountOfSacramentAttendances(person.id)
            } else {
                sacramentAttendanceService.getCountOfSacramentAttendanceFromSummary(person.id)
            }
        }
        // A count of exactly 1 uses the dedicated singular string. Every other count, including 0,
        // goes through the plural resource with the count as both quantity and format argument,
        // e.g. 3 selects the plural form filled with 3.
        view.bindChurchAttendanceSummary(
            if (attendance == 1) {
                R.string.attended_one_time.toResourceString()
            } else {
                R.plurals.attended_times.toQuantityString(attendance, attendance)
            }
        )
    }

    // Loads the last view.numberAttendances weeks for view.personId rather than person.id.
    // Throttled persons skip the query, and the null result hides the section.
    internal suspend fun handleSacramentAttendance(person: Person) {
        val sacramentAttendances = if (!person.isThrottled) {
            withContext(Dispatchers.Default) {
                sacramentAttendanceService.getSacramentAttendanceForWeeks(
                    view.personId,
                    view.numberAttendances.toLong()
                )
            }
        } else {
            null
        }
        onSacramentAttendanceLoaded(sacramentAttendances)
    }

    // Throttled persons lose the whole section. Otherwise a null or empty tag list swaps the tag
    // list for the "no tags" state, and a non-empty list does the reverse.
    private fun handleHelpNeededTags(person: Person) {
        if (person.isThrottled) {
            view.hideHelpNeededTagsSection()
        } else {
            val helpNeededTags = person.loadedHelpNeededTags
            if (helpNeededTags.isNullOrEmpty()) {
                view.hideHelpNeededTags()
                view.showNoHelpNeededTags()
            } else {
                view.hideNoHelpNeededTags()
                view.bindHelpNeededTags(helpNeededTags)
            }
        }
    }

    // The list comes from loadFellowshippers already sorted. Throttled persons get the section
    // hidden without a query.
    private suspend fun handleFellowshippers(person: Person) {
        if (!person.isThrottled) {
            val fellowshipperPersons =
                withContext(Dispatchers.Default) { loadFellowshippers() }
            view.bindFellowshippers(fellowshipperPersons)
        } else {
            view.hideFellowshippers()
        }
    }

    // Returns early for throttled persons so no event query runs.
    private suspend fun handleMembersPresent(person: Person) {
        if (person.isThrottled) {
            view.hideMembersPresent()
            return
        }

        val membersPresentAtHappenedEvents = withContext(Dispatchers.Default) {
            personEventService.getMembersPresentAtHappenedEvents(view.personId)
        }
        // Sorted on the main thread with the user's selected name order, the same comparator used
        // for fellowshippers.
        view.bindMembersPresent(membersPresentAtHappenedEvents.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)))
    }

    // The base class gets the general tab view. The cast throws ClassCastException if the view
    // isn't a TeachingRecordProgressView.
    override fun setView(view: TeachingRecordTabView) {
        super.setView(view)
        this.view = view as TeachingRecordProgressView
    }

    // Ignored until a load has set editMode.
    fun onCommitmentClicked(commitment: CommitmentInfo) {
        if (editMode) {
            Analytics.postEvent(TeachingRecordTapEditAfterBaptismCommitmentAnalyticEvent(personStatus))
            teachingRecordRouter.moveToEditCommitment(commitment)
        }
    }

    // Disables further attendance taps first, then saves on Dispatchers.Default and asks the
    // router to refresh. Any exception from the save or the refresh is logged, and the loading
    // error is shown.
    fun onAttendanceClicked(attendance: SacramentAttendanceInfo) {
        Analytics.postEvent(TeachingRecordTapSacramentAttendanceDateAnalyticEvent(personStatus))
        view.disableSacramentAttendanceClick()
        launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.Default) {
                    sacramentAttendanceService.saveSacramentAttendance(attendance)
                }
                teachingRecordRouter.refreshFields()
            } catch (e: Exception) {
                errorUpdatingAttendance(e)
            }
        }
    }

    // Calls cancelAndRecreateJob before leaving for another person's record, as the edit handlers
    // below do before they navigate.
    fun onFellowshipperClicked(viewItemPerson: ViewItemPerson) {
        cancelAndRecreateJob()
        teachingRecordRouter.moveToTeachingRecord(viewItemPerson)
    }

    // Throttled persons lose the "view all" buttons for commitments, principles and attendance.
    // Everyone else gets clickable commitment and principle icons.
    private fun handleThrottled(person: Person) {
        if (person.isThrottled) {
            this.view.hideCommitmentsViewAllButton()
            this.view.hidePrinciplesViewAllButton()
            this.view.hideSacramentAttendanceViewAllButton()
        } else {
            this.view.makeCommitmentIconsClickable()
            this.view.makePrincipleIconsClickable()
        }
    }

    fun errorUpdatingAttendance(error: Throwable) {
        Logs.e("Error changing sacrament meeting attendance", error)
        this.view.showLoadingError()
    }

    private fun onLoadPersonDataError(error: Throwable) {
        Logs.e("problem loading person data in progress tab", error)
        this.view.showLoadingError()
    }

    // Null means attendance wasn't loaded (the throttled case), so the section is hidden rather
    // than bound empty.
    private fun onSacramentAttendanceLoaded(sacramentAttendance: List<SacramentAttendanceInfo>?) {
        if (sacramentAttendance != null) {
            this.view.bindSacramentAttendance(
                sacramentAttendance,
                editMode,
            )
        } else {
            this.view.hideSacramentAttendance()
        }
    }

    fun onViewAllSacramentAttendanceClicked() {
        Analytics.postEvent(TeachingRecordViewAllSacramentAttendanceTappedAnalyticEvent(personStatus))
        teachingRecordRouter.moveToViewAllSacramentAttendance(getPersonId())
    }

    // Fetches fellowshippers for view.personId and sorts them with the comparator built from the
    // user's current sort setting. loadAllData calls it on Dispatchers.Default.
    suspend fun loadFellowshippers(): List<Person> {
        val alphabeticalPersonNameComparator =
            AlphabeticalPersonNameComparator(settingsService.selectedSortBy)

        return fellowshipperService.getFellowshippers(view.personId)
            .sortedWith(alphabeticalPersonNameComparator)
    }

    // Calls cancelAndRecreateJob before posting the analytics event and moving to the tag editor.
    fun onHelpNeededTagsEditIconLayoutClicked() {
        cancelAndRecreateJob()
        Analytics.postEvent(TeachingRecordTapEditHelpNeededTagsAnalyticEvent(personStatus))
        teachingRecordRouter.moveToEditHelpNeededTagsForPerson(getPersonId())
    }

    fun onBaptismDatesSectionHeaderButtonClicked() {
        teachingRecordRouter.moveToBaptismDates(getPersonId())
    }

    fun onPersonProgressionBarClicked() {
        Analytics.postEvent(TeachingRecordTapProgressBarAnalyticEvent())
        teachingRecordRouter.moveToTrackingProgressPage()
    }

    // Shows the toast only when the last loaded summary marked the person as attending or prepared
    // to attend the temple.
    override fun onProgressionBarTempleClicked() {

        if (attendingTemple) {
            view.showParticipatedInBaptismsToast()
        }

    }

    // Calls cancelAndRecreateJob before navigating, as onHelpNeededTagsEditIconLayoutClicked does.
    fun onEditFellowshippersClicked() {
        cancelAndRecreateJob()
        Analytics.postEvent(TeachingRecordTapEditFellowshippersAnalyticEvent(personStatus))
        teachingRecordRouter.moveToEditFellowshippers(getPersonId())
    }

    override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        teachingRecordRouter.moveToTeachingRecord(person)
    }

    // Posts the members-present analytics event, then uses the same navigation as any other person
    // chip.
    fun onMemberPresentPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        Analytics.postEvent(TeachingRecordTapMemberPresentAtEventChipAnalyticEvent())
        onPersonChipClicked(person)
    }

    // "View all" resets the commitment filters to their defaults rather than narrowing them to one
    // status.
    override fun onCommitmentSummaryViewAllButtonClicked() {
        Analytics.postEvent(
            TeachingRecordTapCommitmentSummaryAnalyticEvent(
                true,
                personStatus
            )
        )
        commitmentsFilterService.resetToDefaults()
        moveToCommitments(cachedPerson)
    }

    // Does nothing while no person is cached, so the commitment handlers can't navigate before the
    // first load.
    private fun moveToCommitments(person: Person?) {
        person?.let {
            teachingRecordRouter.moveToCommitmentsForPerson(
                getPersonId(),
                it.gender,
                it.status,
                it.ownerStatus,
                it.loadedPrivacyLevel,
            )
        }
    }

    // Each status handler below follows one pattern: clear every commitment filter, check only its
    // own status, then open the commitments list. The list therefore opens showing just that
    // status.
    override fun onNotInvitedLayoutClicked() {
        Analytics.postEvent(
            TeachingRecordTapCommitmentSummaryAnalyticEvent(
                false,
                personStatus,
                CommitmentStatus.NOT_INVITED,
                cachedPerson?.loadedPrivacyLevel
            )
        )
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setNotInvitedChecked(true)
        moveToCommitments(cachedPerson)
    }

    override fun onNotKeepingLayoutClicked() {
        Analytics.postEvent(
            TeachingRecordTapCommitmentSummaryAnalyticEvent(
                false,
                personStatus,
                CommitmentStatus.NOT_KEEPING,
                cachedPerson?.loadedPrivacyLevel
            )
        )
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setNotKeepingChecked(true)
        moveToCommitments(cachedPerson)
    }

    override fun onInvitedLayoutClicked() {
        Analytics.postEvent(
            TeachingRecordTapCommitmentSummaryAnalyticEvent(
                false,
                personStatus,
                CommitmentStatus.INVITED,
                cachedPerson?.loadedPrivacyLevel
            )
        )
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setInvitedChecked(true)
        moveToCommitments(cachedPerson)
    }

    override fun onKeepingLayoutClicked() {
        Analytics.postEvent(
            TeachingRecordTapCommitmentSummaryAnalyticEvent(
                false,
                personStatus,
                CommitmentStatus.KEEPING,
                cachedPerson?.loadedPrivacyLevel
            )
        )
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setKeepingChecked(true)
        moveToCommitments(cachedPerson)
    }

    // The principle handlers mirror the commitment ones: "view all" resets the filters, and each
    // level handler clears them all and checks only its level. They read
    // cachedPerson!!.ownerStatus, so they expect a load to have run first.
    override fun onPrincipleSummaryViewAllButtonClicked() {
        Analytics.postEvent(TeachingRecordTapPrincipleSummaryAnalyticEvent(true, personStatus))
        principlesFilterService.resetToDefaults()
        teachingRecordRouter.moveToPrinciplesForPerson(
            getPersonId(),
            cachedPerson?.confirmationDate,
            cachedPerson!!.ownerStatus,
            cachedPerson?.loadedPrivacyLevel
        )
    }

    override fun onTaughtLayoutClicked() {
        Analytics.postEvent(TeachingRecordTapPrincipleSummaryAnalyticEvent(false, personStatus, TaughtLevel.TAUGHT))
        principlesFilterService.setAllToFalse()
        principlesFilterService.isTaughtChecked = true
        teachingRecordRouter.moveToPrinciplesForPerson(
            getPersonId(),
            cachedPerson?.confirmationDate,
            cachedPerson!!.ownerStatus,
            cachedPerson?.loadedPrivacyLevel,
        )
    }

    override fun onRevisitLayoutClicked() {
        Analytics.postEvent(TeachingRecordTapPrincipleSummaryAnalyticEvent(false, personStatus, TaughtLevel.REVISIT))
        principlesFilterService.setAllToFalse()
        principlesFilterService.isRevisitChecked = true
        teachingRecordRouter.moveToPrinciplesForPerson(
            getPersonId(),
            cachedPerson?.confirmationDate,
            cachedPerson!!.ownerStatus,
            cachedPerson?.loadedPrivacyLevel,
        )
    }

    // The analytics event for "not taught" passes a null TaughtLevel, since the other two handlers
    // use TAUGHT and REVISIT.
    override fun onNotTaughtLayoutClicked() {
        Analytics.postEvent(TeachingRecordTapPrincipleSummaryAnalyticEvent(false, personStatus, null))
        principlesFilterService.setAllToFalse()
        principlesFilterService.isNotTaughtChecked = true
        teachingRecordRouter.moveToPrinciplesForPerson(
            getPersonId(),
            cachedPerson?.confirmationDate,
            cachedPerson!!.ownerStatus,
            cachedPerson?.loadedPrivacyLevel,
        )
    }

    fun onSendInspirationLayoutClicked() {
        Analytics.postEvent(TeachingRecordSendInspirationResourceClickedAnalyticEvent())
        teachingRecordRouter.moveToSendInspiration()
    }

    // Uses the same rule as the banner, so the section and the banner are shown or hidden together
    // for a given person.
    private fun handleResourcesToShare(person: Person) {
        if (shouldShowResourcesToShare(person)) {
            view.showResourcesToShareLayout()
            view.showShareGospelLibraryContent()
        } else {
            view.hideResourcesToShareLayout()
        }
    }

    // True only for a person who is not throttled while the user is synced into their own area.
    // The banner, this section and the send-inspiration tap target all depend on it.
    private fun shouldShowResourcesToShare(person: Person) =
        !person.isThrottled && userService.isUserSyncedIntoOwnArea

    private fun handleSendInspirationTapTarget() {
        // The elvis operator binds tighter than &&, so a null cachedPerson gives false and the
        // onboarding check is combined with that result.
        if (
            cachedPerson?.let { shouldShowResourcesToShare(it) } ?: false
            && onboardingService.isShowTapTarget(OnboardingTapTarget.TEACHING_RECORD_SEND_INSPIRATION)
        ) {
            view.showSendInspirationTapTarget()
        }
    }

    // Stops the tap target for good once the user dismisses it, so later resumes don't show it
    // again.
    fun onSendInspirationTapTargetDismissedByUser() {
        onboardingService.stopShowingTapTarget(OnboardingTapTarget.TEACHING_RECORD_SEND_INSPIRATION)
    }

    fun onShareGospelLibraryContentClicked() {
        Analytics.postEvent(SuggestedContentTapShareGospelLibraryContentAnalyticEvent())
        // The router returns false when it can't open the links, and the user then sees the toast
        // about needing the latest app version.
        if (!teachingRecordRouter.moveToGospelLibraryLinks()) {
            view.showNeedGospelLibraryLatestVersionToast()
        }
    }

    // Stores the dismissal so handleTearSheets skips the banner on later loads, and hides the
    // banner at once.
    fun onShareGospelLibraryContentBannerDismissed() {
        onboardingService.setHideShareGospelLibraryContentMessage(true)
        view.hideShareGospelLibraryBanner()
    }

    // The event records the new checked value before the save. The save runs through doAsync: on
    // success the router refreshes its fields, and on failure the error is logged and the view
    // shows its save error.
    fun onShowOnProgressRecordToggled(checked: Boolean) {
        Analytics.postEvent(TeachingRecordTapShowOnProgressRecordAnalyticEvent(checked))

        doAsync {
            personService.setShowOnProgressRecordForPerson(getPersonId(), checked)
        }.onSuccess {
            teachingRecordRouter.refreshFields()
        }.onError {
            Logs.e("Error saving progress record toggle", it)
            view.showSaveError()
        }
    }

    fun onShowOnProgressRecordSectionInfoImageClicked() {
        Analytics.postEvent(TeachingRecordTapProgressRecordTrainingAnalyticEvent())
        teachingRecordRouter.moveToProgressRecordTraining()
    }

}
