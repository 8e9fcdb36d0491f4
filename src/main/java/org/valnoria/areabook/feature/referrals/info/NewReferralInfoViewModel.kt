/*
 * Backs a referral details screen: it loads a person and one of their referrals, publishes the
 * results through many state flows the UI observes, and turns taps into contact events, drops,
 * downloads and navigation. Loading starts in onViewStarted and runs loadPersonAndReferral, then
 * onPersonAndPersonReferralFound, then setupReferralInfo, which in turn feeds
 * setupRequestAndOfferDetails and tryFirstDownloadIfNeeded; a successful tryDownload runs
 * setupReferralInfo again. Flags held in saved state, such as autoDownloadAttemptedOnce,
 * referralViewedProcessed, handledPushNotification and referralLoaded, keep one-time work from
 * repeating after the process is recreated. Push notification handling starts in init but suspends
 * on flows that loading fills later (referralTypeStateFlow, hasSentByInfoFlow,
 * hasPersonOfferItemsFlow, offerIdFlow), so it finishes only once loading has published them.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.map.MapAction
import org.valnoria.areabook.core.data.dto.messaging.PushMessageButtonType
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.drop.DropPersonInfo
import org.valnoria.areabook.core.data.dto.referrals.ReferralContactTemplateType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.doAsyncIO
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.PersonDropService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.ad.AdService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.messaging.PushNotificationOpenedAnalyticEvent
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.event.DeleteEventService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralContactTemplateService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.domain.sentby.SentByService
import org.valnoria.areabook.core.extensions.correctedLanguage
import org.valnoria.areabook.core.extensions.getLanguageIdFromLocalLanguageTag
import org.valnoria.areabook.core.extensions.preferNull
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.map.AddressItemViewListener
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.MergeRoute
import org.valnoria.areabook.core.navigation.routes.PersonPlanNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.ReferralFeedbackRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInfo
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SendRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.localizedString
import org.valnoria.areabook.core.ui.extensions.getNameAndTitle
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.extensions.toLocalizedString
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.database.entities.BibleStudyOfferId
import org.valnoria.areabook.database.entities.BibleStudyPortugueseOfferId
import org.valnoria.areabook.database.entities.BibleStudySpanishOfferId
import org.valnoria.areabook.database.entities.BookOfMormonStudyOfferId
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.LessonTopic
import org.valnoria.areabook.database.entities.MissionaryVisitOfferId
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonOfferItem
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.database.entities.PersonalizedStudyOfferId
import org.valnoria.areabook.database.entities.SentBy
import org.valnoria.areabook.feature.referrals.R
import org.valnoria.areabook.feature.referrals.analytics.ReferralPageCreateEventAnalyticEvent
import org.valnoria.areabook.feature.referrals.analytics.ReferralUnableToContactAnalyticEvent
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewUtil
import org.valnoria.mobile.delegate.savedState

/**
 * Implements the phone, email and address listener callbacks for the screen's contact rows; the
 * text, call, WhatsApp and email callbacks also record an ATTEMPT event for this person.
 */
