/*
 * Backs a person's teaching-record progress view. It reads the person id from the navigation route
 * and turns service data into StateFlows for the person, the progress summary, commitments,
 * fellowshippers, sacrament attendance, members met at events, help-needed tags and shared
 * content. personFlow and lastResetDateFlow feed most of the derived flows, and combine with
 * flatMapLatest switches to a fresh service query whenever either of them changes. The tap
 * handlers read personFlow.value, post analytics, set the shared commitment or principle filters
 * and navigate. Attendance and the progress-record switch are written asynchronously, and a
 * failure shows an error dialog.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ContentLink
import org.valnoria.areabook.core.data.dto.PrinciplesStatus
import org.valnoria.areabook.core.data.dto.TagType
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.data.dto.event.SharedContentInfo
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.nurture.NurtureTemplateSharedInfo
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.ShowOnProgressRecordSwitchState
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.TagService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.ProgressSummaryService
import org.valnoria.areabook.core.domain.person.willShowOnProgressRecord
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService
import org.valnoria.areabook.core.domain.teaching.TeachingItemService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.BaptismDatesRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.PersonFellowshippersEditRoute
import org.valnoria.areabook.core.navigation.routes.PersonSacramentAttendanceRoute
import org.valnoria.areabook.core.navigation.routes.PlannedCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.ProgressRecordTrainingRoute
import org.valnoria.areabook.core.navigation.routes.SelectHelpNeededTagsRoute
import org.valnoria.areabook.core.navigation.routes.ShareLinkRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.navigation.routes.TrackingProgressRoute
import org.valnoria.areabook.core.navigation.routes.getCommitmentEditRoute
import org.valnoria.areabook.core.navigation.routes.getCommitmentListOrPrinciplesAndCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.getPrinciplesOrPrinciplesAndCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.person.getDisableSwitchReason
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.ContentSharedFromTeachingRecordAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordNurtureResourceTappedAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapCommitmentSummaryAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapEditFellowshippersAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapEditHelpNeededTagsAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapPrincipleSummaryAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapProgressRecordTrainingAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapShowOnProgressRecordAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordViewAllSacramentAttendanceTappedAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.progress.TeachingRecordTapEditAfterBaptismCommitmentAnalyticEvent

/**
 * Services used only to build flows are plain constructor parameters; the ones that tap handlers
 * also need are kept as properties.
 */
