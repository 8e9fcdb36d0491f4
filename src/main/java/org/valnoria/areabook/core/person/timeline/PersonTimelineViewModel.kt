/*
 * Backs a person's timeline screen. A person id passed to setPersonId goes into personIdFlow, and
 * chains of flatMapLatest pipelines derive state flows from it: the person, the timeline items,
 * the offer items with their loaded details, the sent-by and fellowshipper members, and their
 * photos. Tapping a timeline item does one of three things: it navigates to a read-only route,
 * opens a bottom sheet by writing bottomSheetTypeFlow and selectedTimelineItemFlow, or shows a
 * dialog. Hiding the sheet clears both flows. setPersonId must run before any handler that calls
 * getPersonId, and an init coroutine fetches missing member thumbnails once the fellowshipper list
 * first loads.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.core.person.timeline

import java.time.Instant
import androidx.compose.material3.SheetValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.core.data.dto.campaignsubscription.CampaignSubscriptionStatus
import org.valnoria.areabook.core.data.dto.churchactivity.LocalUnitActivityLinkSource
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.MapAction
import org.valnoria.areabook.core.data.dto.people.BaptismDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.CampaignSubscriptionTimelineItem
import org.valnoria.areabook.core.data.dto.people.ConfirmationDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.DoNotContactDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.EventWithStatusTimelineItem
import org.valnoria.areabook.core.data.dto.people.LocalUnitActivityRsvpTimelineItem
import org.valnoria.areabook.core.data.dto.people.NoteTimelineItem
import org.valnoria.areabook.core.data.dto.people.OtherEventTimelineItem
import org.valnoria.areabook.core.data.dto.people.PersonOfferTimelineItem
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.people.ResetTimelineItem
import org.valnoria.areabook.core.data.dto.people.SacramentAttendanceTimelineItem
import org.valnoria.areabook.core.data.dto.people.ScheduledBaptismDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.SocialInteractionTimelineItem
import org.valnoria.areabook.core.data.dto.people.StoppedTeachingTimelineItem
import org.valnoria.areabook.core.data.dto.people.SystemCreationDateTimelineTime
import org.valnoria.areabook.core.data.dto.people.TaskTimelineItem
import org.valnoria.areabook.core.data.dto.people.TimelineItem
import org.valnoria.areabook.core.data.dto.people.YearMarkerTimelineItem
import org.valnoria.areabook.core.data.dto.people.timeline.TimelineBottomSheetType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.FindingSourceService
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.ad.AdService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.event.PersonRsvpService
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.person.CallingService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.TimelineService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.sentby.SentByService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.isUrlLinkable
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.map.AddressItemViewListener
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.OfferDetailsRoute
import org.valnoria.areabook.core.navigation.routes.PersonPlanNoteReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.TaskReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.VideoRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.referrals.OfferDetailsViewUtil
import org.valnoria.areabook.core.ui.referrals.getReferralType
import org.valnoria.areabook.database.entities.PersonOfferItem
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.Person

/**
 * The view model for one person's timeline, also acting as the phone, email and address listener
 * for that screen's contact rows. Properties are initialized in declaration order, so each source
 * flow must stay declared above the flows built from it.
 */