@HiltViewModel
class NewReferralInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val adService: AdService,
    private val eventService: EventService,
    private val deleteEventService: DeleteEventService,
    private val mapLocationService: MapLocationService,
    private val networkUtil: NetworkUtil,
    private val offerDetailsViewUtil: OfferDetailsViewUtil,
    private val offerQuestionsService: OfferQuestionsService,
    internal val offerService: OfferService,
    private val personDataLoadService: PersonDataLoadService,
    private val personReferralService: PersonReferralService,
    private val referralContactTemplateService: ReferralContactTemplateService,
    private val personService: PersonService,
    internal val sentByService: SentByService,
    private val settingsService: SettingsService,
    private val personDropService: PersonDropService,
    private val notificationManagerService: NotificationManagerService,
    private val areaMissionariesService: AreaMissionariesService,
    private val referralRemovedFromListService: ReferralRemovedFromListService,
) : AppViewModel(), PhoneItemViewListener, EmailItemViewListener, AddressItemViewListener {

    /**
     * Construction throws a ClassCastException if the saved navigation route is not a
     * ReferralInfo, so this screen must be opened through that route.
     */
    private val route: ReferralInfo = savedStateHandle.navRoute as ReferralInfo
    /**
     * Persists the undo flows below under string keys in the SavedStateHandle, so a pending undo
     * survives process recreation.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    /**
     * Every load, drop and navigation call in this class is keyed on this id.
     */
    internal val personId = route.personId

    /**
     * When non-null, loadPersonAndReferral shows this exact referral; when null, it falls back to
     * the person's latest referral loaded with the person.
     */
    private val personReferralId = route.personReferralId
    /**
     * Non-null only when the screen was opened from a push message; handlePushNotification acts on
     * it once.
     */
    private val pushMessageNotificationInfo = route.pushMessageNotificationInfo

    /**
     * Null until loadPersonAndReferral finds the person; most click handlers return early while it
     * is null.
     */
    val personFlow = MutableStateFlow<Person?>(null)
    val personReferralFlow = MutableStateFlow<PersonReferral?>(null)
    val personOfferItemsFlow = MutableStateFlow<List<PersonOfferItem>>(emptyList())
    /**
     * Tri-state: null means setupReferralInfo has not finished yet. getContactFromPushMessageText
     * suspends until it becomes true or false, so it serves as a readiness signal.
     */
    private val hasPersonOfferItemsFlow = MutableStateFlow<Boolean?>(null)
    /**
     * All referrals for the person except the one being shown, compared by id.
     */
    val extraPersonReferralsFlow = MutableStateFlow<List<PersonReferral>?>(null)
    val referringPersonFlow = MutableStateFlow<Person?>(null)
    /**
     * Stays null when the current offer item has no usable question and answer pair.
     */
    val mapOfQuestionsAndAnswersFlow = MutableStateFlow<Map<String, String>?>(null)
    val sentByInfoFlow = MutableStateFlow<SentBy?>(null)
    /**
     * Tri-state readiness signal in the same way as hasPersonOfferItemsFlow: it is set to true or
     * false once sent-by info has been looked up.
     */
    private val hasSentByInfoFlow = MutableStateFlow<Boolean?>(null)
    val adCampaignDetailsFlow = MutableStateFlow<List<AdCampaignDetails?>?>(null)
    val offerTitleFlow = MutableStateFlow<String?>(null)
    /**
     * Set to -1L when there is no current offer, so after setupRequestAndOfferDetails runs it is
     * non-null and waiters on it can continue.
     */
    private val offerIdFlow = MutableStateFlow<Long?>(null)
    val organicFormTitleFlow = MutableStateFlow<String?>(null)
    val organicFormUrlFlow = MutableStateFlow<String?>(null)
    val boncomCampaignIdFlow = MutableStateFlow<String?>(null)
    /**
     * Filled by loadPersonAndReferral only when the shown referral is the latest one and has no
     * media offer; setupReferralInfo then loads this item's offer and campaign details.
     */
    val previousMediaPersonOfferItemFlow = MutableStateFlow<PersonOfferItem?>(null)
    val previousOfferTitleFlow = MutableStateFlow<String?>(null)
    val previousOrganicFormTitleFlow = MutableStateFlow<String?>(null)
    val previousOrganicFormUrlFlow = MutableStateFlow<String?>(null)
    val previousAdCampaignDetailsFlow = MutableStateFlow<AdCampaignDetails?>(null)
    private var isMemberReferral by savedState(savedStateHandle, false)
    /**
     * True while tryDownload is fetching; a second tryDownload call made during that time does
     * nothing.
     */
    val downloadingDataFlow = MutableStateFlow(false)
    /**
     * Held in saved state, so the automatic download in tryFirstDownloadIfNeeded is tried at most
     * once, even across recreation; manual retries through tryDownload are not limited by it.
     */
    private var autoDownloadAttemptedOnce by savedState(savedStateHandle, false)
    /**
     * Used by markPersonAsUnableToContact to decide whether to ask for referral feedback.
     */
    private val personReferralsForPersonFlow = MutableStateFlow<List<PersonReferral>>(emptyList())
    private var hasTemplateOffers by savedState(savedStateHandle, false)
    private var confirmFulfilledByMember by savedState(savedStateHandle, false)
    /**
     * Copied from the loaded referral in onPersonAndPersonReferralFound; tryFirstDownloadIfNeeded
     * and tryDownload read it to decide whether sent-by info can be fetched.
     */
    internal var sentByCmisId: Long? by savedState(savedStateHandle)
        private set
    /**
     * Keeps personService.handleReferralViewed to one call per saved state, although onViewStarted
     * reloads on each start.
     */
    private var referralViewedProcessed by savedState(savedStateHandle, false)
    /**
     * Once a load has succeeded, a later reload that no longer finds the person leaves the screen
     * instead of showing an error dialog.
     */
    private var referralLoaded by savedState(savedStateHandle, false)

    /**
     * A non-null event id together with a non-null contact type means the last contact event can
     * still be undone; createContactEvent sets both and undoAddedContactEvent clears both.
     */
    val undoEventIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "undoEventId", null as String?)
    val undoEventContactTypeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "undoEventContactType", null as ContactType?)
    /**
     * Saved as well, so the snackbar state is not lost on recreation; onViewResumed turns it back
     * on while an undo is pending.
     */
    val showUndoEventSnackBar = stateSaver.getAutoSaveFlow(viewModelScope, "showUndoEventSnackBar", false)

    /**
     * Cleared by onEventTypeSelected after a type is chosen.
     */
    val showEventTypeDialogFlow = MutableStateFlow(false)

    /**
     * Null until both the person and the referral are published; handlePushNotificationContact
     * suspends on its first non-null value.
     */
    val referralTypeStateFlow: StateFlow<PersonReferralType?> = combine(
        personFlow,
        personReferralFlow,
    ) { person, personReferral ->
        if (person != null && personReferral != null) {
            ReferralInfoParser.getReferralType(person, personReferral)
        } else {
            null
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * When this setting is true, new events are created from the calendar screen; when it is
     * false, they are created in the event editor.
     */
    private val scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow = settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow

    private var handledPushNotification by savedState(savedStateHandle, false)

    /**
     * Runs at construction; the saved handledPushNotification flag stops a recreated view model
     * from cancelling or acting on the same push again.
     */
    init {
        handlePushNotification()
    }

    /**
     * Shows the undo snackbar again when the user comes back after a contact action; both the id
     * and the contact type must be present.
     */
    fun onViewResumed() {
        if (undoEventIdFlow.value != null && undoEventContactTypeFlow.value != null) {
            showUndoEventSnackBar.value = true
        }
    }

    /**
     * Runs on every start, so the person and referral are reread each time the screen becomes
     * visible; any thrown error is logged and turned into the loading error dialog.
     */
    fun onViewStarted() {
        viewModelScope.doAsyncIO {
            loadPersonAndReferral()
        }.onError { error ->
            Logs.e("Error loading referral info", error)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    /**
     * Sends coordinates only when the household has a latLong; otherwise both coordinates are null
     * and the address alone is sent.
     */
    private fun locateHouseholdOnMap(household: Household) {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))

        val latLong = household.latLong
        navigateToExternalRoute(GoogleMapsLocation(address = household.address, destinationLat = latLong?.latitude, destinationLong = latLong?.longitude))
    }

    /**
     * Returns silently when the map service says the address and coordinates cannot be mapped;
     * otherwise the service either shows the missing-maps dialog through the first callback or
     * locates through the second.
     */
    private fun tryLocatingHouseholdOnMap(household: Household) {
        if (!mapLocationService.isAbleToMapLocation(household.address, household.latLong)) return

        mapLocationService.alertMapProviderOrLocate(
            onMapsNotInstalled = {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.google_maps_not_installed.toResourceString(),
                    message = R.string.google_maps_not_installed_text.toResourceString()
                )
            },
            doLocate = {
                locateHouseholdOnMap(household)
            }
        )
    }

    /**
     * Opens texting, then records an attempt marked as awaiting a response.
     */
    override fun onPhoneTextClicked(number: String) {
        sendText(number)
        createContactEvent(ContactType.TEXT, EventVerifyStatus.AwaitingResponse)
    }

    /**
     * Calls are recorded as Unreported, unlike texts, WhatsApp and email, which are recorded as
     * awaiting a response.
     */
    override fun onPhoneCallClicked(number: String) {
        callPhone(number)
        createContactEvent(ContactType.PHONE, EventVerifyStatus.Unreported)
    }

    override fun onCopyPhoneNumber(number: String) {
        copyToClipboard(number)
    }

    override fun onWhatsAppClicked(number: String) {
        sendWhatsApp(number)
        createContactEvent(ContactType.WHATSAPP, EventVerifyStatus.AwaitingResponse)
    }

    /**
     * Builds the email with this single address as its only recipient.
     */
    override fun onEmailClicked(email: String) {
        sendEmail(EmailInfo().apply { toEmails = arrayListOf(email) })
        createContactEvent(ContactType.EMAIL, EventVerifyStatus.AwaitingResponse)
    }

    override fun onCopyEmail(email: String) {
        copyToClipboard(email)
    }

    override fun onAddressClicked(household: Household) {
        tryLocatingHouseholdOnMap(household)
    }

    /**
     * Unlike onAddressClicked, this skips the mapping check and passes only the address, without
     * coordinates.
     */
    override fun onMapAddress(household: Household) {
        navigateToExternalRoute(GoogleMapsLocation(address = household.address))
    }

    override fun onCopyAddress(household: Household) {
        // Requires a non-null address; the !! throws a NullPointerException when the address is
        // null.
        copyToClipboard(household.address!!)
    }

    /**
     * Does nothing until the person is loaded; the merge screen also needs to know whether the
     * person is a CMIS record.
     */
    fun onMergeClicked() {
        val person = personFlow.value
            ?: return

        personId.let {
            navigate(
                MergeRoute(
                    personId = it,
                    cmisPerson = person.isCmis(),
                )
            )
        }
    }

    /**
     * Only asks for confirmation here; the drop itself runs in onUnableToContactConfirmed when the
     * user confirms.
     */
    fun onUnableToContactClicked() {
        val title = R.string.confirm.toResourceString()
        val message = R.string.confirm_unable_to_contact.toResourceString()
        val okButtonText = R.string.continue_button.toResourceString()

        dialogStateFlow.value = ConfirmationDialogState(
            title = title,
            subtitle = message,
            confirmButtonText = okButtonText,
            onConfirm = {
                onUnableToContactConfirmed()
            },
        )
    }

    /**
     * Drops the person without asking first; on success the caller receives this person's id
     * together with TROLL_OR_PRANK.
     */
    fun onTrollOrPrankClicked() {
        viewModelScope.doAsync {
            markPersonAsTrollOrPrank()
        }.onSuccess {
            returnNavigationResult(NavigationResult.ReferralInfoResult(personId, PersonStatus.TROLL_OR_PRANK))
        }.onError {
            Logs.e("Error marking person as troll or prank", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * The final true is passed positionally to StopTeachingEditRoute for this referral flow.
     */
    fun onStopContactingClicked() {
        val person = personFlow.value
            ?: return

        navigate(StopTeachingEditRoute(personId, person.isCmis(), true))
    }

    /**
     * Needs both the person and their loaded household; the household's online flag sets
     * reassignOnline on the send screen.
     */
    fun onSendClicked() {
        val person = personFlow.value ?: return
        val household = person.loadedHousehold ?: return

        navigate(
            SendRoute(
                personId = personId,
                reassignOnline = household.isOnline,
                isReferralSend = true,
            )
        )
    }

    /**
     * Enriches the referral's offer items in place with offers, training, question infos, ad
     * campaign details and claiming leader, and loads sent-by info for the referral's CMIS id.
     * Runs after loading and again after each successful download, and the three results come back
     * in one anonymous object so onSuccess can publish them together.
     */
    private fun setupReferralInfo(personReferral: PersonReferral) {
        val sentByCmisId = personReferral.sentByCmisId
        viewModelScope.doAsync {
            val sentByInfo = sentByService.getSentByInfoForCmisId(sentByCmisId)
            // A referral whose offer items were not loaded is treated as having none.
            val loadedPersonOfferItems = offerService.loadOffersAndTrainingOnPersonOfferItems(personReferral.loadedPersonOfferItems ?: emptyList())

            loadedPersonOfferItems.forEach { personOfferItem ->
                personOfferItem.loadedQuestionInfos = offerQuestionsService.getOfferQuestionsForPersonOfferItemId(personOfferItem.id)
                personOfferItem.loadedAdCampaignDetails = personOfferItem.boncomCampaignId?.let { adService.getAdCampaignDetailsForBoncomCampaignId(it) }
                personOfferItem.loadedClaimingLeader = personOfferItem.claimingLeaderCmisId?.let { personService.getPersonByCmisId(it) }
            }
            // Items without a campaign id, or whose lookup finds nothing, are left out of this
            // list.
            adCampaignDetailsFlow.value = loadedPersonOfferItems.mapNotNull { it.loadedAdCampaignDetails }

            // Reads the previous media item that loadPersonAndReferral stored before calling this
            // method, so that ordering must be kept for its details to load.
            val previousPersonOfferItem = previousMediaPersonOfferItemFlow.value
            if (previousPersonOfferItem != null) {
                previousPersonOfferItem.loadedOffer = offerService.getOfferById(previousPersonOfferItem.offerItemId)
                previousPersonOfferItem.loadedAdCampaignDetails = previousPersonOfferItem.boncomCampaignId?.let { adService.getAdCampaignDetailsForBoncomCampaignId(it) }
            }

            previousAdCampaignDetailsFlow.value = previousPersonOfferItem?.loadedAdCampaignDetails

            // An anonymous object is used so that the three values reach onSuccess with their
            // types intact.
            object {
                val sentBy = sentByInfo
                val personOfferItems = loadedPersonOfferItems
                val previousMediaPersonOfferItem = previousPersonOfferItem
            }
        }.onSuccess { result ->
            sentByInfoFlow.value = result.sentBy
            // Setting true or false here releases any getContactFromPushMessageText call that is
            // waiting on this flow.
            hasSentByInfoFlow.value = result.sentBy != null
            personOfferItemsFlow.value = result.personOfferItems
            hasPersonOfferItemsFlow.value = result.personOfferItems.isNotEmpty()

            setupRequestAndOfferDetails(result.personOfferItems, result.previousMediaPersonOfferItem)

            // Runs last, so any download it starts works from the results just published.
            tryFirstDownloadIfNeeded(result.sentBy, result.personOfferItems, result.previousMediaPersonOfferItem)
        }.onError {
            Logs.e("Error refreshing data", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Treats the first offer item as the current request; the question map, organic form, campaign
     * id, title and offer id all come from it.
     */
    private fun setupRequestAndOfferDetails(
        personOfferItems: List<PersonOfferItem>,
        previousMediaPersonOfferItem: PersonOfferItem?,
    ) {
        val currentPersonOfferItem = personOfferItems.firstOrNull()

        if (currentPersonOfferItem != null) {
            val questionAnswerInfo = mutableMapOf<String, String>()

            // Keeps a pair only when both the label and the answer are non-blank; a null label
            // becomes "" and is skipped. With duplicate labels, the later answer overwrites the
            // earlier one.
            currentPersonOfferItem.loadedQuestionInfos?.forEach { questionInfo ->
                val label = questionInfo.label ?: ""
                val value = offerDetailsViewUtil.getValueForPersonOfferItemQuestionInfo(questionInfo)

                if (label.isNotBlank() && value != null && value.isNotBlank()) {
                    questionAnswerInfo[label] = value
                }
            }

            // An empty map leaves the flow unchanged rather than clearing it.
            if (questionAnswerInfo.isNotEmpty()) {
                mapOfQuestionsAndAnswersFlow.value = questionAnswerInfo
            }

            // The title falls back to the "none" string when missing, while the URL is written
            // only when non-null, so a missing URL keeps any earlier value.
            if (currentPersonOfferItem.hasOrganicForm) {
                organicFormTitleFlow.value = currentPersonOfferItem.organicFormTitle ?: R.string.none.toResourceString()
                if (currentPersonOfferItem.organicFormUrl != null) {
                    organicFormUrlFlow.value = currentPersonOfferItem.organicFormUrl
                }
            }

            boncomCampaignIdFlow.value = currentPersonOfferItem.boncomCampaignId
            // The title is updated only when the loaded offer has a description.
            currentPersonOfferItem.loadedOffer?.description?.let { title ->
                offerTitleFlow.value = title
            }
        }

        // Example: with no offer items, or with an item whose offer failed to load, this becomes
        // -1L instead of null.
        offerIdFlow.value = currentPersonOfferItem?.loadedOffer?.id ?: -1L

        // sets up the previously received media offer
        if (previousMediaPersonOfferItem != null) {
            // Unlike the current offer title, the previous title is written even when it is null.
            previousOfferTitleFlow.value = previousMediaPersonOfferItem.loadedOffer?.description
            previousOrganicFormTitleFlow.value = previousMediaPersonOfferItem.organicFormTitle ?: R.string.none.toResourceString()
            previousOrganicFormUrlFlow.value = previousMediaPersonOfferItem.organicFormUrl
        }
    }

    /**
     * The analytics event is posted before the drop is attempted, so it is sent even if saving
     * fails; on success the screen is left.
     */
    private fun onUnableToContactConfirmed() {
        Analytics.postEvent(ReferralUnableToContactAnalyticEvent())
        viewModelScope.doAsync {
            markPersonAsUnableToContact()
        }.onSuccess {
            leave()
        }.onError { error ->
            Logs.e("Error marking person as unable to contact", error)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Whether to show feedback is decided from the person and referrals already in memory, before
     * the drop is saved; if the person is not loaded, no feedback is shown. The feedback
     * navigation is issued inside the async work, before the caller's leave() runs.
     */
    private suspend fun markPersonAsUnableToContact() {
        val dropPersonInfo = DropPersonInfo(
            personId = personId,
            dropId = null,
            personStatus = PersonStatus.UNABLE_TO_CONTACT,
            isIncludeHouseholdSwitchChecked = false,
        )

        val person = personFlow.value
        val previousReferralsForPerson = personReferralsForPersonFlow.value
        val showReferralFeedback = person?.let {
            personReferralService.showReferralFeedback(it, previousReferralsForPerson)
        } ?: false

        personDropService.savePersonDrop(dropPersonInfo)

        if (showReferralFeedback) {
            navigate(ReferralFeedbackRoute(personId, PersonStatus.UNABLE_TO_CONTACT))
        }
    }

    /**
     * Saves the drop for this person only, with the household switch off.
     */
    private suspend fun markPersonAsTrollOrPrank() {
        personDropService.savePersonDrop(
            DropPersonInfo(
                personId = personId,
                dropId = null,
                personStatus = PersonStatus.TROLL_OR_PRANK,
                isIncludeHouseholdSwitchChecked = false,
            )
        )
    }

    /**
     * When offline, shows the not-connected dialog and returns, even if a download is already
     * running. Both parts default to true for a full retry. On success it reruns
     * setupReferralInfo, which reaches tryFirstDownloadIfNeeded again; the saved
     * autoDownloadAttemptedOnce flag stops that from starting another automatic download.
     */
    private fun tryDownload(sentByNeedsDownload: Boolean = true, offerDetailsNeedsDownload: Boolean = true) {
        if (networkUtil.isOnline().not()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        if (downloadingDataFlow.value.not()) {
            downloadingDataFlow.value = true
            viewModelScope.doAsync {
                if (sentByNeedsDownload) {
                    // Sent-by info is skipped when the referral has no sender CMIS id.
                    sentByCmisId?.let { sentByService.fetchAndProcessSentByInformation(it) }
                }
                if (offerDetailsNeedsDownload) {
                    // The ids include the previous media item, so the current and previous offers
                    // are refreshed by one call.
                    offerService.fetchAndProcessOfferDetails(personId, getPersonOfferItemIds(), getPersonOfferItemBoncomCampaignIds())
                }
            }
                .onSuccess {
                    downloadingDataFlow.value = false
                    personReferralFlow.value?.let { referral -> setupReferralInfo(referral) }
                }.onError { error ->
                    Logs.e("Error downloading referral information", error)
                    downloadingDataFlow.value = false
                    dialogStateFlow.value = getLoadingErrorDialogState()
                }
        }
    }

    /**
     * Example: with sentByCmisId 5 and no stored sent-by info, sentByNeedsDownload is true; if
     * every current item has offerDetailsLastUpdatedTime set and there is no previous media item,
     * only sent-by info is downloaded.
     */
    private fun tryFirstDownloadIfNeeded(
        sentBy: SentBy?,
        personOfferItems: List<PersonOfferItem>,
        previousMediaPersonOfferItem: PersonOfferItem?,
    ) {
        val sentByNeedsDownload = sentByCmisId != null && sentBy == null

        val offerDetailsNeedsDownload = personOfferItems.isNotEmpty()
                && personOfferItems.any { it.offerDetailsLastUpdatedTime == null }

        val previousMediaPersonOfferItemNeedsDownload = previousMediaPersonOfferItem != null
                && previousMediaPersonOfferItem.offerDetailsLastUpdatedTime == null

        val needsDownload = sentByNeedsDownload || offerDetailsNeedsDownload || previousMediaPersonOfferItemNeedsDownload

        // The attempt flag is set only when a download actually starts, so being offline on the
        // first pass still lets a later pass try.
        if (networkUtil.isOnline() && autoDownloadAttemptedOnce.not() && needsDownload) {
            autoDownloadAttemptedOnce = true
            tryDownload(
                sentByNeedsDownload = sentByNeedsDownload,
                offerDetailsNeedsDownload = offerDetailsNeedsDownload || previousMediaPersonOfferItemNeedsDownload,
            )
        }
    }

    /**
     * Loads the person with their household, country, social media, finder, finding source and
     * latest referral, chooses which referral to show, publishes them, and then starts loading the
     * offer and sent-by details.
     */
    private suspend fun loadPersonAndReferral() {
        val person = personDataLoadService.createPersonLoadBuilder(personId)
            .withHousehold()
            .withCountry()
            .withPersonSocialMediasWithSocialMediaLoaded()
            .withFoundByPerson()
            .withLatestPersonReferralWithPersonOfferItemsLoaded()
            .withFindingSource()
            .load()

        // The person vanished after an earlier successful load, so the screen closes instead of
        // reporting an error.
        if (person == null && referralLoaded) {
            leave()
            return
        }

        val personReferral = if (personReferralId != null) {
            personReferralService.getPersonReferralWithPersonOfferItemsLoadedById(personReferralId)
        } else {
            person?.loadedPersonReferralWithPersonOfferItemsLoaded
        }

        // A missing person, or a missing referral on a first load, shows the loading error dialog
        // and publishes nothing.
        if (person == null || personReferral == null) {
            Logs.e("person referral was null")
            dialogStateFlow.value = getLoadingErrorDialogState()
            return
        }

        // Set before the dropped check below, so a later reload that cannot find the person leaves
        // the screen.
        referralLoaded = true

        // a contacted referral that has since been dropped returns its status to the caller
        if (person.referralContactDate != null && person.status.isDroppedInvestigator) {
            returnNavigationResult(
                NavigationResult.ReferralInfoResult(
                    personId = personId,
                    droppedStatus = person.status,
                )
            )
            // Returning here leaves the screen's flows unfilled, because the caller receives the
            // dropped status instead.
            return
        }

        val lastTaughtDate = person.lastTaughtDate
        val referralDate = person.referralDate

        // Example: taught on a later date than the referral date, the person is treated as already
        // in teaching, and the dialog lets the user leave; loading still continues underneath it.
        if (lastTaughtDate != null && referralDate != null && lastTaughtDate > referralDate) {
            dialogStateFlow.value = ReferralAssignedToTeachingState(
                referralName = person.fullName,
                onConfirm = {
                    referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null
                    leave()
                },
            )
        }

        val referralsForPerson =
            personReferralService.getAllPersonReferralsWithLoadedOfferItemsForPersonIdSorted(person.id)

        personReferralsForPersonFlow.value = referralsForPerson

        // Throws NoSuchElementException if no referrals are found; onViewStarted turns that into
        // the loading error dialog.
        val latestPersonReferral = referralsForPerson.first()

        // we need to get a previous media offer as well if this one isn't one
        if (latestPersonReferral.id == personReferral.id && !latestPersonReferral.getLoadedOfferItemsHasMediaOffer()) {
            // Picks the first media offer item for the person that is not the shown referral's
            // current item, or null if there is none.
            val currentPersonOfferItem = personReferral.loadedPersonOfferItems?.firstOrNull()
            val allMediaOfferItems = personReferralService.getAllMediaOffersOnPersonOfferItems(personId)
            previousMediaPersonOfferItemFlow.value = allMediaOfferItems?.firstOrNull {
                it.id != currentPersonOfferItem?.id
            }
        }

        // checks for templates only when the referral has a phone number to text
        if (person.phoneNumberReceivesTexts) {
            // Without a phone number that receives texts, no template lookup is made.
            hasTemplateOffers = personReferralService.hasTemplateOffersByPersonIdAndLanguageId(personId, person.preferredLanguageId)
        } else {
            hasTemplateOffers = false
        }

        // Must run before setupReferralInfo, because it sets sentByCmisId, which
        // tryFirstDownloadIfNeeded reads to decide on a sent-by download.
        onPersonAndPersonReferralFound(person, personReferral, referralsForPerson)

        setupReferralInfo(personReferral)
        // A referral that carries a media offer is not treated as a member referral, even when the
        // person is marked as one.
        isMemberReferral = person.isMemberReferral && !personReferral.getLoadedOfferItemsHasMediaOffer()
        // A null member-driven flag counts as false.
        confirmFulfilledByMember = personReferral.loadedHasMemberDrivenInitiativeOfferItem == true && personReferral.getLoadedOfferItemsHasClaimingLeader()
    }

    private fun onPersonAndPersonReferralFound(person: Person, personReferral: PersonReferral, referralsForPerson: List<PersonReferral>) {
        personFlow.value = person
        personReferralFlow.value = personReferral
        sentByCmisId = personReferral.sentByCmisId
        referringPersonFlow.value = person.loadedFoundByPerson
        extraPersonReferralsFlow.value = referralsForPerson.filter { it.id != personReferral.id }

        handleReferralViewed(person)
    }

    /**
     * The flag is set right after the work is launched, not after it succeeds, so a failed update
     * is logged and not retried.
     */
    private fun handleReferralViewed(person: Person) {
        if (referralViewedProcessed) return
        viewModelScope.doAsync {
            personService.handleReferralViewed(person)
        }.onError {
            Logs.e("Error updating referral viewed for personId: $personId", it)
        }
        referralViewedProcessed = true
    }

    fun onPersonNameClicked() {
        val person = personFlow.value
            ?: return

        navigate(getTeachingRecordRoute(person))
    }

    /**
     * The three event items choose between the calendar and the event editor with the same
     * setting, starting the event at the current time; SACRAMENT, TASK and NOTE go straight to
     * their editors, and any other item is ignored.
     */
    fun onFabItemClicked(item: ExplodingFabItem) {
        when (item) {
            ExplodingFabItem.EVENT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
                    navigate(CalendarRoute(createEventPersonId = personId, createEventStartTime = LocalDateTime.now().toMilliseconds(), createEventType = EventType.OTHER))
                } else {
                    navigate(EventEditRoute(eventType = EventType.OTHER, initialPersonId = personId, initialStartTime = LocalDateTime.now().toMilliseconds()))
                }
            }

            ExplodingFabItem.CONTACT_ATTEMPT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
                    navigate(CalendarRoute(createEventPersonId = personId, createEventStartTime = LocalDateTime.now().toMilliseconds(), createEventType = EventType.ATTEMPT))
                } else {
                    navigate(EventEditRoute(eventType = EventType.ATTEMPT, initialPersonId = personId, initialStartTime = LocalDateTime.now().toMilliseconds()))
                }
            }

            ExplodingFabItem.TEACHING_REPORT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
                    navigate(CalendarRoute(createEventPersonId = personId, createEventStartTime = LocalDateTime.now().toMilliseconds(), createEventType = EventType.TEACHING))
                } else {
                    navigate(EventEditRoute(eventType = EventType.TEACHING, initialPersonId = personId, initialStartTime = LocalDateTime.now().toMilliseconds()))
                }
            }

            ExplodingFabItem.SACRAMENT -> {
                navigate(SacramentAttendanceEditRoute(personId = personId))
            }

            ExplodingFabItem.TASK -> {
                navigate(TaskEditRoute(personId = personId))
            }

            ExplodingFabItem.NOTE -> {
                navigate(PersonPlanNoteEditRoute(personId, null))
            }

            else -> {}
        }
    }

    /**
     * The setting picks the screen; in both cases the chosen type and the current time are passed
     * on.
     */
    private fun moveToAddEvent(eventType: EventType) {
        if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
            when (eventType) {
                EventType.ATTEMPT -> navigate(CalendarRoute(createEventPersonId = personId, createEventStartTime = LocalDateTime.now().toMilliseconds(), createEventType = EventType.ATTEMPT))
                else -> navigate(CalendarRoute(createEventPersonId = personId, createEventStartTime = LocalDateTime.now().toMilliseconds(), createEventType = eventType))
            }
        } else {
            when (eventType) {
                EventType.ATTEMPT -> navigate(EventEditRoute(eventType = EventType.ATTEMPT, initialPersonId = personId, initialStartTime = LocalDateTime.now().toMilliseconds()))
                else -> navigate(EventEditRoute(eventType = eventType, initialPersonId = personId, initialStartTime = LocalDateTime.now().toMilliseconds()))
            }
        }
    }

    /**
     * Posts analytics, navigates, and then hides the type picker.
     */
    fun onEventTypeSelected(eventType: EventType) {
        Analytics.postEvent(ReferralPageCreateEventAnalyticEvent())

        moveToAddEvent(eventType)
        showEventTypeDialogFlow.value = false
    }

    /**
     * Only a successful delete clears the undo id, contact type and snackbar; a failure leaves
     * them set and shows the error dialog.
     */
    fun undoAddedContactEvent(eventId: String) {
        viewModelScope.doAsync {
            deleteEventService.deleteEvent(eventId)
        }.onSuccess {
            undoEventIdFlow.value = null
            undoEventContactTypeFlow.value = null
            showUndoEventSnackBar.value = false
        }.onError { error ->
            Logs.e("Unable to delete contact event", error)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Records an ATTEMPT that starts and ends now for the loaded person; the !! requires
     * personFlow to hold a person. On success the id and contact type are stored for undo, which
     * onViewResumed uses to show the snackbar; failures are only logged.
     */
    private fun createContactEvent(contactType: ContactType, verifyStatus: EventVerifyStatus) {
        viewModelScope.doAsync {
            eventService.saveEvent(
                eventInfo = EventInfo(
                    eventId = null,
                    eventType = EventType.ATTEMPT,
                    startTime = Instant.now().toEpochMilli(),
                    endTime = Instant.now().toEpochMilli(),
                    reminderMinutes = null,
                    people = listOf(personFlow.value!!),
                    contactType = contactType,
                    eventStatus = verifyStatus,
                ),
                quickNoteId = null,
                fallbackEventTitle = EventType.ATTEMPT.displayName,
            )
        }.onSuccess { event ->
            undoEventIdFlow.value = event.id
            undoEventContactTypeFlow.value = event.contactType
        }.onError { error ->
            Logs.e("Unable to create contact event", error)
        }
    }

    /**
     * Builds the prefilled message for a push-triggered text or WhatsApp, and returns "" for other
     * referral types or whenever a language, missionary names or template is missing. It suspends
     * until the person, and later the sent-by or offer readiness flows, have values.
     */
    private suspend fun getContactFromPushMessageText(personReferralType: PersonReferralType?): String {
        if (personReferralType != PersonReferralType.MISSIONARY && personReferralType != PersonReferralType.MEDIA) return ""

        val person = personFlow.first { it != null } ?: return ""
        // Uses the person's written language, falling back to the language of the device locale.
        val personLanguageId =
            personService.getWrittenLanguageId(person) ?: getLanguageIdFromLocalLanguageTag(Locale.getDefault().correctedLanguage)
            ?: return ""

        val areaMissionaryNames = areaMissionariesService.getAreaMissionaries()
            .map { it.getNameAndTitle(personLanguageId) }
            .toLocalizedString(personLanguageId)

        // With no area missionary names there is nothing to sign the message with, so no text is
        // prefilled.
        if (areaMissionaryNames.isBlank()) return ""

        if (personReferralType == PersonReferralType.MISSIONARY) {
            // Waits for setupReferralInfo to report whether sent-by info exists before reading
            // sentByInfoFlow.
            val hasSentByInfo = hasSentByInfoFlow.first { it != null } ?: false
            if (!hasSentByInfo) return ""
            val sentBy = sentByInfoFlow.value ?: return ""

            val sentByName = sentBy.getNameAndTitle(personLanguageId).localizedString

            val referringMissionaryTemplate = getTemplateString(personLanguageId, person, ReferralContactTemplateType.FromMissionary, areaMissionaryNames)
            // Fills the sender placeholder after getTemplateString has filled {NAME} and
            // {MISSIONARY NAMES}.
            return referringMissionaryTemplate.replace("{REFERRING MISSIONARY NAME}", sentByName)
        }

        return if (person.findingSourceId == FindingSourceType.EmailReInquiry.findingSourceId) {
            // people found through an email re-inquiry get the re-engage template
            getTemplateString(personLanguageId, person, ReferralContactTemplateType.MediaReengage, areaMissionaryNames)
        } else {
            // Waits for setupReferralInfo to publish the offer items before reading them.
            val hasPersonOfferItems = hasPersonOfferItemsFlow.first { it != null } ?: false
            val personOfferItems = personOfferItemsFlow.value
            val currentPersonOfferItemTopicId = personOfferItems.map { it.topicId }.firstOrNull()

            // A lesson topic is looked up only when the current item has a topic id; the first
            // value emitted by the topic flow is used.
            val lessonTopic: String? = if (hasPersonOfferItems && currentPersonOfferItemTopicId != null) {
                getLessonTopicFlow(personOfferItems).first()?.topic
            } else {
                null
            }

            // Waits for setupRequestAndOfferDetails, which writes -1L when there is no current
            // offer.
            val currentOfferId = offerIdFlow.first { it != null }

            // Without a lesson topic, the template is chosen by offer id; offers not listed here
            // get no prefilled text.
            if (lessonTopic == null) {
                when (currentOfferId) {
                    BibleStudyOfferId, BibleStudySpanishOfferId, BibleStudyPortugueseOfferId -> {
                        getTemplateString(personLanguageId, person, ReferralContactTemplateType.MediaBible, areaMissionaryNames)
                    }

                    BookOfMormonStudyOfferId -> {
                        getTemplateString(personLanguageId, person, ReferralContactTemplateType.MediaBookOfMormon, areaMissionaryNames)
                    }

                    MissionaryVisitOfferId -> {
                        getTemplateString(personLanguageId, person, ReferralContactTemplateType.MediaMissionaryVisit, areaMissionaryNames)
                    }

                    else -> ""
                }
            } else {
                // With a lesson topic, only the personalized study and missionary visit offers
                // have request templates, and the topic is filled into {LESSON TOPIC}.
                when (currentOfferId) {
                    PersonalizedStudyOfferId -> {
                        getTemplateString(personLanguageId, person, ReferralContactTemplateType.MediaPersonalStudyRequest, areaMissionaryNames)
                            .replace("{LESSON TOPIC}", lessonTopic)
                    }

                    MissionaryVisitOfferId -> {
                        getTemplateString(personLanguageId, person, ReferralContactTemplateType.MediaMissionaryVisitRequest, areaMissionaryNames)
                            .replace("{LESSON TOPIC}", lessonTopic)
                    }

                    else -> {
                        "".replace("{LESSON TOPIC}", lessonTopic)
                    }
                }
            }
        }
    }

    /**
     * Chooses the topic from the first offer item: the default topic when that item has no topic
     * id, the matching topic when it has one, and a single null when there are no items.
     */
    private fun getLessonTopicFlow(personOfferItems: List<PersonOfferItem>): Flow<LessonTopic?> {
        val currentPersonOfferItemTopicId = personOfferItems.map { it.topicId }.firstOrNull()

        return if (personOfferItems.isNotEmpty() && currentPersonOfferItemTopicId == null) {
            findDefaultLessonTopicFlow()
        } else if (personOfferItems.isNotEmpty() && currentPersonOfferItemTopicId != null) {
            personReferralService.getLessonTopicByIdFlow(currentPersonOfferItemTopicId)
        } else {
            flowOf(null)
        }
    }

    private fun findDefaultLessonTopicFlow(): Flow<LessonTopic?> {
        return personReferralService.getDefaultLessonTopicFlow()
    }

    /**
     * Both id lists come from the offer items of the referral on screen, and each is empty when
     * the referral or its items are not loaded.
     */
    private fun getCurrentPersonOfferItemIds(): List<String> =
        personReferralFlow.value?.loadedPersonOfferItems?.map { it.id } ?: emptyList()

    private fun getCurrentPersonOfferItemBoncomCampaignIds(): List<String?> =
        personReferralFlow.value?.loadedPersonOfferItems?.map { it.boncomCampaignId } ?: emptyList()

    /**
     * Example: current items "a" and "b" plus a previous media item "c" give ["a", "b", "c"].
     */
    internal fun getPersonOfferItemIds(): List<String> =
        getCurrentPersonOfferItemIds() + getPreviousMediaPersonOfferItemId()

    /**
     * Current items add their campaign ids even when null, but the previous item adds one only
     * when non-null, so this list can be one entry shorter than getPersonOfferItemIds.
     */
    internal fun getPersonOfferItemBoncomCampaignIds(): List<String?> =
        getCurrentPersonOfferItemBoncomCampaignIds() + getPreviousMediaOfferItemBoncomCampaignId()

    private fun getPreviousMediaPersonOfferItemId(): List<String> =
        previousMediaPersonOfferItemFlow.value?.let { listOf(it.id) } ?: emptyList()

    private fun getPreviousMediaOfferItemBoncomCampaignId(): List<String> =
        previousMediaPersonOfferItemFlow.value?.boncomCampaignId?.let { listOf(it) } ?: emptyList()

    /**
     * Returns "" when there is no template for this language and type; otherwise it fills {NAME}
     * with the first name, or with the full name when preferNull gives null, and fills {MISSIONARY
     * NAMES}.
     */
    private suspend fun getTemplateString(
        personLanguageId: Long,
        person: Person,
        referralContactTemplateType: ReferralContactTemplateType,
        areaMissionaryNames: String,
    ): String {
        val template = referralContactTemplateService.getReferralContactTemplate(personLanguageId, referralContactTemplateType)?.template
            ?: return ""

        return template.replace("{NAME}", person.firstName.preferNull() ?: person.fullName)
            .replace("{MISSIONARY NAMES}", areaMissionaryNames)
    }

    /**
     * Posts the opened analytics event and cancels the notification by tag and id. When the
     * message carries both a button type and a value, the matching contact action is launched. The
     * flag is set even when there was no push info, so this runs at most once per saved state.
     */
    private fun handlePushNotification() {
        if (handledPushNotification) return

        pushMessageNotificationInfo?.let { messageInfo ->
            Analytics.postEvent(PushNotificationOpenedAnalyticEvent(messageInfo))
            messageInfo.notificationId?.let { notificationId ->
                notificationManagerService.cancelNotification("REFERRAL_NOTIFICATION_TAG", notificationId)
            }
            val pushMessageButtonType = messageInfo.buttonType
            val pushMessageButtonValue = messageInfo.buttonValue

            if (pushMessageButtonType != null && pushMessageButtonValue != null) {
                viewModelScope.doAsync {
                    handlePushNotificationContact(pushMessageButtonType, pushMessageButtonValue)
                }.onError {
                    Logs.e("Error handling referral push notification", it)
                }
            }
        }

        handledPushNotification = true
    }

    /**
     * Waits until the person and referral are published. A call needs no text, while text and
     * WhatsApp prefill the message built from the referral type, which may be "".
     */
    private suspend fun handlePushNotificationContact(
        pushMessageButtonType: PushMessageButtonType,
        value: String,
    ) {
        val referralType = referralTypeStateFlow.first { it != null } ?: return

        when (pushMessageButtonType) {
            PushMessageButtonType.Call -> callPhone(value)
            PushMessageButtonType.Text -> {
                val text = getContactFromPushMessageText(referralType)
                sendText(value, text)
            }

            PushMessageButtonType.WhatsApp -> {
                val text = getContactFromPushMessageText(referralType)
                sendWhatsApp(value, text)
            }
        }
    }
}
