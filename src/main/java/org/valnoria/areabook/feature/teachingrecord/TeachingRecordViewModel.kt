/*
 * Backs the screen that shows one person's teaching record, keyed by the person id from the
 * navigation route in the saved state. Screen data is exposed as state flows built in
 * viewModelScope, each with a starting value: the person, referral, follow status, privacy-notice
 * sync flags and several nurture booleans, three of which chain off the person's written language
 * id. The init block waits for the first non-null person to update last-viewed and post view
 * analytics. It also starts a separate collector that shows a dialog when a referral name is
 * assigned to teaching. The remaining handlers post analytics and then navigate, set
 * dialogStateFlow, or run a service call through doAsync that logs failures and shows the
 * complete-action error dialog. Results coming back from the delete and merge screens decide
 * whether this screen leaves, reopens on another person, or moves on to merging.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.nurture.KnownNurtureMessageCategory
import org.valnoria.areabook.core.data.dto.people.DeletePersonReason
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.PersonDropService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.messaging.PushNotificationOpenedAnalyticEvent
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.person.FollowPersonService
import org.valnoria.areabook.core.domain.person.MergePeopleService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPhoneContactExternalRoute
import org.valnoria.areabook.core.navigation.routes.AssignmentRoute
import org.valnoria.areabook.core.navigation.routes.BaptismDatesRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.core.navigation.routes.ChurchInvitationListRoute
import org.valnoria.areabook.core.navigation.routes.DeletePersonRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonContactInfoRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.MergePendingRoute
import org.valnoria.areabook.core.navigation.routes.MergeRoute
import org.valnoria.areabook.core.navigation.routes.MissionaryServiceRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.NurtureTeachingItemsRoute
import org.valnoria.areabook.core.navigation.routes.PersonPlanNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.PrivacyNoticeRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInfoRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SendRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.multifab.analyticDescription
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedStateProperty
import org.valnoria.areabook.database.entities.ENGLISH_CLASS_OFFER_ITEM_ID
import org.valnoria.areabook.database.entities.FollowPerson
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.analytics.DeletePreventReason
import org.valnoria.areabook.feature.teachingrecord.analytics.InfoBannerType
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordFabItemTappedAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordPreventDeleteAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapAddPhoneContactMenuItemAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapBannerAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapDeleteMenuItemAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapFollowUnfollowMenuItemAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapLocalInfoMenuItemAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapMergeMenuItemAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapSendMenuItemAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapStopTeachingMenuItemAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.ViewTeachingRecordAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.ViewTeachingRecordSmartSortAnalyticEvent

/**
 * Constructor parameters without val are used only inside property initializers to build flows, so
 * later handlers reach only the services declared as properties.
 */