class PersonTimelineViewModel(
    personService: PersonService,
    private val timelineService: TimelineService,
    private val taskService: TaskService,
    private val taskNotificationScheduler: TaskNotificationScheduler,
    offerService: OfferService,
    private val offerQuestionsService: OfferQuestionsService,
    private val offerDetailsViewUtil: OfferDetailsViewUtil,
    userService: UserService,
    private val networkUtil: NetworkUtil,
    private val mapLocationService: MapLocationService,
    private val memberPhotoService: MemberPhotoService,
    settingsService: SettingsService,
    private val findingSourceService: FindingSourceService,
    private val languageService: LanguageService,
    private val fellowshipperService: FellowshipperService,
    private val personReferralService: PersonReferralService,
    private val onboardingService: OnboardingService,
    private val sentByService: SentByService,
    private val missionService: MissionService,
    private val localUnitActivityService: LocalUnitActivityService,
    private val personRsvpService: PersonRsvpService,
    private val adService: AdService,
    callingService: CallingService,
) : AppViewModel(), PhoneItemViewListener, EmailItemViewListener, AddressItemViewListener {

    val userDetails = userService.userDetails
    /**
     * Throws if setPersonId has not been called yet, so it is only safe in click handlers and in
     * pipelines that already returned early on a null id.
     */
    private fun getPersonId() = personIdFlow.value!!

    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    /**
     * The single root of every person-scoped pipeline below, so it must keep its place above them.
     * While it holds null, each downstream flow emits null or an empty list instead of querying a
     * service.
     */
    private val personIdFlow = MutableStateFlow<String?>(null)
    /**
     * flatMapLatest cancels the previous person's subscription whenever the id changes, so stale
     * data from an earlier person is never mixed in.
     */
    val personFlow = personIdFlow
        .flatMapLatest { personId -> personId?.let { personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(it) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)
    val personFindingSourceFlow = personFlow
        .flatMapLatest { person -> person?.findingSourceId?.let { findingSourceService.getFindingSourceByIdFlow(it) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)
    val personLanguageFlow = personFlow
        .flatMapLatest { person -> person?.preferredLanguageId?.let { languageService.getLanguageByIdFlow(it) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)

    /**
     * Read once when the view model is built and passed to the timeline service for each person
     * emission, so a change to the feature flag takes effect only in a new view model.
     */
    private val progressRecordString =
        if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) toResourceString(R.string.covenant_path_progress_report)
        else toResourceString(R.string.progress_record)

    /**
     * Instant.now() is read each time personFlow emits a new person, not on a timer, so the
     * reference time stays fixed until the person record changes. flowOn(Dispatchers.IO) moves the
     * timeline query and the person upstream off the main thread.
     */
    val timelineItemsFlow = personFlow
        .flatMapLatest { person -> person?.let { timelineService.getTimelineItemsFlow(it, Instant.now().toEpochMilli(), progressRecordString) } ?: flowOf(null) }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Takes the last ReferralTimelineItem in the list's order, or null when there are none.
     * onItemClicked compares a tapped referral's id against this value to tell getReferralType
     * whether it is this one.
     */
    val firstReferralIdFlow = timelineItemsFlow
        .mapLatest { timelineItems -> timelineItems?.filterIsInstance<ReferralTimelineItem>()?.lastOrNull()?.id }
        .stateInDefault(viewModelScope, null)

    val memberOfferIdsFlow = offerService.getMemberDrivenInitiativeOfferIdsFlow()
        .stateInDefault(viewModelScope, null)

    //
    //  Bottom Sheet Fields
    //

    val bottomSheetTypeFlow = MutableStateFlow<Any?>(null)  // a PersonReferralType or a TimelineBottomSheetType
    /**
     * Passed as the sheet's confirm callback. It always returns true, so no state change is ever
     * vetoed.
     */
    fun confirmBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        // Clearing both values on Hidden resets claimingLeaderPersonFlow and makes
        // onViewFullDescriptionClicked a no-op until another item is tapped.
        if (sheetValue == SheetValue.Hidden) {
            bottomSheetTypeFlow.value = null
            selectedTimelineItemFlow.value = null
        }
        return true
    }

    /**
     * Must be declared above claimingLeaderPersonFlow, which combines it during initialization.
     */
    val selectedTimelineItemFlow = MutableStateFlow<TimelineItem?>(null)
    /**
     * With no person id this emits an empty list rather than null, so consumers such as
     * onItemClicked can filter the list without a null check.
     */
    val personOfferItemsFlow = personIdFlow
        .flatMapLatest { personId ->
            personId?.let { offerService.getPersonOfferItemsByPersonIdFlow(it).mapLatest { list -> personOfferItems(list, offerService) } }
                ?: flowOf(emptyList())
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Suspends for three lookups per item: the offer, the ad campaign details and the question
     * infos. It writes the results onto the same PersonOfferItem objects it was given and returns
     * them, so other holders of those objects see the loaded fields too.
     */
    private suspend fun personOfferItems(
        list: List<PersonOfferItem>,
        offerService: OfferService,
    ): List<PersonOfferItem> {
        // Returns early so an empty list skips the map step entirely.
        if (list.isEmpty()) {
            return emptyList()
        }
        return list
            .map {
                it.apply {
                    loadedOffer = offerService.getOfferById(it.offerItemId)
                    loadedAdCampaignDetails =
                        adService.getAdCampaignDetailsForBoncomCampaignId(it.boncomCampaignId)
                    loadedQuestionInfos =
                        offerQuestionsService.getOfferQuestionsForPersonOfferItemId(it.id)
                }
            }
    }

    /**
     * Builds a label-to-answer map over every offer item's question infos. Pairs with a blank
     * label or a blank or null value are skipped. When two infos share a label, the later one in
     * iteration order overwrites the earlier.
     */
    val questionsAndAnswersMapFlow = personOfferItemsFlow
        .mapLatest { personOfferItems ->
            val map = mutableMapOf<String, String>()

            personOfferItems.forEach { personOfferItem ->
                personOfferItem.loadedQuestionInfos?.forEach { infoItem ->
                    val label = infoItem.label ?: ""
                    val value = offerDetailsViewUtil.getValueForPersonOfferItemQuestionInfo(infoItem)
                    if (label.isNotBlank() && !value.isNullOrBlank()) {
                        map.put(label, value)
                    }
                }
            }

            map
        }.stateInDefault(viewModelScope, emptyMap())

    /**
     * Looks up the person who claimed the selected referral. It takes the first offer item whose
     * referralId matches the selection and that has a claiming leader CMIS id, then switches to
     * that person's flow, or to null when no such item exists.
     */
    val claimingLeaderPersonFlow = combine(
        personOfferItemsFlow,
        selectedTimelineItemFlow,
    ) { personOfferItems, selectedTimelineItem ->
        val referralId = (selectedTimelineItem as? ReferralTimelineItem)?.id
        val claimingLeaderCmisId = personOfferItems
            .firstOrNull { it.referralId == referralId && it.claimingLeaderCmisId != null }
            ?.claimingLeaderCmisId
        // Returns an inner flow rather than a value, and the flatMapLatest below unwraps it,
        // dropping the old lookup whenever the offers or the selection change.
        claimingLeaderCmisId?.let { personService.getPersonByCmisIdFlow(it) } ?: flowOf(null)
    }
        .flatMapLatest { it }
        .stateInDefault(viewModelScope, null)


    //
    //  /Bottom Sheet
    //

    // Found By Field
    val foundByMemberFlow = personFlow
        .flatMapLatest { person -> person?.foundByPersonId?.let { personService.getPersonByIdFlow(it) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)

    // Member Photo Field if Found By field != null
    val foundByMemberPhotoFlow = foundByMemberFlow
        .flatMapLatest { member -> member?.cmisId?.let { memberPhotoService.getPhotoByCmisIdFlow(it) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)

    // People who shared the person
    val sentBysFlow = personIdFlow
        .flatMapLatest { personId -> personId?.let { sentByService.getSentBysByPersonIdFlow(it) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)

    // People field display for all People who have shared the person
    val peopleBySentByCmisIdsFlow = sentBysFlow
        .flatMapLatest { sentBys -> sentBys?.let { personService.getPeopleByCmisIdsFlow(it.mapNotNull { sentBy -> sentBy.sentBy?.cmisId }) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)

    // Referring Missionary Field
    val referringMissionaryFlow = personIdFlow
        .flatMapLatest { personId -> personId?.let { missionService.getReferralMissionaryByPersonIdFlow(it) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)

    // Referring Missionary's Pros Area Field
    val referringMissionaryProsAreaFlow = referringMissionaryFlow
        .flatMapLatest { missionary -> missionary?.missionary?.areaId?.let { missionService.getProsAreaByAreaIdFlow(it) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)

    // First Local Unit Activity Rsvp Field
    val personFirstRsvpFlow = personIdFlow
        .flatMapLatest { personId -> personId?.let { personRsvpService.getPersonRsvpsByPersonIdFlow(it).mapLatest { rsvps -> personFirstRsvp(rsvps) } } ?: flowOf(null) }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    // First Local Unit Activity Rsvp Field's Rsvp info
    val localUnitActivityFlow = personFirstRsvpFlow
        .flatMapLatest { rsvp -> rsvp?.localUnitActivityId?.let { localUnitActivityService.getLocalUnitActivityWithLoadedDataFlow(it) } ?: flowOf(null) }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * The second argument is passed to the fellowshipper service as true.
     */
    private val fellowshippersFlow = personIdFlow
        .flatMapLatest { personId -> personId?.let { fellowshipperService.getFellowshippersForPersonFlow(it, true) } ?: flowOf(null) }
        .stateInDefault(viewModelScope, null)

    /**
     * Produces the ordered member list for the sent-by and fellowshipper section. It stays null
     * until fellowshippers load, and it recomputes whenever the person or the fellowshippers emit.
     */
    val sentByAndFellowshippersFlow = combine(
        personFlow,
        fellowshippersFlow
    ) { person, fellowshippers ->
        if (fellowshippers == null) return@combine null

        val sortedFellowshippers = mutableListOf<Person>()

        // Takes one snapshot of the latest referral with first(), so a later change to that
        // referral alone does not re-run this block. The sender is taken from the fellowshipper
        // list when present, otherwise it is fetched by CMIS id.
        val sentBy = personReferralService.getLatestPersonReferralFlow(getPersonId()).first()?.sentByCmisId?.let { sentByCmisId ->
            fellowshippers.firstOrNull { it.cmisId == sentByCmisId }
                ?: personService.getPersonByCmisId(sentByCmisId)
        }

        sentBy?.let { sortedFellowshippers.add(it) }

        // Example: fellowshippers are Ben and Amy with role types and Cal without one, and the
        // sender matches Ben. The filter drops Ben as the sender and Cal for having no type, so
        // the result is [Ben, Amy].
        val sortedByName = fellowshippers
            .filter { it.id != sentBy?.id && it.loadedFellowshipperRoleType != null } // removes duplicates and legacy fellowshippers with no type
            .sortedBy { it.firstName }

        sortedFellowshippers.addAll(sortedByName)

        sortedFellowshippers
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Each emission of the member list is mapped to a photo query flow and then flattened, so only
     * photos for the current members are observed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val associatedMemberPhotosFlow = sentByAndFellowshippersFlow
        .mapLatest { sentByAndFellowshippers ->

            if (sentByAndFellowshippers.isNullOrEmpty()) {
                // Skips the photo query when there are no members, or when the list is still null.
                return@mapLatest flowOf(emptyList<MemberPhoto>())
            }

            // Members without a CMIS id cannot have a photo and are left out.
            val cmisIds = sentByAndFellowshippers
                .mapNotNull { it.cmisId }

            return@mapLatest memberPhotoService.getPhotosByCmisIdsFlow(cmisIds)
        }
        .flatMapLatest { it }
        .stateInDefault(viewModelScope, null)

    /**
     * Pairs each photo with its CMIS id for lookup in the UI. A null photo list passes through as
     * null.
     */
    val cmisIdPhotoPairsFlow = combine(
        associatedMemberPhotosFlow,
        referringMissionaryFlow,
    ) { memberPhotos, referringMissionary ->
        memberPhotos?.map { Pair(it.cmisId, it) }
    }.stateInDefault(viewModelScope, null)

    val allCallingsFlow = callingService.getAllCallingsFlow()
        .stateInDefault(viewModelScope, null)

    val hideByuPathwayReferralTypeTipFlow = onboardingService.isHideByuPathwayReferralTypeTipFlow
    fun hideByuPathwayReferralTypeTip() {
        onboardingService.setHideByuPathwayReferralTypeTip(true)
    }

    val hideByuPathwayAdditionalFriendsTipFlow = onboardingService.isHideByuPathwayAdditionalFriendsTipFlow
    fun hideByuPathwayAdditionalFriendsTip() {
        onboardingService.setHideByuPathwayAdditionalFriendsTip(true)
    }

    init {
        // Load thumbnails for sent-by and fellowshipper members that have no stored photo yet
        viewModelScope.launch {
            // Suspends until the member list first becomes non-null and runs only once, so members
            // who join later are not checked here.
            val sentByCmisIds = sentByAndFellowshippersFlow.first { it != null }!!
                .mapNotNull { it.cmisId }

            val existingMemberPhotos = memberPhotoService.getPhotosByCmisIdsFlow(sentByCmisIds).first()
            val cmisIdsWithMatchingMemberPhotos = existingMemberPhotos.map { it.cmisId }
            // Example: the members have ids a, b and c, and stored photos exist for a and c. The
            // difference is [b], so only b's thumbnail is requested.
            val cmisIdsWithoutMatchingMemberPhotos = sentByCmisIds - cmisIdsWithMatchingMemberPhotos.toSet()

            // Avoids a service call when every member already has a stored photo.
            if (cmisIdsWithoutMatchingMemberPhotos.isNotEmpty()) {
                memberPhotoService.loadMemberPhotoThumbnailByCmisIds(cmisIdsWithoutMatchingMemberPhotos)
            }
        }
    }

    fun setPersonId(personId: String) {
        personIdFlow.value = personId
    }

    /**
     * Dispatches a tap by the item's runtime type. The final branch lists the types that
     * deliberately do nothing.
     */
    fun onItemClicked(item: TimelineItem) {
        when (item) {
            is PersonOfferTimelineItem -> {
                Analytics.postEvent(OfferTappedFromTimelineAnalyticEvent())
                navigate(OfferDetailsRoute(personId = getPersonId(), personOfferItemId = item.id))
            }
            is StoppedTeachingTimelineItem -> {
                // A stopped-teaching tap is ignored if the person has not loaded yet, because the
                // route needs whether the person has a CMIS id and their owner status.
                val person = personFlow.value ?: return
                navigate(StopTeachingReadOnlyRoute(getPersonId(), item.id, person.cmisId != null, person.ownerStatus))
            }
            is TaskTimelineItem -> {
                navigate(TaskReadOnlyRoute(taskId = item.id))
            }
            is EventWithStatusTimelineItem -> {
                navigate(getEventRoute(item.id, item.eventType, item.eventStatus))
            }
            is NoteTimelineItem -> {
                navigate(PersonPlanNoteReadOnlyRoute(personId = getPersonId(), personPlanNoteId = item.id))
            }
            is OtherEventTimelineItem -> {
                // Other events have no stored status, so they open with Unreported.
                navigate(getEventRoute(item.id, item.eventType, EventVerifyStatus.Unreported))
            }
            is ReferralTimelineItem -> {
                // Only offer items tied to this referral affect its type. The ad details come from
                // the first of those items that has them loaded.
                val referralOfferItems = personOfferItemsFlow.value.filter { it.referralId == item.id }
                val adCampaignDetails = referralOfferItems
                    .firstOrNull { it.loadedAdCampaignDetails != null }
                    ?.loadedAdCampaignDetails
                val referralType = item.getReferralType(
                    memberOfferIdsFlow.value,
                    item.findingSourceId,
                    adCampaignDetails,
                    referralOfferItems,
                    item.id == firstReferralIdFlow.value
                )

                Analytics.postEvent(ReferralTimelineCardTappedAnalyticEvent(referralType))
                // Setting both values opens the referral sheet. The type decides its content, and
                // the selection drives claimingLeaderPersonFlow.
                bottomSheetTypeFlow.value = referralType
                selectedTimelineItemFlow.value = item
            }
            is LocalUnitActivityRsvpTimelineItem -> {
                bottomSheetTypeFlow.value = TimelineBottomSheetType.Rsvp
                selectedTimelineItemFlow.value = item
            }
            is SacramentAttendanceTimelineItem -> {
                // Relies on sacrament attendance items always carrying a date, because !! throws
                // when itemDateTime is null.
                navigate(SacramentAttendanceReadOnlyRoute(attendanceDate = item.itemDateTime!!.toLocalDate()))
            }
            is CampaignSubscriptionTimelineItem -> {
                // Only UNSUBSCRIBED selects the unsubscribed message. Every other status shows the
                // subscribed one, with the item's category filled into the string.
                val resourceId = if (item.subscriptionStatus == CampaignSubscriptionStatus.UNSUBSCRIBED) {
                    R.string.unsubscribed_email_campaign
                } else {
                    R.string.subscribed_email_campaign
                }
                dialogStateFlow.value = MessageDialogState(
                    title = toResourceString(R.string.email_subscription),
                    message = toResourceString(resourceId, item.category)
                )
            }
            // These timeline item types have no click action
            is BaptismDateTimelineItem,
            is ConfirmationDateTimelineItem,
            is DoNotContactDateTimelineItem,
            is ResetTimelineItem,
            is ScheduledBaptismDateTimelineItem,
            is SocialInteractionTimelineItem,
            is SystemCreationDateTimelineTime,
            is YearMarkerTimelineItem -> {}
        }
    }

    fun onPersonClicked(person: Person) {
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Checks connectivity first and shows a not-connected dialog when offline, before any URL
     * handling.
     */
    fun onAdVideoImageClicked(adCampaignDetails: AdCampaignDetails) {
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }
        // Example: a videoName of " not set " trims and uppercases to NOT SET, so the generic ad
        // video title is used instead. The same happens for a blank name.
        val title = adCampaignDetails.videoName?.takeIf { it.isNotBlank() && it.trim().uppercase() != "NOT SET" } ?: toResourceString(R.string.ad_video)
        // Prefers the HLS URL when it is non-blank, otherwise the plain distribution URL. If both
        // are blank, the tap does nothing.
        val videoUrl = adCampaignDetails.videoHlsDistributionUrl?.takeIf { it.isNotBlank() } ?: adCampaignDetails.videoDistributionUrl
        if (videoUrl.isNullOrBlank()) return
        navigate(VideoRoute(videoUrl, title))
    }

    override fun onPhoneCallClicked(number: String) {
        this.callPhone(number)
    }

    override fun onPhoneTextClicked(number: String) {
        sendText(number)
    }

    override fun onWhatsAppClicked(number: String) {
        sendWhatsApp(number)
    }

    override fun onEmailClicked(email: String) {
        this.sendEmail(email)
    }

    override fun onCopyPhoneNumber(number: String) {
        this.copyToClipboard(number)
    }

    override fun onCopyEmail(email: String) {
        this.copyToClipboard(email)
    }

    /**
     * Locating needs both the address and the coordinates. If either is missing the tap does
     * nothing, while onMapAddress still works with the address alone.
     */
    override fun onAddressClicked(household: Household) {
        val address = household.address
        val latLong = household.latLong

        if (address != null && latLong != null) {
            tryLocatingHouseholdOnMap(address, latLong)
        }
    }

    override fun onCopyAddress(household: Household) {
        household.address?.let {
            this.copyToClipboard(it)
        }
    }

    override fun onMapAddress(household: Household) {
        household.address?.let {
            moveToGoogleMaps(it)
        }
    }

    fun onViewFullDescriptionClicked() {
        // Acts only when the selected item is an RSVP. Its id is used as the link id with the Pmg
        // source.
        val rsvp = selectedTimelineItemFlow.value as? LocalUnitActivityRsvpTimelineItem ?: return

        val linkId = rsvp.id
        val url = localUnitActivityService.getLocalUnitActivityUrl(linkId, LocalUnitActivityLinkSource.Pmg)
        openLink(url)
    }

    /**
     * Opens the form only when isUrlLinkable accepts the string, and ignores it silently
     * otherwise.
     */
    fun onOpenOrganicForm(organicUrl: String) {
        if (organicUrl.isUrlLinkable()) {
            this.openLink(organicUrl)
        }
        // Ignore otherwise
    }

    /**
     * Marks the task complete or incomplete, then reschedules task notifications. A failure in
     * either step is logged and shows the complete-action error dialog.
     */
    fun onTaskCheckChanged(item: TaskTimelineItem, checked: Boolean) {
        viewModelScope.doAsync {
            taskService.completeTask(item.id, checked)
            taskNotificationScheduler.scheduleNotification(true)
        }
            .onError {
                Logs.e("Error toggling task completion from timeline", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun moveToGoogleMaps(address: String) {
        navigateToExternalRoute(GoogleMapsLocation(address = address))
    }

    private fun tryLocatingHouseholdOnMap(
        address: String,
        latLong: LatLong
    ) {
        // Stops silently when the map service reports the address and coordinates cannot be
        // mapped.
        if (!mapLocationService.isAbleToMapLocation(address, latLong)) {
            return
        }

        // The service decides which path runs: the not-installed dialog when maps are unavailable,
        // or doLocate to open the location.
        mapLocationService.alertMapProviderOrLocate(
            onMapsNotInstalled = {
                dialogStateFlow.value = MessageDialogState(
                    title = toResourceString(R.string.google_maps_not_installed),
                    message = toResourceString(R.string.google_maps_not_installed_text)
                )
            },
            doLocate = {
                locateHouseholdOnMap(address, latLong)
            }
        )
    }

    private fun locateHouseholdOnMap(
        address: String,
        latLong: LatLong
    ) {
        // Posts the Locate analytic before leaving the app for Google Maps, which is given both
        // the address and the coordinates.
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))
        navigateToExternalRoute(GoogleMapsLocation(address, latLong.latitude, latLong.longitude))
    }

}