@HiltViewModel
class TeachingRecordProgressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    lastPersonDropResetService: LastPersonDropResetService,
    private val commitmentService: CommitmentService,
    private val commitmentsFilterService: CommitmentsFilterService,
    private val principlesFilterService: PrinciplesFilterService,
    private val progressSummaryService: ProgressSummaryService,
    fellowshipperService: FellowshipperService,
    private val settingsService: SettingsService,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val personEventService: PersonEventService,
    tagService: TagService,
    nurtureService: NurtureService,
    teachingItemService: TeachingItemService,
): AppViewModel() {

    /**
     * The cast throws at construction if the saved state holds any route other than
     * TeachingRecordRoute.
     */
    private val route = savedStateHandle.navRoute as TeachingRecordRoute
    private val personId = route.personId

    /**
     * Starts as null and stays null until the first person emission. Every derived flow and
     * handler treats null as "nothing to show" or "ignore the tap".
     */
    val personFlow = personService
        .getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(personId)
        .stateInDefault(viewModelScope, null)

    /**
     * Before a person is loaded, the switch is off with no disable reason. Afterwards, the on
     * state comes from willShowOnProgressRecord, and the service decides whether editing is
     * blocked.
     */
    val showOnCovenantPathProgressFlow = personFlow.mapLatest { person ->
        if (person == null) return@mapLatest ShowOnProgressRecordSwitchState(false, null)
        val disableEditOfShowOnProgressRecord = personService.disableEditOfShowOnProgressRecord(person)
        ShowOnProgressRecordSwitchState(
            willShowOnProgressRecord = person.willShowOnProgressRecord,
            disableSwitchReason = getDisableSwitchReason(disableEditOfShowOnProgressRecord, person),
        )
    }.stateInDefault(viewModelScope, ShowOnProgressRecordSwitchState(false, null))

    /**
     * Emits the person's last reset date, or null when no reset exists. It is not shared with
     * stateIn, so the mapping runs separately for each flow that combines it.
     */
    private val lastResetDateFlow = lastPersonDropResetService.getLastResetFlow(personId)
        .mapLatest { it?.resetDate }

    /**
     * Each combine emission is itself a Flow. flatMapLatest cancels the previous inner query and
     * follows the newest, so a new reset date or person restarts the count query. It yields null
     * when the person is missing or member progress is hidden.
     */
    private val principleCountsFlow =
        combine(personFlow, lastResetDateFlow) { person, lastResetDate ->
            if (person == null || person.isHideMemberProgress) return@combine flowOf(null)
            progressSummaryService.getPrincipleCountsFlow(person, lastResetDate)
        }
            .flatMapLatest { it }
            .stateInDefault(viewModelScope, null)

    /**
     * combine waits for a value from all three sources. principleCountsFlow is a StateFlow with
     * initial value null, so the summary can build before counts arrive. A null count is passed
     * through as null.
     */
    val progressSummaryFlow =
        combine(personFlow, lastResetDateFlow, principleCountsFlow) { person, lastResetDate, principleCounts ->
            if (person == null) return@combine flowOf(null)
            progressSummaryService.getProgressSummaryFlow(
                person = person,
                lastResetDate = lastResetDate,
                counts = principleCounts,
            )
        }
            .flatMapLatest { it }
            .stateInDefault(viewModelScope, null)

    /**
     * Reads 0 until the service emits a count.
     */
    val futurePlannedCommitmentsCountFlow = progressSummaryService.getFuturePlannedCommitmentsCountFlow(personId)
        .stateInDefault(viewModelScope, 0)

    /**
     * 0 stands both for "no progress yet" and for "person missing or progress hidden". The view
     * cannot tell these cases apart from this value alone.
     */
    val commitmentProgressPercentFlow =
        combine(personFlow, lastResetDateFlow) { thisPerson, lastResetDate ->
            if (thisPerson == null || thisPerson.isHideMemberProgress) return@combine flowOf(0)
            progressSummaryService.calculateCommitmentProgressPercentFlow(thisPerson, lastResetDate)
        }
            .flatMapLatest { it }
            .stateInDefault(viewModelScope, 0)

    /**
     * Only a person whose status is RECENT_CONVERT gets new-member commitments. Every other
     * status, and a missing person, gives null. Gender and the missionary-service flag are read
     * from the latest person on each emission.
     */
    val newMemberCommitmentsFlow =
        combine(personFlow, lastResetDateFlow) { thisPerson, lastResetDate ->
            if (thisPerson == null || thisPerson.status != PersonStatus.RECENT_CONVERT) return@combine flowOf(null)
            commitmentService.getNewMemberCommitmentInfoForPersonFlow(
                personId = personId,
                gender = thisPerson.gender,
                isMissionaryServiceRecentConvert = thisPerson.isMissionaryServiceRecentConvert(),
                lastResetDate = lastResetDate,
            )
        }
            .flatMapLatest { it }
            .stateInDefault(viewModelScope, null)

    /**
     * The planned-commitments query is re-run whenever the last reset date changes. It does not
     * depend on personFlow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val planningToInviteCommitmentsFlow =
        lastResetDateFlow.flatMapLatest { lastReset ->
            commitmentService.getPlannedCommitmentsFlow(personId, lastReset)
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Emits the fellowshipper links for this person; each link's memberId identifies the member to
     * load.
     */
    private val personFellowshippersFlow = fellowshipperService.getFellowshippersByPersonIdFlow(personId)

    /**
     * For each new fellowshipper list, the member ids are loaded as people and sorted by name. The
     * sort setting is read when each people list is emitted, so a later change to the setting
     * takes effect only on the next emission.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fellowshipperPeopleFlow =
        personFellowshippersFlow
            .flatMapLatest { thisPersonFellowshippers ->
                personService
                    .getPeopleByIdsFlow(thisPersonFellowshippers.map { fellowshipper -> fellowshipper.memberId })
                    .mapLatest { fpPeople ->
                        fpPeople.sortedWith(
                            AlphabeticalPersonNameComparator(
                                settingsSortBy = settingsService.selectedSortBy,
                            )
                        )
                    }
            }
            .stateInDefault(viewModelScope, null)

    /**
     * Null means not yet loaded, as distinct from a count of zero.
     */
    val sacramentAttendanceCountFlow = sacramentAttendanceService.getCountOfSacramentAttendancesFlow(personId)
        .stateInDefault(viewModelScope, null)

    val personSacramentAttendanceFlow = sacramentAttendanceService
        .getSacramentAttendanceInfosByPersonIdAndDateRangeFlow(
            personId,
            5,
        )
        .stateInDefault(viewModelScope, null)

    /**
     * Emits the events where members were present with this person; the list may name the same
     * person more than once.
     */
    private val personEventsFlow = personEventService.getMembersPresentAtHappenedEventsFlow(personId)

    /**
     * Keeps only the first event seen for each personId, in list order. A null personId also
     * counts as one key. Example: events for A, B, A, null, null become A, B, null. The deduped
     * list then selects the people to show, and flatMapLatest drops the previous lookup when the
     * events change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val membersAtEventsFlow =
        personEventsFlow
            .mapLatest { personEvents ->
                val dedupedEvents = mutableListOf<PersonEvent>()
                val personIdSet = hashSetOf<String?>()
                for (personEvent in personEvents) {
                    if (personIdSet.add(personEvent.personId)) dedupedEvents.add(personEvent)
                }

                personEventService.getPersonEventPersonsFlow(dedupedEvents)
            }
            .flatMapLatest { it }
            .stateInDefault(coroutineScope = viewModelScope, initialValue = null)

    /**
     * Only tags of type HELP_NEEDED are kept. The list is null until the first load and may be
     * empty after it.
     */
    val personHelpNeededTagsFlow = tagService.getTagsForPersonFlow(personId)
        .mapLatest { it.filter { tag -> tag.tagType == TagType.HELP_NEEDED } }
        .stateInDefault(viewModelScope, null)

    val nurtureTemplatesSharedFlow = nurtureService.getNurtureTemplatesSharedWithPersonFlow(personId)
        .stateInDefault(viewModelScope, null)

    val sharedContentFlow = teachingItemService.getSharedContentForPersonFlow(personId)
        .stateInDefault(viewModelScope, null)


    /**
     * Does nothing when the JSON is null, cannot be parsed into items, or parses to an empty list.
     * Otherwise it posts one analytics event per item, using "Unknown" when the url is null, and
     * then navigates once to the share screen with the whole list. Example: two links give two
     * events and one navigation.
     */
    override fun handleGospelLibraryContentResult(resultLinksJson: String?) {
        resultLinksJson?.let {
            ContentLink.gospelLibraryResultToTeachingItemInfoList(resultLinksJson)
                ?.takeUnless { it.isEmpty() }
                ?.let {
                    it.forEach { teachingItemInfo ->
                        Analytics.postEvent(ContentSharedFromTeachingRecordAnalyticEvent(teachingItemInfo.url ?: "Unknown"))
                    }

                    navigate(ShareLinkRoute(
                        personId = personId,
                        fromContactScreen = false,
                        contentLinksList = it,
                    ))
                }
        }
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
    }


    fun onBaptismDateTapped() {
        navigate(BaptismDatesRoute(personId))
    }

    /**
     * Ignores the tap until the person has loaded with a status.
     */
    fun onCommitmentTapped(commitment: CommitmentInfo) {
        if (personFlow.value?.status == null) return

        Analytics.postEvent(TeachingRecordTapEditAfterBaptismCommitmentAnalyticEvent(personFlow.value?.status))
        navigate(getCommitmentEditRoute(commitment))
    }

    /**
     * Ignores the tap until the person has loaded. A non-null status clears every commitment
     * filter and then selects just that status. A null status means "view all" and restores the
     * filter defaults. The filter service is updated before the navigate call.
     */
    fun onCommitmentsSummaryTapped(commitmentStatus: CommitmentStatus?) {
        val thisPerson = personFlow.value ?: return

        if (commitmentStatus != null) {
            commitmentsFilterService.setAllToFalse()
            commitmentsFilterService.setFilter(commitmentStatus)
            // The specific-status event also carries the commitment status and the loaded privacy
            // level; the view-all event below carries neither.
            Analytics.postEvent(
                TeachingRecordTapCommitmentSummaryAnalyticEvent(
                    isViewAll = false,
                    personStatus = thisPerson.status,
                    commitmentStatus = commitmentStatus,
                    privacyLevel = thisPerson.loadedPrivacyLevel,
                )
            )
        } else {
            commitmentsFilterService.resetToDefaults()
            Analytics.postEvent(
                TeachingRecordTapCommitmentSummaryAnalyticEvent(
                    isViewAll = true,
                    personStatus = thisPerson.status,
                )
            )
        }

        navigate(
            getCommitmentListOrPrinciplesAndCommitmentsRoute(
                person = thisPerson,
            )
        )
    }

    fun onEditFellowshippersTapped() {
        Analytics.postEvent(TeachingRecordTapEditFellowshippersAnalyticEvent(personFlow.value?.status))
        navigate(PersonFellowshippersEditRoute(personId))
    }

    fun onEditHelpNeededTagsTapped() {
        Analytics.postEvent(TeachingRecordTapEditHelpNeededTagsAnalyticEvent(personFlow.value?.status))
        navigate(SelectHelpNeededTagsRoute(personId))
    }

    fun onEditPlannedCommitmentsTapped() {
        navigate(PlannedCommitmentsRoute(personId))
    }

    fun onPersonChipTapped(person: PersonInfoAndStatusContainer) {
        navigate(person.getTeachingRecordRoute())
    }

    /**
     * With viewAll true, the principle filters go back to their defaults and taughtLevel is
     * ignored. Otherwise every filter is cleared and only taughtLevel is selected. The analytics
     * event records principlesStatus, while the filter uses taughtLevel.
     */
    fun onPrinciplesSummaryTapped(taughtLevel: TaughtLevel?, principlesStatus: PrinciplesStatus?, viewAll: Boolean = false) {
        val thisPerson = personFlow.value ?: return

        Analytics.postEvent(
            TeachingRecordTapPrincipleSummaryAnalyticEvent(
                isViewAll = viewAll,
                personStatus = thisPerson.status,
                principlesStatus = principlesStatus,
            )
        )

        if (viewAll) {
            principlesFilterService.resetToDefaults()
        } else {
            principlesFilterService.setAllToFalse()
            principlesFilterService.setFilter(taughtLevel)
        }

        // The route helper picks between the principles screen and the combined
        // principles-and-commitments screen. It decides from the confirmation date, the owner
        // status and the privacy level.
        navigate(
            getPrinciplesOrPrinciplesAndCommitmentsRoute(
                personId = personId,
                confirmationDate = thisPerson.confirmationDate,
                ownerStatus = thisPerson.ownerStatus,
                privacyLevel = thisPerson.loadedPrivacyLevel,
            )
        )
    }

    /**
     * Ignores the tap until the person has loaded. Investigators go to baptism dates, and every
     * other person goes to progress tracking for their status.
     */
    fun onProgressBannerTapped() {
        val thisPerson = personFlow.value ?: return

        if (thisPerson.isInvestigator) {
            navigate(BaptismDatesRoute(personId))
        } else {
            // Re-reads personFlow.value and asserts that status is non-null, instead of using
            // thisPerson.
            navigate(
                TrackingProgressRoute(personFlow.value?.status!!)
            )
        }
    }

    /**
     * Only recent converts and people whose status counts as investigator open progress tracking.
     * All others, and a missing person, are ignored.
     */
    fun onProgressSummaryTapped() {
        val thisPerson = personFlow.value
        if (thisPerson == null || !(thisPerson.isRecentConvert || thisPerson.status.isInvestigator)) return
        navigate(TrackingProgressRoute(personStatus = personFlow.value?.status!!))
    }

    /**
     * Saves a copy of the attendance with isAttended inverted, so each tap flips the stored value:
     * attended becomes not attended, and the reverse. A save failure is logged, and the shared
     * error dialog is shown through dialogStateFlow.
     */
    fun onSacramentAttendanceTapped(attendance: SacramentAttendanceInfo) {
        doAsync(viewModelScope) {
            val updatedSacramentAttendanceInfo = attendance.copy(isAttended = !attendance.isAttended)
            sacramentAttendanceService.saveSacramentAttendance(updatedSacramentAttendanceInfo)
        }.onError {
            Logs.e("Error updating sacrament attendance", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * The lambda handed to openGospelLibraryLinking shows a long toast with the
     * required_info_to_open text.
     */
    fun onShareGospelLibraryContentTapped() {
        openGospelLibraryLinking {
            showToast(
                R.string.required_info_to_open.toResourceString(),
                Toast.LENGTH_LONG,
            )
        }
    }

    fun onShareNurturingContentTapped() {
        Analytics.postEvent(TeachingRecordNurtureResourceTappedAnalyticEvent())

        navigate(NurtureRoute(personId))
    }

    /**
     * Opens the event that recorded the share, read-only, by its eventId.
     */
    fun onSharedContentTapped(sharedContentInfo: SharedContentInfo) {
        navigate(EventReadOnlyRoute(sharedContentInfo.eventId))
    }

    /**
     * Nurture shares also open read-only through their recording event.
     */
    fun onSharedNurtureContentTapped(nurtureTemplateSharedInfo: NurtureTemplateSharedInfo) {
        navigate(EventReadOnlyRoute(nurtureTemplateSharedInfo.eventId))
    }

    /**
     * The analytics event is posted before the save starts, so it is recorded even when the save
     * fails. A failure is logged, and the error dialog is shown.
     */
    fun onShowProgressReportTapped(checked: Boolean) {
        Analytics.postEvent(TeachingRecordTapShowOnProgressRecordAnalyticEvent(checked))
        doAsync(viewModelScope) {
            personService.setShowOnProgressRecordForPerson(personId, checked)
        }.onError {
            Logs.e("Error saving person progress toggle", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onShowProgressReportTrainingImageTapped() {
        Analytics.postEvent(TeachingRecordTapProgressRecordTrainingAnalyticEvent())
        navigate(ProgressRecordTrainingRoute)
    }

    /**
     * The event carries the person's status, or null if the person has not loaded. Navigation goes
     * ahead either way, because it needs only personId.
     */
    fun onViewAllSacramentAttendanceTapped() {
        Analytics.postEvent(
            TeachingRecordViewAllSacramentAttendanceTappedAnalyticEvent(
                personFlow.value?.status,
            )
        )
        navigate(PersonSacramentAttendanceRoute(personId))
    }

}
