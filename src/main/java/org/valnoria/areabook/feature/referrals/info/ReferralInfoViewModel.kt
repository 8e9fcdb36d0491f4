/*
 * Drives a referral detail screen. When the view starts, it loads a person and one of their
 * referrals, publishes both into state flows, and then loads the sent-by record and the offer
 * items, enriched with questions, ad details and claiming leaders. If cached details are missing,
 * it downloads them once automatically and then reloads. Contact actions (call, text, email,
 * WhatsApp) open the external app and record an attempt event that can be undone from a snackbar.
 * Texts and push-notification buttons can prefill a templated first message, built by suspend code
 * that waits until setupReferralInfo has published the offer and sent-by flows. Flags kept in
 * SavedStateHandle make the one-time steps (push handling, marking viewed, auto download) run at
 * most once, even after the process is recreated.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.mobile.delegate.savedState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.doAsyncIO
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
import org.valnoria.areabook.core.extensions.toMilliseconds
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
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.extensions.getLastNameAndTitle
import org.valnoria.areabook.core.ui.extensions.localizedString
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.toLocalizedString
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.referrals.OfferDetailsViewUtil
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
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

/**
 * Screen state holder for one referral. It also acts as the listener for phone, email and address
 * item views, so those rows call straight into the contact and map methods below.
 */
class ReferralInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val adService: AdService,
    private val eventService: EventService,
    private val deleteEventService: DeleteEventService,
    private val mapLocationService: MapLocationService,
    private val networkUtil: NetworkUtil,
    private val offerDetailsViewUtil: OfferDetailsViewUtil,
    private val offerQuestionsService: OfferQuestionsService,
    private val offerService: OfferService,
    private val personDataLoadService: PersonDataLoadService,
    private val personReferralService: PersonReferralService,
    private val referralContactTemplateService: ReferralContactTemplateService,
    private val personService: PersonService,
    private val sentByService: SentByService,
    settingsService: SettingsService,
    private val personDropService: PersonDropService,
    private val notificationManagerService: NotificationManagerService,
    private val areaMissionariesService: AreaMissionariesService,
    private val referralRemovedFromListService: ReferralRemovedFromListService,
) : AppViewModel(),
    PhoneItemViewListener,
    EmailItemViewListener,
    AddressItemViewListener {

    /**
     * The route is cast without a check, so constructing this ViewModel with any other route type
     * throws ClassCastException.
     */
    private val route: ReferralInfo = savedStateHandle.navRoute as ReferralInfo
    private val stateSaver = StateSaver(savedStateHandle)
    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople
    private val personId = route.personId
    private val personReferralId = route.personReferralId
    private val pushMessageNotificationInfo = route.pushMessageNotificationInfo
    /**
     * Stays null until loadPersonAndReferral succeeds. Suspend code such as
     * getReferralInitialMessage waits for the first non-null value, so it blocks until loading
     * finishes.
     */
    val personFlow = MutableStateFlow<Person?>(null)
    val personReferralFlow = MutableStateFlow<PersonReferral?>(null)
    private val personOfferItemsFlow = MutableStateFlow<List<PersonOfferItem>>(emptyList())
    /**
     * Three states: null means setupReferralInfo has not finished yet, and true or false means
     * offer items were or were not found. getReferralInitialMessage suspends while it is null.
     */
    private val hasPersonOfferItemsFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Uses the same null, true and false states as hasPersonOfferItemsFlow, but for the sent-by
     * record. The MISSIONARY branch of getReferralInitialMessage waits on it.
     */
    private val hasSentByInfoFlow = MutableStateFlow<Boolean?>(null)
    private val sentByInfoFlow = MutableStateFlow<SentBy?>(null)
    val offerTitleFlow = MutableStateFlow<String?>(null)
    /**
     * Set by setupRequestAndOfferDetails to the loaded offer id, or to -1 when there is none. It
     * therefore always becomes non-null after setup, which releases the wait in
     * getReferralInitialMessage.
     */
    private val offerIdFlow = MutableStateFlow<Long?>(null)
    /**
     * An earlier media offer item, shown when the newest referral carries no media offer. Its id
     * and campaign id are added to offer-detail downloads, and setupReferralInfo mutates it in
     * place.
     */
    private val previousMediaPersonOfferItemFlow = MutableStateFlow<PersonOfferItem?>(null)
    /**
     * This and the other savedState delegates are stored in the SavedStateHandle, so their values
     * survive process recreation, unlike the plain MutableStateFlows.
     */
    private var isMemberReferral: Boolean by savedState(savedStateHandle, false)
    val downloadingDataFlow = MutableStateFlow(false)
    /**
     * Limits the automatic download in tryFirstDownloadIfNeeded to a single attempt per saved
     * state. Manual tryDownload calls are not limited by it.
     */
    private var autoDownloadAttemptedOnce: Boolean by savedState(savedStateHandle, false)
    private val personReferralsForPersonFlow = MutableStateFlow<List<PersonReferral>>(emptyList())
    /**
     * Copied from the referral in onPersonAndPersonReferralFound. tryDownload reads it to decide
     * whether a sent-by download is possible.
     */
    private var sentByCmisId: Long? by savedState(savedStateHandle)
    /**
     * Makes personService.handleReferralViewed run only once per saved state.
     */
    private var referralViewedProcessed: Boolean by savedState(savedStateHandle, false)
    /**
     * Lets loadPersonAndReferral tell apart a first load that finds nothing, which shows an error
     * dialog, from a later reload where the person has disappeared, which closes the screen.
     */
    private var referralLoaded: Boolean by savedState(savedStateHandle, false)

    /**
     * The three undo values are auto-saved under fixed keys. createContactEvent sets the event id
     * and contact type, onViewResumed turns the snackbar on, and undoAddedContactEvent clears all
     * three.
     */
    val undoEventIdFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "undoEventId", null)
    val undoEventContactTypeFlow = stateSaver.getAutoSaveFlow<ContactType?>(viewModelScope, "undoEventContactType", null)
    val showUndoEventSnackBar = stateSaver.getAutoSaveFlow(viewModelScope, "showUndoEventSnackBar", false)

    /**
     * onEventTypeSelected resets it to false once a type has been chosen.
     */
    val showEventTypeDialogFlow = MutableStateFlow(false)

    /**
     * Recomputes the referral type whenever either flow changes. It starts at null, and callers
     * that need a type wait for the first non-null value.
     */
    val referralTypeStateFlow = personFlow
        .combine(personReferralFlow) { person, personReferral ->
            ReferralInfoParser.getReferralType(person, personReferral)
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Chooses between opening the calendar and opening the event editor directly. It is compared
     * with == true, so a null value counts as false.
     */
    private val scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow = settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow

    /**
     * Saved so that analytics, notification cancelling and the button action are not repeated when
     * the ViewModel is recreated.
     */
    private var handledPushNotification: Boolean by savedState(savedStateHandle, false)

    /**
     * Runs at construction, before onViewStarted begins loading. Any button action it launches
     * suspends until the referral type becomes available.
     */
    init {
        handlePushNotification()
    }

    /**
     * Records an ATTEMPT event that starts and ends now, for the loaded person only. personFlow
     * must already hold a person, because the value is asserted non-null.
     */
    private fun createContactEvent(contactType: ContactType, eventVerifyStatus: EventVerifyStatus) {
        viewModelScope.doAsync {
            eventService.saveEvent(
                EventInfo(
                    eventId = null,
                    eventType = EventType.ATTEMPT,
                    contactType = contactType,
                    startTime = Instant.now().toEpochMilli(),
                    endTime = Instant.now().toEpochMilli(),
                    reminderMinutes = null,
                    people = listOf(personFlow.value!!),
                    eventStatus = eventVerifyStatus,
                ),
                quickNoteId = null,
                fallbackEventTitle = EventType.ATTEMPT.displayName
            )
        }.onSuccess { event ->
            undoEventIdFlow.value = event.id
            // These values are kept for undo. The snackbar offering undo appears the next time
            // onViewResumed runs, typically after returning from the external app.
            undoEventContactTypeFlow.value = event.contactType
        }.onError {
            Logs.e("Unable to create contact event", it)
        }
    }

    private fun findDefaultLessonTopicFlow(): Flow<LessonTopic?> {
        return personReferralService.getDefaultLessonTopicFlow()
    }

    /**
     * Yields an empty list when no referral is loaded or its items were not loaded. Entries can be
     * null because campaign ids are optional.
     */
    private fun getCurrentPersonOfferItemBoncomCampaignIds(): List<String?> {
        return personReferralFlow.value?.loadedPersonOfferItems?.map { it.boncomCampaignId } ?: listOf()
    }

    private fun getCurrentPersonOfferItemIds(): List<String> {
        return personReferralFlow.value?.loadedPersonOfferItems?.map { it.id } ?: listOf()
    }

    /**
     * Only the first item's topicId is used, even if a later item has one. With no items the
     * result is a flow of null. If the first item has no topic, the default lesson topic is used;
     * otherwise the topic is looked up by id.
     */
    private fun getLessonTopicFlow(personOfferItems: List<PersonOfferItem>): Flow<LessonTopic?> {
        val topicId = personOfferItems.map { it.topicId }.firstOrNull()
        return when {
            personOfferItems.isNotEmpty() && topicId == null -> findDefaultLessonTopicFlow()
            personOfferItems.isNotEmpty() && topicId != null -> personReferralService.getLessonTopicByIdFlow(topicId)
            else -> flowOf(null)
        }
    }

    /**
     * Current items come first, followed by the previous media item if there is one. For example,
     * two current items plus a previous media item give three ids.
     */
    private fun getPersonOfferItemBoncomCampaignIds() = getCurrentPersonOfferItemBoncomCampaignIds() + getPreviousMediaOfferItemBoncomCampaignId()
    private fun getPersonOfferItemIds() = getCurrentPersonOfferItemIds() + getPreviousMediaPersonOfferItemId()

    /**
     * Contributes nothing when the previous media item has no campaign id, even though its item id
     * is still included by getPreviousMediaPersonOfferItemId.
     */
    private fun getPreviousMediaOfferItemBoncomCampaignId() = previousMediaPersonOfferItemFlow.value?.boncomCampaignId?.let { listOf(it) } ?: listOf()

    private fun getPreviousMediaPersonOfferItemId() = previousMediaPersonOfferItemFlow.value?.let { listOf(it.id) } ?: listOf()

    /**
     * Builds the prefilled first text, only for MEDIA and MISSIONARY referrals. Any missing piece
     * (language, missionary names, template or sent-by name) makes it return an empty string
     * instead of failing. It suspends until the person, offer flags and offer id have been loaded.
     */
    private suspend fun getReferralInitialMessage(type: PersonReferralType): String {
        if (type != PersonReferralType.MEDIA && type != PersonReferralType.MISSIONARY)
            return ""
        val person = personFlow.first { it != null } ?: return ""
        // Prefers the person's written language, then the device locale's language. If neither
        // maps to a language id, no message is built.
        val languageId = personService.getWrittenLanguageId(person)
            ?: getLanguageIdFromLocalLanguageTag(Locale.getDefault().correctedLanguage)
            ?: return ""
        val areaMissionaries = areaMissionariesService.getAreaMissionaries()
        // The area missionaries' last names and titles are joined into a single localized string.
        // If that string is blank, there are no names to insert, so no message is built.
        val missionaries = areaMissionaries.map { it.getLastNameAndTitle(languageId) }.toLocalizedString(languageId)
        if (missionaries.isBlank()) return ""
        when (type) {
            PersonReferralType.MEDIA -> {
                // A person found through an email re-inquiry always gets the re-engage template,
                // whatever offers they have.
                if (person.findingSourceId == FindingSourceType.EmailReInquiry.findingSourceId) {
                    return getTemplateString(
                        languageId = languageId,
                        person = person,
                        type = ReferralContactTemplateType.MediaReengage,
                        missionaryNamesLocalizedString = missionaries
                    )
                }
                // Waits until setupReferralInfo has published whether offer items exist.
                val hasOffers = hasPersonOfferItemsFlow.first { it != null }
                val personOfferItems = personOfferItemsFlow.value
                val offerTopicId = personOfferItems.map { it.topicId }.firstOrNull()
                // A topic is looked up only when offers exist and the first item has a topicId, so
                // getLessonTopicFlow takes its by-id branch here. A topic that is missing in
                // storage still yields null.
                val lessonTopicString = if (hasOffers == true && offerTopicId != null) {
                    getLessonTopicFlow(personOfferItems).first()?.topic
                } else null
                // Waits for setupRequestAndOfferDetails. An id of -1, meaning no loaded offer,
                // matches none of the cases below and produces an empty string.
                val offerId = offerIdFlow.first { it != null }
                // Pick the contact template that matches the requested offer
                if (lessonTopicString == null) {
                    // Without a lesson topic, the template is chosen by offer id: the three Bible
                    // study ids share one template, and Book of Mormon study and missionary visit
                    // each have their own. Any other id gives no message.
                    return when (offerId) {
                        BibleStudyOfferId, BibleStudySpanishOfferId, BibleStudyPortugueseOfferId ->
                            getTemplateString(
                                languageId = languageId,
                                person = person,
                                type = ReferralContactTemplateType.MediaBible,
                                missionaryNamesLocalizedString = missionaries
                            )

                        BookOfMormonStudyOfferId ->
                            getTemplateString(languageId, person, ReferralContactTemplateType.MediaBookOfMormon, missionaries)

                        MissionaryVisitOfferId -> {
                            getTemplateString(languageId, person, ReferralContactTemplateType.MediaMissionaryVisit, missionaries)
                        }

                        else -> ""
                    }
                }
                // With a lesson topic, only the personalized study and missionary visit offers
                // have request templates, and the topic replaces its placeholder. The else branch
                // stays an empty string.
                return when (offerId) {
                    PersonalizedStudyOfferId -> getTemplateString(languageId, person, ReferralContactTemplateType.MediaPersonalStudyRequest, missionaries)
                        .replace("{LESSON TOPIC}", lessonTopicString)
                    MissionaryVisitOfferId -> getTemplateString(languageId, person, ReferralContactTemplateType.MediaMissionaryVisitRequest, missionaries)
                        .replace("{LESSON TOPIC}", lessonTopicString)
                    else -> ""
                        .replace("{LESSON TOPIC}", lessonTopicString)
                }
            }
            PersonReferralType.MISSIONARY -> {
                // This is true when the loaded flag is false, that is, when no sent-by record was
                // found, and in that case the method returns an empty message.
                val hasSentByInfo = hasSentByInfoFlow.first { it != null } != true
                if (hasSentByInfo) return ""
                // The referring missionary's name is formatted in the chosen language. Without it,
                // no message is built.
                val sentByName = sentByInfoFlow.value?.getLastNameAndTitle(languageId) ?: return ""
                val sendingMissionaryString = sentByName.localizedString
                // Fills the from-missionary template, then substitutes the referring missionary's
                // name for its placeholder.
                return getTemplateString(
                    languageId = languageId,
                    person = person,
                    type = ReferralContactTemplateType.FromMissionary,
                    missionaryNamesLocalizedString = missionaries
                ).replace("{REFERRING MISSIONARY NAME}", sendingMissionaryString)
            }
            else -> return ""
        }
    }

    /**
     * A missing template becomes an empty string, so every replace is a no-op and the result is
     * empty. {NAME} receives the first name, or the full name when preferNull turns the first name
     * into null.
     */
    private suspend fun getTemplateString(
        languageId: Long,
        person: Person,
        type: ReferralContactTemplateType,
        missionaryNamesLocalizedString: String
    ): String {
        val referralContactTemplate = referralContactTemplateService.getReferralContactTemplate(languageId, type)
        return (referralContactTemplate?.template ?: "")
            .replace("{NAME}", person.firstName.preferNull() ?: person.getFullName())
            .replace("{MISSIONARY NAMES}", missionaryNamesLocalizedString)
    }

    private fun handlePushNotification() {
        // The flag is set at the end even when there is no notification or the async action later
        // fails, so all of this runs at most once.
        if (handledPushNotification) return

        pushMessageNotificationInfo?.let {
            Analytics.postEvent(PushNotificationOpenedAnalyticEvent(it))

            // Cancels the posted notification using a fixed tag and the notification's id, so it
            // disappears once opened.
            it.notificationId?.let { notificationId ->
                notificationManagerService.cancelNotification("REFERRAL_NOTIFICATION_TAG", notificationId)
            }

            val buttonType = it.buttonType
            val buttonValue = it.buttonValue
            // An action is taken only when the button has both a type and a value. The value is
            // used as the phone number or address passed to the contact method.
            if (buttonType != null && buttonValue != null) {
                viewModelScope.doAsync {
                    handlePushNotificationContact(buttonType, buttonValue)
                }.onError {
                    Logs.e("Error handling referral push notification", it)
                }
            }
        }
        handledPushNotification = true
    }

    /**
     * Waits until loading produces a referral type. Unlike onPhoneTextClicked, the Text button
     * always tries the initial message, whatever the referral's contact dates are.
     */
    private suspend fun handlePushNotificationContact(buttonType: PushMessageButtonType, buttonValue: String) {
        val type = referralTypeStateFlow.first { it != null } ?: return
        when (buttonType) {
            PushMessageButtonType.Text -> {
                sendText(buttonValue, getReferralInitialMessage(type))
            }

            PushMessageButtonType.Call -> {
                callPhone(buttonValue)
            }

            PushMessageButtonType.WhatsApp -> {
                sendWhatsApp(buttonValue)
            }
        }
    }

    private fun handleReferralViewed(person: Person) {
        // The flag is set right after launching, not when the call succeeds, so a failed update is
        // only logged and not retried.
        if (referralViewedProcessed) return

        viewModelScope.doAsync {
            personService.handleReferralViewed(person)
        }.onError {
            Logs.e("Error updating referral viewed for personId: $personId", it)
        }
        referralViewedProcessed = true
    }

    private suspend fun loadPersonAndReferral() {
        // Loads the person together with their household, country, social media, finder, latest
        // referral with offer items, and finding source in one builder chain.
        val person = personDataLoadService.createPersonLoadBuilder(personId)
            .withHousehold()
            .withCountry()
            .withPersonSocialMediasWithSocialMediaLoaded()
            .withFoundByPerson()
            .withLatestPersonReferralWithPersonOfferItemsLoaded()
            .withFindingSource()
            .load()

        // If a person who loaded earlier in this saved state is now gone, the screen closes
        // instead of showing an error.
        if (person == null && referralLoaded) {
            leave()
            return
        }

        // An explicit referral id from the route wins. Otherwise the person's latest referral is
        // used.
        val personReferral = if (personReferralId == null) {
            person?.loadedPersonReferralWithPersonOfferItemsLoaded
        } else {
            personReferralService.getPersonReferralWithPersonOfferItemsLoadedById(personReferralId)
        }

        if (person == null || personReferral == null) {
            Logs.e("person referral was null")
            dialogStateFlow.value = getLoadingErrorDialogState()
            return
        }

        // This is set before the checks below, so a reload that later finds no person leaves the
        // screen.
        referralLoaded = true
        // The referral has been contacted and the person is now dropped, so return the result
        if (person.referralContactDate != null && person.status.isDroppedInvestigator) {
            returnNavigationResult(NavigationResult.ReferralInfoResult(personId, person.status))
            return
        } else if (person.lastTaughtDate != null && person.referralDate != null && personReferral.contactDate != null && person.lastTaughtDate!! > person.referralDate!!) {
            dialogStateFlow.value = ReferralAssignedToTeachingState(
                referralName = person.getFullName(),
                onConfirm = {
                    referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null
                    leave()
                }
            )
        }

        // The list is sorted with the newest referral first, as the check below assumes. first()
        // throws if the list is empty.
        val personReferralsForPerson = personReferralService.getAllPersonReferralsWithLoadedOfferItemsForPersonIdSorted(person.id)
        personReferralsForPersonFlow.value = personReferralsForPerson

        // This applies only when the displayed referral is the newest one and none of its loaded
        // offers is a media offer.
        if (personReferralsForPerson.first().let {
                it.id == personReferral.id && !it.getLoadedOfferItemsHasMediaOffer()
            }
        ) {
            // The latest referral has no media offer - show an earlier media offer for reference
            val previousPersonOfferItem = personReferral.loadedPersonOfferItems?.firstOrNull()
            val mediaOffersWithLoadedOffers = personReferralService.getAllMediaOffersOnPersonOfferItems(personId)
            // Takes the first media offer item whose id differs from the current referral's first
            // item, so the same item is not shown twice.
            val previousMediaOfferPersonOfferItem = mediaOffersWithLoadedOffers?.firstOrNull { it.id != previousPersonOfferItem?.id }
            previousMediaPersonOfferItemFlow.value = previousMediaOfferPersonOfferItem
        }

        // The order matters: previousMediaPersonOfferItemFlow is set above before
        // setupReferralInfo reads it.
        onPersonAndPersonReferralFound(person, personReferral)
        setupReferralInfo(personReferral)

        // True only for member referrals whose loaded offers include no media offer.
        isMemberReferral = person.isMemberReferral && !personReferral.getLoadedOfferItemsHasMediaOffer()
    }

    private fun locateHouseholdOnMap(household: Household) {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))
        // Opens external maps with the address and, when present, the coordinates.
        navigateToExternalRoute(
            GoogleMapsLocation(
                household.address,
                household.latLong?.latitude,
                household.latLong?.longitude
            )
        )
    }

    /**
     * Drops the person with the troll-or-prank status, without applying it to the household.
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

    private suspend fun markPersonAsUnableToContact() {
        val person = personFlow.value
        // Whether to show feedback is decided before the drop is saved, using the person and
        // referrals as they were loaded.
        val showFeedback = person != null && personReferralService.showReferralFeedback(person, personReferralsForPersonFlow.value)

        personDropService.savePersonDrop(
            DropPersonInfo(
                personId = personId,
                dropId = null,
                personStatus = PersonStatus.UNABLE_TO_CONTACT,
                isIncludeHouseholdSwitchChecked = false,
            )
        )

        // Feedback navigation happens only after the drop has been saved, because an exception
        // from the save skips it.
        if (showFeedback) {
            navigate(ReferralFeedbackRoute(personId, PersonStatus.UNABLE_TO_CONTACT))
        }
    }

    /**
     * Opens the calendar in create mode when the setting is on, and the event editor otherwise.
     * Either way the event starts now and is prefilled with this person.
     */
    private fun moveToAddEvent(eventType: EventType) {
        if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value == true) {
            when (eventType) {
                EventType.ATTEMPT -> {
                    navigate(
                        CalendarRoute(
                            createEventPersonId = personId,
                            createEventStartTime = LocalDateTime.now().toMilliseconds(),
                            createEventType = eventType
                        )
                    )
                }

                else -> navigate(
                    CalendarRoute(
                        createEventPersonId = personId,
                        createEventStartTime = LocalDateTime.now().toMilliseconds(),
                        createEventType = eventType
                    )
                )
            }
        } else {
            when (eventType) {
                EventType.ATTEMPT -> {
                    navigate(
                        EventEditRoute(
                            eventType = eventType,
                            initialStartTime = LocalDateTime.now().toMilliseconds(),
                            initialPersonId = personId
                        )
                    )
                }

                else -> navigate(
                    EventEditRoute(
                        eventType = eventType,
                        initialStartTime = LocalDateTime.now().toMilliseconds(),
                        initialPersonId = personId
                    )
                )
            }
        }
    }

    /**
     * Publishing the person and referral releases any code waiting on these flows. The sent-by
     * CMIS id is saved for tryDownload, and the referral is marked viewed once.
     */
    private fun onPersonAndPersonReferralFound(person: Person, personReferral: PersonReferral) {
        personFlow.value = person
        personReferralFlow.value = personReferral
        sentByCmisId = personReferral.sentByCmisId
        handleReferralViewed(person)
    }

    /**
     * Runs after the confirmation dialog. The screen closes only after the drop is saved; a
     * failure shows an error dialog and keeps the screen open.
     */
    private fun onUnableToContactConfirmed() {
        Analytics.postEvent(ReferralUnableToContactAnalyticEvent())

        viewModelScope.doAsync {
            markPersonAsUnableToContact()
        }.onSuccess {
            leave()
        }.onError {
            Logs.e("Error marking person as unable to contact", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Loads the sent-by record and offer items, and fills each item with its questions, ad
     * campaign details and claiming leader. It also runs again after every successful tryDownload,
     * so newly downloaded data is picked up.
     */
    private fun setupReferralInfo(personReferral: PersonReferral) {
        val sentByCmisId = personReferral.sentByCmisId
        viewModelScope.doAsync {
            val sentByInfo = sentByService.getSentByInfoForCmisId(sentByCmisId)
            val offerItems = offerService.loadOffersAndTrainingOnPersonOfferItems(personReferral.loadedPersonOfferItems.orEmpty())
                .apply {
                    forEach { personOfferItem ->
                        personOfferItem.loadedQuestionInfos = offerQuestionsService.getOfferQuestionsForPersonOfferItemId(personOfferItem.id)
                        personOfferItem.loadedAdCampaignDetails = personOfferItem.boncomCampaignId?.let {
                            adService.getAdCampaignDetailsForBoncomCampaignId(it)
                        }
                        personOfferItem.loadedClaimingLeader = personOfferItem.claimingLeaderCmisId?.let {
                            personService.getPersonByCmisId(it)
                        }
                    }
                }
            // The object held by previousMediaPersonOfferItemFlow is changed in place, and the
            // flow value itself is not reassigned.
            val previousMediaOfferPersonOfferItem = previousMediaPersonOfferItemFlow.value?.apply {
                loadedOffer = offerService.getOfferById(offerItemId)
                loadedAdCampaignDetails = boncomCampaignId?.let {
                    adService.getAdCampaignDetailsForBoncomCampaignId(it)
                }
            }

            // An anonymous object carries the three results out of the async block. Its members
            // stay typed in onSuccess because the object's type is local.
            object {
                val sentBy = sentByInfo
                val personOfferItems = offerItems
                val previousMediaPersonOfferItem = previousMediaOfferPersonOfferItem
            }
        }.onSuccess {
            // Setting these flags releases the waits in getReferralInitialMessage.
            sentByInfoFlow.value = it.sentBy
            hasSentByInfoFlow.value = it.sentBy != null
            personOfferItemsFlow.value = it.personOfferItems
            hasPersonOfferItemsFlow.value = it.personOfferItems.isNotEmpty()
            setupRequestAndOfferDetails(it.personOfferItems)
            tryFirstDownloadIfNeeded(it.sentBy, it.personOfferItems, it.previousMediaPersonOfferItem)
        }.onError {
            Logs.e("Error refreshing data", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Uses only the first offer item. The offer's description becomes the title shown.
     */
    private fun setupRequestAndOfferDetails(personOfferItems: List<PersonOfferItem>) {
        val personOfferItem = personOfferItems.firstOrNull()
        if (personOfferItem != null) {
            val labelValueMap = mutableMapOf<String, String>()
            personOfferItem.loadedQuestionInfos?.forEach { info ->
                val label = info.label ?: ""
                val value = offerDetailsViewUtil.getValueForPersonOfferItemQuestionInfo(info)
                if (label.isNotBlank() && value?.isNotBlank() == true) {
                    labelValueMap[label] = value
                }
            }
            personOfferItem.loadedOffer?.description?.let {
                offerTitleFlow.value = it
            }
        }
        // -1 marks that there is no item or loaded offer. Because the flow becomes non-null here
        // in every case, waits on it always end.
        offerIdFlow.value = personOfferItem?.loadedOffer?.id ?: -1L
    }

    /**
     * By default both parts are downloaded. If the device is offline, a dialog appears and nothing
     * starts.
     */
    private fun tryDownload(sentByNeedsDownload: Boolean = true, offerDetailsNeedsDownload: Boolean = true) {
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        // Guards against overlapping downloads. The flag is cleared on both success and error, so
        // the next attempt is allowed.
        if (downloadingDataFlow.value) return
        downloadingDataFlow.value = true
        viewModelScope.doAsync {
            if (sentByNeedsDownload) {
                sentByCmisId?.let { sentByService.fetchAndProcessSentByInformation(it) }
            }
            if (offerDetailsNeedsDownload) {
                // Requests details for current and previous media offer items together, passing
                // their ids and campaign ids.
                offerService.fetchAndProcessOfferDetails(personId, getPersonOfferItemIds(), getPersonOfferItemBoncomCampaignIds())
            }
        }.onSuccess {
            downloadingDataFlow.value = false
            // Reloads the local data. That reload runs tryFirstDownloadIfNeeded again, but the
            // saved once flag stops it from looping.
            personReferralFlow.value?.let(::setupReferralInfo)
        }.onError {
            Logs.e("Error downloading referral information", it)
            downloadingDataFlow.value = false
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    /**
     * Downloads only what is missing. For example, with a sent-by CMIS id but no stored sent-by
     * record, and every offer item already having offerDetailsLastUpdatedTime, it calls
     * tryDownload(true, false).
     */
    private fun tryFirstDownloadIfNeeded(
        sentBy: SentBy?,
        personOfferItems: List<PersonOfferItem>,
        previousMediaPersonOfferItem: PersonOfferItem?
    ) {
        val sentByNeedsDownload = sentByCmisId != null && sentBy == null
        val personOfferItemsNeedsDownload = personOfferItems.isNotEmpty() && personOfferItems.any { it.offerDetailsLastUpdatedTime == null }
        val previousMediaOfferNeedsDownload = previousMediaPersonOfferItem != null && previousMediaPersonOfferItem.offerDetailsLastUpdatedTime == null
        // The flag is set only when a download actually starts. If the device is offline, a later
        // setupReferralInfo run can still try the automatic download.
        if (networkUtil.isOnline() && !autoDownloadAttemptedOnce && (sentByNeedsDownload || personOfferItemsNeedsDownload || previousMediaOfferNeedsDownload)) {
            autoDownloadAttemptedOnce = true
            tryDownload(sentByNeedsDownload, personOfferItemsNeedsDownload || previousMediaOfferNeedsDownload)
        }
    }

    private fun tryLocatingHouseholdOnMap(household: Household) {
        // Silently does nothing when the address and coordinates cannot be mapped.
        if (!mapLocationService.isAbleToMapLocation(
                household.address,
                household.latLong
            )
        ) return
        // The service either reports that the maps app is missing, which shows the message dialog,
        // or calls back to locate the household.
        return mapLocationService.alertMapProviderOrLocate(
            onMapsNotInstalled = {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.google_maps_not_installed.toResourceString(),
                    message = R.string.google_maps_not_installed_text.toResourceString()
                )
            },
            doLocate = { locateHouseholdOnMap(household) }
        )
    }

    /**
     * Deletes the recorded attempt event and clears all undo state, so the snackbar does not show
     * again on resume.
     */
    fun undoAddedContactEvent(eventId: String) {
        viewModelScope.doAsync {
            deleteEventService.deleteEvent(eventId)
        }.onSuccess {
            undoEventIdFlow.value = null
            undoEventContactTypeFlow.value = null
            showUndoEventSnackBar.value = false
        }.onError {
            Logs.e("Unable to delete contact event", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    override fun onAddressClicked(household: Household) {
        tryLocatingHouseholdOnMap(household)
    }

    override fun onCopyAddress(household: Household) {
        // Requires the household to have an address, because it is asserted non-null.
        copyToClipboard(household.address!!)
    }

    override fun onCopyEmail(email: String) {
        copyToClipboard(email)
    }

    override fun onCopyPhoneNumber(number: String) {
        copyToClipboard(number)
    }

    /**
     * Opens the email composer addressed to one recipient, then records an email attempt that
     * awaits a response.
     */
    override fun onEmailClicked(email: String) {
        val emailInfo = EmailInfo()
        emailInfo.toEmails = arrayListOf(email)
        sendEmail(emailInfo)
        createContactEvent(ContactType.EMAIL, EventVerifyStatus.AwaitingResponse)
    }

    /**
     * Posts analytics, opens the matching create route, and closes the type dialog.
     */
    fun onEventTypeSelected(eventType: EventType) {
        Analytics.postEvent(ReferralPageCreateEventAnalyticEvent())
        moveToAddEvent(eventType)
        showEventTypeDialogFlow.value = false
    }

    /**
     * Contact attempt, teaching report and event items follow the same calendar-versus-editor
     * setting as moveToAddEvent. Note, sacrament and task items open their editors directly, and
     * any other item is ignored.
     */
    fun onFabItemClicked(item: ExplodingFabItem) {
        when (item) {
            ExplodingFabItem.CONTACT_ATTEMPT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value == true) {
                    navigate(
                        CalendarRoute(
                            createEventPersonId = personId,
                            createEventStartTime = LocalDateTime.now().toMilliseconds(),
                            createEventType = EventType.ATTEMPT
                        )
                    )
                } else {
                    navigate(
                        EventEditRoute(
                            eventType = EventType.ATTEMPT,
                            initialStartTime = LocalDateTime.now().toMilliseconds(),
                            initialPersonId = personId
                        )
                    )
                }
            }

            ExplodingFabItem.NOTE -> {
                navigate(PersonPlanNoteEditRoute(personId, null))
            }

            ExplodingFabItem.SACRAMENT -> {
                navigate(SacramentAttendanceEditRoute(personId = personId))
            }

            ExplodingFabItem.TEACHING_REPORT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value == true) {
                    navigate(
                        CalendarRoute(
                            createEventPersonId = personId,
                            createEventStartTime = LocalDateTime.now().toMilliseconds(),
                            createEventType = EventType.TEACHING
                        )
                    )
                } else {
                    navigate(
                        EventEditRoute(
                            eventType = EventType.TEACHING,
                            initialStartTime = LocalDateTime.now().toMilliseconds(),
                            initialPersonId = personId
                        )
                    )
                }
            }

            ExplodingFabItem.EVENT -> {
                if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value == true) {
                    navigate(
                        CalendarRoute(
                            createEventPersonId = personId,
                            createEventStartTime = LocalDateTime.now().toMilliseconds(),
                            createEventType = EventType.OTHER
                        )
                    )
                } else {
                    navigate(
                        EventEditRoute(
                            eventType = EventType.OTHER,
                            initialStartTime = LocalDateTime.now().toMilliseconds(),
                            initialPersonId = personId
                        )
                    )
                }
            }

            ExplodingFabItem.TASK -> {
                navigate(TaskEditRoute(personId = personId))
            }

            else -> Unit
        }

    }

    /**
     * Opens maps with the address only. Unlike onAddressClicked, it skips the mapping check and
     * sends no coordinates.
     */
    override fun onMapAddress(household: Household) {
        navigateToExternalRoute(GoogleMapsLocation(household.address))
    }

    /**
     * Does nothing until a person is loaded, because the route needs to know whether the person is
     * a CMIS record.
     */
    fun onMergeClicked() {
        val person = personFlow.value ?: return
        navigate(MergeRoute(personId = personId, cmisPerson = person.isCmis()))
    }

    fun onPersonNameClicked() {
        // The return inside the argument makes this a no-op before the person loads.
        navigate(personFlow.value?.getTeachingRecordRoute() ?: return)
    }

    /**
     * Calls are recorded as Unreported, while texts, emails and WhatsApp messages are recorded as
     * awaiting a response.
     */
    override fun onPhoneCallClicked(number: String) {
        callPhone(number)
        createContactEvent(ContactType.PHONE, EventVerifyStatus.Unreported)
    }

    override fun onPhoneTextClicked(number: String) {
        val personReferral = personReferralFlow.value
        val personReferralType = referralTypeStateFlow.value
        // The templated first message is offered only when the referral has neither a contact date
        // nor a contact attempt date. If building it fails, a plain text is opened instead.
        if (personReferralType != null && personReferral != null && personReferral.contactDate == null && personReferral.contactAttemptDate == null) {
            viewModelScope.doAsync {
                sendText(number, getReferralInitialMessage(personReferralType))
            }.onError {
                sendText(number)
            }
        } else {
            sendText(number)
        }
        // The attempt event is recorded right away, without waiting for the text to be built or
        // sent.
        createContactEvent(ContactType.TEXT, EventVerifyStatus.AwaitingResponse)
    }

    /**
     * Needs a loaded household, whose online flag decides how the send is reassigned.
     */
    fun onSendClicked() {
        personFlow.value?.loadedHousehold?.let { household ->
            navigate(SendRoute(personId = personId, reassignOnline = household.isOnline, isReferralSend = true))
        }
    }

    fun onStopContactingClicked() {
        val person = personFlow.value ?: return
        navigate(StopTeachingEditRoute(personId, person.isCmis(), true))
    }

    /**
     * On success, the new status goes back to the caller through the navigation result instead of
     * closing the screen directly.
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
     * Nothing changes until the user confirms, which then calls onUnableToContactConfirmed.
     */
    fun onUnableToContactClicked() {
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.confirm.toResourceString(),
            subtitle = R.string.confirm_unable_to_contact.toResourceString(),
            confirmButtonText = R.string.continue_button.toResourceString(),
            onConfirm = ::onUnableToContactConfirmed
        )
    }

    /**
     * After returning from an external app, the undo snackbar appears only if both undo values are
     * still stored.
     */
    fun onViewResumed() {
        if (undoEventIdFlow.value != null && undoEventContactTypeFlow.value != null) {
            showUndoEventSnackBar.value = true
        }
    }

    /**
     * Loads on the IO dispatcher each time the view starts, so the data is reloaded on every
     * start.
     */
    fun onViewStarted() {
        viewModelScope.doAsyncIO {
            loadPersonAndReferral()
        }.onError {
            Logs.e("Error loading referral info", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    /**
     * Opens WhatsApp for the number and records an attempt that awaits a response.
     */
    override fun onWhatsAppClicked(number: String) {
        sendWhatsApp(number)
        createContactEvent(ContactType.WHATSAPP, EventVerifyStatus.AwaitingResponse)
    }
}