@HiltViewModel
class TeachingRecordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    offerService: OfferService,
    private val personService: PersonService,
    dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val nurtureService: NurtureService,
    private val languageService: LanguageService,
    private val userService: UserService,
    settingsService: SettingsService,
    private val followPersonService: FollowPersonService,
    private val personDropService: PersonDropService,
    mergePeopleService: MergePeopleService,
    personReferralService: PersonReferralService,
    internal val referralRemovedFromListService: ReferralRemovedFromListService,
    private val sacramentAttendanceService: SacramentAttendanceService,
) : AppViewModel() {

    /**
     * Used only to build showAddedToChurchInvitationsListSnackbarFlow, whose value it keeps under
     * a string key in savedStateHandle.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The cast throws ClassCastException if the saved state holds any other route type, so this
     * ViewModel can only be built for a TeachingRecordRoute.
     */
    private val route = getNavRoute(savedStateHandle) as TeachingRecordRoute

    /**
     * Every flow and most handlers use this id; viewPersonOnChurchInvitationsList instead takes
     * its own personId parameter, which shadows this field inside that method.
     */
    private val personId = route.personId

    /**
     * Public for the screen to read; its tabIndex also seeds currentTabFlow below.
     */
    val startingTab = route.startingTab
    val hideMemberProgress = route.hideMemberProgress

    /**
     * These three route values are read only in handleOnViewAnalytics, where fromSmartSortList
     * decides whether the score and list position are posted.
     */
    private val fromSmartSortList = route.fromSmartSortList
    private val smartSortScore = route.smartSortScore
    private val smartSortListPosition = route.smartSortListPosition

    /**
     * When non-null, it is posted as a push-notification-opened event the first time the person
     * loads.
     */
    private val pushMessageNotificationInfo = route.pushMessageNotificationInfo

    /**
     * Starts as null until the person is loaded. Handlers that need the person read
     * personFlow.value and return early, doing nothing, while it is still null.
     */
    val personFlow = personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(personId).stateInDefault(viewModelScope, null)
    /**
     * Starts as null; the screen reads it directly and no handler in this class uses it.
     */
    val personReferralFlow = personReferralService.getLatestPersonReferralFlow(personId).stateInDefault(viewModelScope, null)

    /**
     * Null means there is no follow record; onMenuFollow treats that the same as not following.
     */
    val followPersonFlow = followPersonService.getFollowPersonFlow(personId).stateInDefault(viewModelScope, null)

    /**
     * The offer-item count becomes a Boolean: a count of 0 gives false and 1 or more gives true.
     * False is also the value before the count arrives.
     */
    val personIsEnglishLearner = offerService.countPersonOfferItemByIdFlow(personId = personId, offerItemId = ENGLISH_CLASS_OFFER_ITEM_ID)
        .mapLatest { it > 0 }.stateInDefault(viewModelScope, false)

    /**
     * Both privacy flags start as null rather than false, so the screen can tell "not known yet"
     * apart from an actual false.
     */
    val sendPrivacyNotificationPendingSyncFlow = dataPrivacyNotificationService.isSendPrivacyNotificationPendingSyncFlow(personId).stateInDefault(viewModelScope, null)
    val sentSocialMediaPrivacyNotificationPendingSyncFlow = dataPrivacyNotificationService.isSentSocialMediaPrivacyNotificationPendingSyncFlow(personId).stateInDefault(viewModelScope, null)

    /**
     * The initial value comes from the route flag; after that, the value stored under this key in
     * the saved state is the one the screen sees.
     */
    val showAddedToChurchInvitationsListSnackbarFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "showAddedToChurchInvitationsListSnackbar", route.showAddedToChurchInvitationsListSnackbar)

    /**
     * Recomputed on every person emission, so a change to the preferred language gives a new id.
     * When the person is null, getWrittenLanguageId is called with null.
     */
    private val writtenLanguageIdFlow = personFlow.mapLatest {
        languageService.getWrittenLanguageId(it?.preferredLanguageId)
    }.stateInDefault(viewModelScope, null)

    /**
     * Read and written through savedStateHandle. It is the gate that keeps view analytics from
     * posting again when a new instance is built from restored state.
     */
    internal var viewActionsProcessed by savedStateHandle.savedStateProperty(false)

    /**
     * mapLatest builds an inner flow for each language id, and flatMapLatest switches to it,
     * cancelling the query for the previous id. A null id is sent as 0L instead of being skipped,
     * unlike the two flows below that emit false for null.
     */
    val hasActiveNurtureMessageTemplatesByLanguageIdAndCategoryIdFlow = writtenLanguageIdFlow
        .mapLatest { languageId ->
            nurtureService.hasActiveNurtureMessageTemplatesByLanguageIdAndCategoryIdFlow(
                languageId = languageId ?: 0L,
                categoryId = KnownNurtureMessageCategory.NewContact.categoryId
            )
        }
        .flatMapLatest { it }
        .stateInDefault(viewModelScope, false)

    /**
     * A null person counts as not dropped; otherwise the drop service decides from the person's
     * status.
     */
    val isPersonDropStatusFlow = personFlow.mapLatest {
        if (it == null) false
        else personDropService.isDropStatus(it.status)
    }.stateInDefault(viewModelScope, false)

    val hasSentRecentNurtureMessageFlow = nurtureService.hasSentRecentNurtureMessageFlow(personId)
        .stateInDefault(viewModelScope, false)

    /**
     * For a null language id, a one-value flow emitting false stands in for the query. Otherwise
     * the principles query looks back seven days from when the id arrived.
     */
    val findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow = writtenLanguageIdFlow
        .mapLatest { languageId ->
            if (languageId == null) flow { emit(false) }
            else {
                // The cutoff is computed once per language id. The window does not move forward
                // while the flow stays on the same id; it moves only when a new id is emitted. For
                // example, an id arriving today always queries from today minus 7 days.
                val oneWeekAgo = LocalDate.now().minusDays(7).toMilliseconds()
                nurtureService.findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow(
                    personId = personId,
                    languageId = languageId,
                    sinceDate = oneWeekAgo,
                )
            }
        }
        .flatMapLatest { it }
        .stateInDefault(viewModelScope, false)

    /**
     * Same pattern as the principles flow but for commitments. Each flow computes its own
     * seven-day cutoff, at the moment its own mapLatest runs.
     */
    val findCommitmentsForPersonSinceDateWithActiveNurtureTemplateFlow = writtenLanguageIdFlow
        .mapLatest { languageId ->
            if (languageId == null) flow { emit(false) }
            else {
                val oneWeekAgo = LocalDate.now().minusDays(7).toMilliseconds()
                nurtureService.findCommitmentsForPersonSinceDateWithActiveNurtureTemplateFlow(
                    personId = personId,
                    languageId = languageId,
                    sinceDate = oneWeekAgo,
                )
            }
        }
        .flatMapLatest { it }
        .stateInDefault(viewModelScope, false)

    /**
     * False until the merge service reports otherwise.
     */
    val isMergeTargetFlow = mergePeopleService.isPersonAMergeTargetFlow(personId).stateInDefault(viewModelScope, false)

    /**
     * True only while the refresh started by onMenuRefreshMembershipData is running; both the
     * success and error paths set it back to false.
     */
    val refreshingMembershipDataFlow = MutableStateFlow(false)
    /**
     * Its current value is read synchronously in onFabItemClicked to choose between opening the
     * calendar and opening the event editor directly.
     */
    private val scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow = settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow

    /**
     * Starts at the route's starting tab index. It is public and not written anywhere else in this
     * class.
     */
    val currentTabFlow = MutableStateFlow(startingTab.tabIndex)

    init {
        // Runs on Dispatchers.IO for the whole life of viewModelScope, so it sees every person
        // emission.
        viewModelScope.launch(Dispatchers.IO) {
            // Need to handle on load of Person
            personFlow.collectLatest {
                // Null emissions, such as before the person has loaded, are ignored.
                it?.let {
                    // personLoaded limits this block to the first non-null person in this
                    // instance; later updates to the same person skip it.
                    if (!personLoaded) {
                        personLoaded = true
                        updateLastViewed()
                        // A second gate, kept in the saved state: a restored instance still
                        // updates last-viewed once, but does not repeat the view analytics.
                        if (!viewActionsProcessed) {
                            viewActionsProcessed = true
                            handleOnViewAnalytics(it)
                        }
                    }
                }
            }
        }

        // Launched after the person collector, as an independent coroutine with no ordering
        // between the two.
        handleReferralDialog()
    }

    /**
     * A plain field, not saved, so it starts as false for every new ViewModel instance.
     */
    internal var personLoaded: Boolean = false

    /**
     * Fire-and-forget. A failure is only logged and nothing is shown to the user.
     */
    internal fun updateLastViewed() {
        doAsync(viewModelScope) {
            personService.updateLastViewed(personId)
        }.onError {
            Logs.e("Error updating last viewed for personId: $personId", it)
        }
    }

    /**
     * The three checks are independent, so any combination of the three events can be posted for
     * one view.
     */
    internal fun handleOnViewAnalytics(person: Person) {
        if (person.isUncontactedOrAttemptedContactReferral) {
            Analytics.postEvent(ViewTeachingRecordAnalyticEvent(personId, person.status))
        }
        pushMessageNotificationInfo?.let {
            Analytics.postEvent(PushNotificationOpenedAnalyticEvent(it))
        }
        if (fromSmartSortList) {
            Analytics.postEvent(ViewTeachingRecordSmartSortAnalyticEvent(personId, person.status, smartSortScore, smartSortListPosition))
        }
    }

    /**
     * Consumes referral names handed over through the shared referralRemovedFromListService flow.
     */
    private fun handleReferralDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            referralRemovedFromListService.referralNameAssignedToTeachingFlow.collectLatest { referralName ->
                referralName?.let {
                    // The dialog state is set from the IO-dispatcher coroutine this collector runs
                    // in.
                    dialogStateFlow.value = MessageDialogState(
                        title = R.string.referral_assigned_to_teaching.toResourceString(),
                        message = R.string.referral_assigned_to_teaching_message.toResourceString(it),
                    )
                    // Clearing the value after showing the dialog means the same name is shown
                    // only once. The null emission this causes is skipped by the let above.
                    referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null
                }
            }
        }
    }

    /**
     * Handles three cases and ignores every other result. A delete with reason Other closes the
     * screen. A merge that ended on a different person reopens the record on that person. A delete
     * with reason Duplicate opens the merge flow instead.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        if (result is NavigationResult.DeletePersonResult
            && result.reason is DeletePersonReason.Other
        ) {
            leave()
            return
        }
        else if (result is NavigationResult.MergePersonResult
            && result.person != null
            && result.person?.id != personId
        ) {
            doAsync(viewModelScope) {
                // The person is looked up again by id, so the new record route is built from
                // stored data.
                personService.getPersonById(result.person!!.id)
            }.onSuccess { person ->
                person?.let {
                    // Navigates to the surviving person's record first and then leaves this one.
                    // If the lookup returns null, neither step happens and the screen stays open.
                    navigate(getTeachingRecordRoute(it))
                    leave()
                }
            }.onError {
                Logs.e("Error navigating after merging person", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }

            return
        }
        else if (result is NavigationResult.DeletePersonResult
            && result.reason is DeletePersonReason.Duplicate
        ) {
            // If the person has not loaded yet, nothing happens. Otherwise merge opens with the
            // CMIS flag taken from the loaded person.
            personFlow.value?.let {
                navigate(MergeRoute(personId, cmisPerson = it.isCmis()))
            }
        }
    }

    fun onConvertDataEntryBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.ConvertDataEntry))
        // Same destination as onMenuBaptismForm, but this path also posts the banner analytics
        // event.
        navigate(BaptismFormReadOnlyRoute(personId))
    }

    fun onEnglishLearnerBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.EnglishLearner))
        navigate(ReferralInfoRoute(personId))
    }

    fun onFabItemClicked(item: ExplodingFabItem) {
        // Posted for every item, including items that fall to the empty else branch and navigate
        // nowhere.
        Analytics.postEvent(TeachingRecordFabItemTappedAnalyticEvent(fabItem = item.analyticDescription))
        when (item) {
            // Attempt, teaching and other events share one pattern. When the setting is on, the
            // calendar opens prefilled with this person, the current time in milliseconds and the
            // event type. When it is off, the event editor opens directly with the same values.
            ExplodingFabItem.CONTACT_ATTEMPT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
                    navigate(CalendarRoute(
                        createEventPersonId = personId,
                        createEventStartTime = LocalDateTime.now().toMilliseconds(),
                        createEventType = EventType.ATTEMPT,
                    ))
                } else {
                    navigate(EventEditRoute(EventType.ATTEMPT, initialStartTime = LocalDateTime.now().toMilliseconds(), initialPersonId = personId))
                }
            }
            // Null means a new note rather than an existing one.
            ExplodingFabItem.NOTE -> navigate(PersonPlanNoteEditRoute(personId, null))
            ExplodingFabItem.SACRAMENT -> navigate(SacramentAttendanceEditRoute(personId))
            ExplodingFabItem.TASK -> navigate(TaskEditRoute(personId = personId))
            ExplodingFabItem.TEACHING_REPORT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
                    navigate(CalendarRoute(
                        createEventPersonId = personId,
                        createEventStartTime = LocalDateTime.now().toMilliseconds(),
                        createEventType = EventType.TEACHING,
                    ))
                } else {
                    navigate(EventEditRoute(EventType.TEACHING, initialStartTime = LocalDateTime.now().toMilliseconds(), initialPersonId = personId))
                }
            }
            ExplodingFabItem.EVENT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
                    navigate(CalendarRoute(createEventPersonId = personId, createEventStartTime = LocalDateTime.now().toMilliseconds(), createEventType = EventType.OTHER))
                } else {
                    navigate(EventEditRoute(EventType.OTHER, initialStartTime = LocalDateTime.now().toMilliseconds(), initialPersonId = personId))
                }
            }
            else -> {}
        }
    }

    /**
     * The whole loaded Person is handed to the external route, so nothing happens before the
     * person loads.
     */
    fun onMenuAddToPhoneContacts() {
        val person = personFlow.value ?: return
        Analytics.postEvent(TeachingRecordTapAddPhoneContactMenuItemAnalyticEvent())
        navigateToExternalRoute(AddPhoneContactExternalRoute(person))
    }

    fun onMenuAssignment() {
        val person = personFlow.value ?: return
        // Without a loaded household, nothing happens: no analytics, no training action, no
        // navigation.
        person.loadedHousehold?.let { household ->
            Analytics.postEvent(TeachingRecordTapLocalInfoMenuItemAnalyticEvent(household.isOnline))
            // Marks the view-assignment training item done. The event posted just before records
            // whether the household is online.
            actionCompleted(TrainingItemType.VIEW_ASSIGNMENT_INFO, viewModelScope)

            navigate(AssignmentRoute(personId))
        }
    }

    fun onMenuBaptismForm() {
        navigate(BaptismFormReadOnlyRoute(personId))
    }

    /**
     * The checks run in order, and a later match overwrites an earlier reason. So a CMIS member in
     * a privacy-notice country reports CMISMember. Navigation needs PRIMARY ownership with no
     * block. A non-PRIMARY record with no block does nothing at all, not even a dialog.
     */
    fun onMenuDelete() {
        val person = personFlow.value ?: return
        Analytics.postEvent(TeachingRecordTapDeleteMenuItemAnalyticEvent())
        var canDelete = true
        var deletePreventReason: DeletePreventReason? = null

        // This block needs both the restricted-with-notice privacy level and a server create date.
        // A record with a null serverCreateDate is not blocked by this rule.
        if (person.loadedPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE && person.serverCreateDate != null) {
            canDelete = false
            deletePreventReason = DeletePreventReason.DataPrivacyNoticeCountry
        }
        // Blocks only members that are also CMIS or external; a member that is neither passes this
        // check.
        if (person.isMember && (person.isCmis() || person.isExternal)) {
            canDelete = false
            deletePreventReason = DeletePreventReason.CMISMember
        }
        if (person.isNonMemberOfRecord()) {
            canDelete = false
            deletePreventReason = DeletePreventReason.CMISMember
        }

        // A blocked PRIMARY record falls through to the dialog branch, because canDelete is false.
        if (person.ownerStatus == PersonOwnerStatus.PRIMARY && canDelete) {
            navigate(DeletePersonRoute(personId, person.cmisId))
        }
        else if (deletePreventReason != null) {
            Analytics.postEvent(TeachingRecordPreventDeleteAnalyticEvent(deletePreventReason))
            // Because this when is used as a value, it must be exhaustive, so these two branches
            // cover every DeletePreventReason.
            val text = when (deletePreventReason) {
                DeletePreventReason.DataPrivacyNoticeCountry -> R.string.unable_to_delete_eea_text.toResourceString()
                DeletePreventReason.CMISMember -> R.string.unable_to_delete_cmis_text.toResourceString()
            }
            dialogStateFlow.value = MessageDialogState(
                title = R.string.unable_to_delete.toResourceString(),
                message = text
            )
        }
    }

    /**
     * On success, a toast confirms the follow; on failure, the error is logged and the error
     * dialog is shown.
     */
    private fun handleFollowPerson(person: Person) {
        doAsync(viewModelScope) {
            followPersonService.followPerson(person.id)
        }.onSuccess {
            showToast(R.string.now_following.toResourceString())
        }.onError {
            Logs.e("Error following person", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onMenuFollow() {
        // Nothing happens until the person loads, but a missing follow record does not block the
        // action.
        val person = personFlow.value ?: return
        val followPerson = followPersonFlow.value
        val isFollow = followPerson?.isFollow ?: false
        // The event carries the state the user is switching to, so true means a follow tap.
        Analytics.postEvent(TeachingRecordTapFollowUnfollowMenuItemAnalyticEvent(!isFollow))
        if (!isFollow) {
            // The training item is marked done before the asynchronous follow call finishes, so it
            // stays marked even if that call fails.
            actionCompleted(TrainingItemType.FOLLOW_PERSON, viewModelScope)
            handleFollowPerson(person)
        }
        else {
            // Unfollowing always goes through a confirmation dialog, while following happens at
            // once.
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.unfollow_confirm.toResourceString(),
                subtitle = getUnfollowConfirmationMessageId(person, followPerson).toResourceString(),
                confirmButtonText = R.string.unfollow.toResourceString(),
                onConfirm = { onUnfollowConfirmed(person) },
            )
        }
    }

    /**
     * Picks a message describing what the user will still see after unfollowing. A PRIMARY record
     * in an online household stewarded by the current user gives continue_to_see_record. Online
     * with another steward gives continue_to_see_record_til_transfer, and offline gives
     * continue_to_see_record_til_you_transfer. A FOLLOWER followed by a companion gives
     * til_transfer; otherwise it gives no_longer_see_record.
     */
    private fun getUnfollowConfirmationMessageId(person: Person, followPerson: FollowPerson?): Int {
        return when (person.ownerStatus) {
            PersonOwnerStatus.PRIMARY, PersonOwnerStatus.FOUND_BY_ONLY -> {
                // Throws if the household is not loaded for an owned record, so this path relies
                // on loadedHousehold already being set.
                val household = person.loadedHousehold!!
                when {
                    household.isOnline && userService.cmisId == household.stewardCmisId -> R.string.continue_to_see_record
                    household.isOnline -> R.string.continue_to_see_record_til_transfer
                    else -> R.string.continue_to_see_record_til_you_transfer
                }
            }
            PersonOwnerStatus.FOLLOWER -> when {
                followPerson?.isByCompanion == true -> R.string.continue_to_see_record_til_transfer
                else -> R.string.no_longer_see_record
            }
        }
    }

    /**
     * The unfollow result is passed to isToBeRemoved. When that returns true, the record will go
     * away, so the screen leaves.
     */
    private fun onUnfollowConfirmed(person: Person) {
        doAsync(viewModelScope) {
            followPersonService.unfollowPerson(person)
        }.onSuccess {
            if (followPersonService.isToBeRemoved(person, it)) {
                leave()
            }
        }.onError {
            Logs.e("Error unfollowing person", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onMenuMerge() {
        val person = personFlow.value ?: return
        Analytics.postEvent(TeachingRecordTapMergeMenuItemAnalyticEvent())
        navigate(MergeRoute(personId, cmisPerson = person.isCmis()))
    }

    fun onMenuRefreshMembershipData() {
        // Runs only when the person, its cmisId and its householdId are all non-null; otherwise
        // the menu tap does nothing.
        personFlow.value?.let { it ->
            it.cmisId?.let { cmisId ->
                it.householdId?.let { householdId ->
                    refreshingMembershipDataFlow.value = true

                    doAsync(viewModelScope) {
                        personService.refreshMembershipData(cmisId, householdId)
                    }.onSuccess {
                        refreshingMembershipDataFlow.value = false
                    }.onError {
                        Logs.e("Error refreshing membership data on person", it)
                        refreshingMembershipDataFlow.value = false
                        dialogStateFlow.value = getCompleteActionErrorDialogState()
                    }
                }
            }
        }
    }

    fun onMenuSend() {
        val person = personFlow.value ?: return
        // Needs a loaded household, whose online flag is passed to the send screen.
        person.loadedHousehold?.let { household ->
            Analytics.postEvent(TeachingRecordTapSendMenuItemAnalyticEvent())
            navigate(SendRoute(personId, household.isOnline))
        }
    }

    fun onMenuStopTeaching() {
        val person = personFlow.value ?: return
        Analytics.postEvent(TeachingRecordTapStopTeachingMenuItemAnalyticEvent())
        // Passes whether the person is a CMIS record, so the stop-teaching form can adjust to
        // that.
        navigate(StopTeachingEditRoute(personId, person.isCmis()))
    }

    fun onMergeBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.Merge))
        // Opens the general pending-merge screen; no person id is passed.
        navigate(MergePendingRoute)
    }

    fun onMissionaryServiceBannerTapped() {
        navigate(MissionaryServiceRoute(personId))
    }

    fun onNoConfirmationDateBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.NoConfirmationDate))
        navigate(BaptismDatesRoute(personId))
    }

    fun onNurtureBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.Nurture))
        navigate(NurtureRoute(personId = personId))
    }

    fun onNurtureNewContactTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.NurtureNewContact))
        navigate(NurtureRoute(
            personId = personId,
            initialCategoryId = KnownNurtureMessageCategory.NewContact.categoryId
        ))
    }

    /**
     * A null language id becomes 0L, the same fallback
     * hasActiveNurtureMessageTemplatesByLanguageIdAndCategoryIdFlow uses.
     */
    fun onNurtureTeachingItemsBannerTapped(languageId: Long?) {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.NurtureTeachingItems))
        navigate(NurtureTeachingItemsRoute(
            personId = personId,
            languageId = languageId ?: 0L,
        ))
    }

    fun onPendingPrivacyNoticeBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.PendingPrivacyNotice))
        navigate(PrivacyNoticeRoute(personId = personId))
    }

    fun onRecordWillBeDeletedBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.RecordWillBeDeleted))
        // Only explains data retention in a dialog; it does not navigate.
        dialogStateFlow.value = MessageDialogState(
            title = R.string.record_will_be_deleted.toResourceString(),
            message = R.string.data_retention_explanation.toResourceString()
        )
    }

    fun onScheduledBaptismDateBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.ScheduledBaptism))
        navigate(BaptismDatesRoute(personId))
    }

    fun onSendPrivacyNoticeBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.SendPrivacyNotice))
        navigate(PrivacyNoticeRoute(personId = personId))
    }

    fun onSetCountryBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.SetCountry))
        navigate(EditPersonContactInfoRoute(personId))
    }

    fun onStoppedTeachingBannerTapped(cmisId: Long?, ownerStatus: PersonOwnerStatus) {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.NotTeaching))
        // Opens read-only with no second argument, and reduces cmisId to a flag that is true when
        // it is non-null.
        navigate(StopTeachingReadOnlyRoute(
            personId,
            null,
            cmisId != null,
            ownerStatus,
        ))
    }

    fun onUnContactedReferralBannerTapped() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.UnContactedReferral))
        // Same destination as onEnglishLearnerBannerTapped, with a different banner type in the
        // analytics.
        navigate(ReferralInfoRoute(personId = personId))
    }

    fun viewPersonOnChurchInvitationsList(personId: String) {
        // Looks up the status for the next Sunday, or for today if today is a Sunday.
        doAsync(viewModelScope) {
            sacramentAttendanceService.getPersonSacramentInvitationStatusByPersonIdAndDate(
                personId = personId,
                sunday = LocalDate.now().getNextOrSameSunday()
            )
        }.onSuccess {
            navigate(
                ChurchInvitationListRoute(
                    openBottomSheetPersonId = personId,
                    startingTab = if (it != SacramentInvitationStatus.NotInvited) {
                        ChurchInvitationListTab.Invited
                    } else {
                        ChurchInvitationListTab.NotInvited
                    }
                )
            )
        }.onError {
            Logs.e("Error viewing person on church invitations list", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

}
