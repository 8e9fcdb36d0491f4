/*
 * Backs a person's profile screen. It reads the person id from the navigation route and builds
 * state flows from the injected services. Many flows are chained off the person or household flow,
 * so country, unit, missionary, finding source, language and callings reload when those rows
 * change. Contact listeners start the outside action and may, through contactTypeClicked, mark
 * that a contact event should be offered. The next onViewStarted uses up that mark: it either
 * offers today's unreported contact event in a confirmation dialog or opens a new attempt event
 * editor. Other taps post analytics and navigate to edit or detail routes.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.core.data.dto.cmis.isPrivateFromMissionary
import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.map.MapAction
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.FindingSourceService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.PersonAvailabilityService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.TagService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.person.CallingService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.isUrlLinkable
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.map.AddressItemViewListener
import org.valnoria.areabook.core.navigation.routes.AssignmentRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonContactInfoRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonHouseholdRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonMoreInfoRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.GroupReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.PersonAvailabilityRoute
import org.valnoria.areabook.core.navigation.routes.PersonFellowshipperForEditRoute
import org.valnoria.areabook.core.navigation.routes.PhotoRoute
import org.valnoria.areabook.core.navigation.routes.SelectBackgroundInfoTagsRoute
import org.valnoria.areabook.core.navigation.routes.SelectGroupsRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.person.ContactActionAddress
import org.valnoria.areabook.core.person.ContactActionEmailInfo
import org.valnoria.areabook.core.person.ContactActionInfo
import org.valnoria.areabook.core.person.ContactActionPhoneInfo
import org.valnoria.areabook.core.person.ContactActionTextInfo
import org.valnoria.areabook.core.person.ContactActionWhatsAppInfo
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.socialmedia.SocialMediaViewListener
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.R
import org.valnoria.areabook.feature.teachingrecord.analytics.GroupTapAddToGroupFromPersonProfileAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordEditTappedAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordProfileTapPhotoAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordProfileTapSocialProfileAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapAddressAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapEditBackgroundInfoTagsAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTapLocalInfoProfileItemAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordTappedToContactAnalyticEvent

/**
 * Constructor parameters kept as internal vals are reachable from the rest of the module. Plain
 * parameters exist only while the property initializers below run, so they cannot be used inside
 * later methods.
 */
@HiltViewModel
class TeachingRecordProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val personService: PersonService,
    socialMediaService: SocialMediaService,
    householdService: HouseholdService,
    internal val countryService: CountryService,
    private val mapLocationService: MapLocationService,
    personAvailabilityService: PersonAvailabilityService,
    personEventService: PersonEventService,
    internal val settingsService: SettingsService,
    internal val findingSourceService: FindingSourceService,
    internal val churchUnitService: ChurchUnitService,
    internal val missionService: MissionService,
    tagService: TagService,
    internal val languageService: LanguageService,
    userService: UserService,
    groupService: GroupService,
    private val memberPhotoService: MemberPhotoService,
    fellowshipperService: FellowshipperService,
    callingService: CallingService,
    private val eventService: EventService,
) : AppViewModel(),
    PhoneItemViewListener,
    EmailItemViewListener,
    SocialMediaViewListener,
    AddressItemViewListener {
        
    /**
     * The cast fails with an exception if the saved route is not a TeachingRecordRoute. Every
     * per-person query below depends on the personId taken from it.
     */
    private val route = savedStateHandle.getNavRoute() as TeachingRecordRoute
    
    // Stored in the saved state under the property's name
    private var existingUnreportedContactEventId: String? by object : ReadWriteProperty<Any?, String?> {
        // The key is the property name, so renaming this property makes values saved under the old
        // name unreadable. Until something is written, the read returns null.
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = savedStateHandle[property.name]

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            // Because the value lives in the saved state, the id read later by reportOnContactYes
            // is the one stored when the dialog was shown, even if the view model was recreated in
            // between.
            savedStateHandle[property.name] = value
        }
    }
    /**
     * Keys every per-person query below and every edit route built by the tap handlers.
     */
    internal val personId = route.personId

    /**
     * Overwritten by each contact, text, WhatsApp, email or address tap with the most recent
     * action.
     */
    private var contactActionInfo: ContactActionInfo? = null
    /**
     * Written only by contactTypeClicked once the auto contact setting allows reporting, and read
     * when building the EventEditRoute. Unlike existingUnreportedContactEventId it is a plain
     * field, so it is lost if the process is recreated.
     */
    private var selectedContactType: ContactType? = null
    /**
     * Set only after a contact tap that passes the setting checks. onViewStarted clears it before
     * starting the lookup, so a later resume does not offer the event a second time.
     */
    private var showSaveContactEventOnResume: Boolean = false

    /**
     * Starts as null until the first row arrives. Derived flows treat a null person as "no data"
     * and emit null themselves.
     */
    val personFlow = personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(personId)
        .stateInDefault(viewModelScope, null)
    /**
     * Emits null when there is no person or when the photo privacy level is private from
     * missionary. Otherwise it uses the already loaded photo and falls back to a lookup by cmisId,
     * which gives null without a cmisId. mapLatest cancels an unfinished lookup when the person
     * changes, and flowOn moves that lookup to the IO dispatcher.
     */
    val memberPhotoFlow = personFlow
        .mapLatest {
            if (it == null || it.memberPhotoPrivacyLevel?.isPrivateFromMissionary() == true) return@mapLatest null

            it.loadedMemberPhoto
                ?: it.cmisId?.let { cmisId -> memberPhotoService.getPhotoByCmisId(cmisId) }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)
    val personSocialMediaFlow = socialMediaService.getPersonSocialMediasWithSocialMediaByPersonIdFlow(personId)
        .stateInDefault(viewModelScope, null)
    val personHouseholdFlow = householdService.findHouseHoldByPersonIdFlow(personId)
        .stateInDefault(viewModelScope, null)
    /**
     * flatMapLatest drops the previous household's people query when the household changes. With
     * no household it emits null. Each people list passes through householdPeopleWithoutPerson
     * before it is exposed.
     */
    val householdPeopleFlow = personHouseholdFlow.flatMapLatest { household ->
        household?.let { personService.getPeopleByHouseHoldIdFlow(it.id).mapLatest { people -> householdPeopleWithoutPerson(people) } } ?: flowOf(null)
    }
        .stateInDefault(viewModelScope, null)
    /**
     * The country comes from the household's countryId, not from the person row, so moving the
     * person to another household can change it.
     */
    val personCountryByIdFlow = personHouseholdFlow.flatMapLatest {
        it?.countryId?.let { countryService.getCountryByIdFlow(it) } ?: flowOf(null)
    }
        .stateInDefault(viewModelScope, null)
    /**
     * Each emitted availability list is reshaped by
     * personAvailabilitySortedAndGroupedByWeekdayAndTime. mapLatest discards an unfinished reshape
     * if a newer list arrives.
     */
    val personAvailabilitySortedAndGroupedByWeekdayAndTimeFlow = personAvailabilityService.getPersonAvailabilityFlow(personId)
        .mapLatest { personAvailabilitySortedAndGroupedByWeekdayAndTime(it) }
        .stateInDefault(viewModelScope, null)
    /**
     * Counts of events that have happened, keyed by weekday and hour, are turned into labels by
     * personAvailabilityEventCountLabels.
     */
    val personAvailabilityEventCountLabelsMap = personEventService.getHappenedEventCountsByWeekdayAndHourForPersonFlow(personId)
        .mapLatest { personAvailabilityEventCountLabels(it) }
        .stateInDefault(viewModelScope, null)
    /**
     * A finding source is looked up only for non-members that have a findingSourceId. A member
     * gets null even when the id is set.
     */
    val personFindingSourceFlow = personFlow.flatMapLatest {
        if (it?.findingSourceId != null && it.isMember.not()) findingSourceService.getFindingSourceByIdFlow(it.findingSourceId!!) else flowOf(null)
    }
        .stateInDefault(viewModelScope, null)
    /**
     * Resolves the person recorded as having found this one. The result is null when no
     * foundByPersonId is set.
     */
    val personFoundByPersonFlow = personFlow.flatMapLatest {
        it?.foundByPersonId?.let { personService.getPersonByIdFlow(it) } ?: flowOf(null)
    }
        .stateInDefault(viewModelScope, null)
    /**
     * The church unit follows the household's unitId and reloads whenever the household changes.
     */
    val personChurchUnitFlow = personHouseholdFlow.flatMapLatest {
        it?.unitId?.let { churchUnitService.getChurchUnitByIdFlow(it) } ?: flowOf(null)
    }
        .stateInDefault(viewModelScope, null)
    /**
     * Follows household changes and looks up the missionary by the household's stewardCmisId.
     */
    val assignedMissionaryFlow = personHouseholdFlow.flatMapLatest {
        // Offline households get null; an online one is expected to have a stewardCmisId.
        if (it != null && it.isOnline) missionService.getMissionaryByCmisIdFlow(it.stewardCmisId!!) else flowOf(null)
    }
        .stateInDefault(viewModelScope, null)
    /**
     * The person's tags pass through filterBackgroundInfoTags before display.
     */
    val backgroundInfoTagsForPersonFlow = tagService.getTagsForPersonFlow(personId)
        .mapLatest { filterBackgroundInfoTags(it) }
        .stateInDefault(viewModelScope, null)
    /**
     * The preferred language follows the person row's preferredLanguageId and is null when none is
     * set.
     */
    val personPreferredLanguageFlow = personFlow.flatMapLatest {
        it?.preferredLanguageId?.let { languageService.getLanguageByIdFlow(it) } ?: flowOf(null)
    }
        .stateInDefault(viewModelScope, null)
    /**
     * Starts at false, so the groups section stays hidden until the full group list has loaded and
     * hasCustomGroups returns true for it.
     */
    val showGroupsFlow = groupService.getAllGroupSortedFlow()
        .mapLatest { hasCustomGroups(it) }
        .stateInDefault(viewModelScope, false)
    val personGroupsFlow = groupService.getGroupsForPersonFlow(personId)
        .stateInDefault(viewModelScope, null)
    /**
     * The sort-by setting is read at each emission. Changing only the setting does not re-sort the
     * list until the service emits again.
     */
    val churchFriendForPersonsFlow = fellowshipperService.getFellowshippersForPersonFlow(personId)
        .mapLatest { it.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)) }
        .stateInDefault(viewModelScope, null)
    /**
     * Callings are keyed by cmisId, so people without one get null. flowOn(IO) also covers the
     * upstream person flow and the switching done by flatMapLatest.
     */
    val callingsFlow = personFlow.flatMapLatest {
        it?.cmisId?.let {
            callingService.getCallingsForPersonFlow(it)
        } ?: flowOf(null)
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)
    /**
     * Evaluated once when the view model is built. Later changes to the support flag or the
     * hide-debug setting show up only in a new instance.
     */
    val personShowDebugData = userService.isSupportUser && !settingsService.isHideDebugData

    /**
     * Read once at construction, like personShowDebugData.
     */
    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    // Marks the contact to be reported when the view resumes, depending on the auto contact event setting
    private fun contactTypeClicked(contactType: ContactType) {
        // Posted for every tap before any check, so the analytic is recorded even when no contact
        // event will be offered.
        Analytics.postEvent(TeachingRecordTappedToContactAnalyticEvent(contactType, personFlow.value?.status))
        // Read on each tap, so a settings change takes effect on the next contact.
        val autoContactEventSetting = settingsService.autoContactEventSetting
        // Example: a member tapped with AllPotentialMembers set returns here. An early return
        // leaves any flag and type from an earlier tap in place.
        if (autoContactEventSetting == AutoContactEventSetting.AllPotentialMembers
                && personFlow.value?.status?.isMember == true) {
            return
        }
        // True only when the loaded person is an uncontacted or attempted-contact referral and its
        // owner status is PRIMARY. An unloaded person gives false.
        val isPrimaryReferral = personFlow.value?.isUncontactedOrAttemptedContactReferral == true &&
                personFlow.value?.ownerStatus?.let { it == PersonOwnerStatus.PRIMARY } == true
        // With UncontactedReferralsOnly, only a primary referral gets through. Setting values not
        // tested here fall through and mark the contact.
        if (autoContactEventSetting == AutoContactEventSetting.UncontactedReferralsOnly
            && !isPrimaryReferral
        ) {
            return
        }
        // Only records the intent. The prompt waits for onViewStarted, which runs after the user
        // comes back from the dialer or other app.
        selectedContactType = contactType
        showSaveContactEventOnResume = true
    }

    private fun handleContactEventForPersonContacted() {
        // The lookup of today's unreported contact event runs through doAsync. Its result arrives
        // in onSuccess and failures go to the log.
        viewModelScope.doAsync {
            eventService.getUnreportedContactEventIdForPersonToday(personId)
        }.onSuccess { unreportedEvent ->
            val person = personFlow.value
            // Stored before the check so the confirm callback, which reads the saved-state value,
            // sees the same id.
            existingUnreportedContactEventId = unreportedEvent
            // The dialog needs both an existing event and a loaded person. If either is missing, a
            // new attempt editor opens instead, even when an event exists but the person has not
            // loaded.
            if (existingUnreportedContactEventId != null && person != null) {
                dialogStateFlow.value = ConfirmationDialogState(
                    R.string.report_contact.toResourceString(),
                    R.string.report_on_contact_message.toResourceString(person.personFullName),
                    confirmButtonText = R.string.yes.toResourceString(),
                    cancelButtonText = R.string.no.toResourceString(),
                    onConfirm = { reportOnContactYes() },
                )
            } else {
                // Not null here, because onViewStarted calls this only after checking
                // selectedContactType. The editor's default status is derived from the contact
                // type.
                val eventDefaultStatus = eventService.getAutoContactEventDefaultStatus(selectedContactType!!)
                // A new ATTEMPT event is prefilled with this person, the chosen contact type and
                // the current time as its start.
                navigate(
                    EventEditRoute(
                        initialPersonId = personId,
                        eventType = EventType.ATTEMPT,
                        initialContactType = selectedContactType,
                        initialStartTime = Instant.now().toEpochMilli(),
                        eventStatus = eventDefaultStatus,
                        openedWhenPersonContacted = true
                    )
                )
            }
        }
        .onError { Logs.e("Error loading existing unreported contact event", it) }
    }

    /**
     * Opens the existing event rather than creating one, forcing the status to ContactedOrTaught
     * and resetting the start time to now. initialContactType is null if the process was
     * recreated, since that field is not saved.
     */
    private fun reportOnContactYes() {
        if (existingUnreportedContactEventId != null) {
            navigate(
                EventEditRoute(
                    eventId = existingUnreportedContactEventId,
                    eventType = EventType.ATTEMPT,
                    initialContactType = selectedContactType,
                    eventStatus = EventVerifyStatus.ContactedOrTaught,
                    initialStartTime = Instant.now().toEpochMilli(),
                    openedWhenPersonContacted = true,
                )
            )
        }
        else {
            // Reached when the saved id has been cleared or was never stored. The user gets the
            // generic error dialog instead of an editor.
            Logs.e("Existing unreported contact event id is null")
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
    
    // Navigation -------------------------------------------------------------

    private fun locateHouseholdOnMap() {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))
        // Opens the in-app map with this person as the initial person.
        navigate(MapRoute(initialPersonId = personId))
    }

    /**
     * Does nothing when the service reports that the address and latLong cannot be mapped.
     * Otherwise the service picks one callback: the first shows the maps-not-installed dialog and
     * the second navigates to the map.
     */
    private fun tryLocatingHouseholdOnMap(household: Household) {
        if (mapLocationService.isAbleToMapLocation(household.address, household.latLong)) {
            mapLocationService.alertMapProviderOrLocate(
                {
                    dialogStateFlow.value = MessageDialogState(
                        R.string.google_maps_not_installed.toResourceString(),
                        R.string.google_maps_not_installed_text.toResourceString(),
                    )
                },
                { locateHouseholdOnMap() },
            )
        }
    }

    // Phone Item Listener ----------------------------------------------------

    override fun onPhoneCallClicked(number: String) {
        // Recorded before contactTypeClicked so the last action always matches the tapped number.
        contactActionInfo = ContactActionPhoneInfo(number)
        contactTypeClicked(ContactType.PHONE)
        // The call starts on the main dispatcher after a 100 ms pause. It runs inside
        // viewModelScope, so it is dropped if the view model is cleared during the pause.
        viewModelScope.launch(Dispatchers.Main) {
            delay(100L)
            callPhone(number)
        }
    }

    override fun onPhoneTextClicked(number: String) {
        contactActionInfo = ContactActionTextInfo(number)
        contactTypeClicked(ContactType.TEXT)
        // Unlike a call, the text app is opened immediately with no delay.
        sendText(number, null)
    }

    override fun onWhatsAppClicked(number: String) {
        contactActionInfo = ContactActionWhatsAppInfo(number)
        contactTypeClicked(ContactType.WHATSAPP)
        // Reaches the WhatsApp path whatever whatsAppEnabledForAllPeople is set to; that value is
        // only exposed for display.
        sendWhatsApp(number, null)
    }

    override fun onCopyPhoneNumber(number: String) {
        // Copying a number is not treated as a contact, so no event will be offered.
        copyToClipboard(number)
    }

    // Email Item Listener ----------------------------------------------------

    override fun onEmailClicked(email: String) {
        contactActionInfo = ContactActionEmailInfo(email)
        contactTypeClicked(ContactType.EMAIL)
        // Marks the email contact and then opens the mail app for the address.
        sendEmail(email)
    }

    override fun onCopyEmail(email: String) {
        copyToClipboard(email)
    }

    // Social Media Item Listener ---------------------------------------------

    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        // Posted on every tap, even when neither a link nor an app can be opened.
        Analytics.postEvent(TeachingRecordProfileTapSocialProfileAnalyticEvent())
        val profileName = personSocialMedia.profileName
        // A linkable profile name opens as a link. Otherwise mobileMediaLink opens the app, and a
        // failure shows the error dialog. If both are missing, nothing opens and no contact is
        // marked.
        if (profileName != null && profileName.isUrlLinkable()) {
            contactTypeClicked(ContactType.SOCIAL_MEDIA)
            openLink(profileName)
        } else {
                personSocialMedia.mobileMediaLink?.let {
                contactTypeClicked(ContactType.SOCIAL_MEDIA)
                openApp(
                    it,
                    {},
                    { dialogStateFlow.value = getCompleteActionErrorDialogState() },
                )
            }

        }
    }

    override fun onCopyProfileName(profileName: String) {
        copyToClipboard(profileName)
    }

    // Address Item Listener --------------------------------------------------

    override fun onAddressClicked(household: Household) {
        // Records the address action but never calls contactTypeClicked, so an address tap alone
        // never leads to the contact event prompt.
        contactActionInfo = ContactActionAddress(household)
        Analytics.postEvent(TeachingRecordTapAddressAnalyticEvent())
        tryLocatingHouseholdOnMap(household)
    }

    override fun onCopyAddress(household: Household) {
        // Copies the household address text without marking any contact.
        copyToClipboard(household.address!!)
    }

    override fun onMapAddress(household: Household) {
        // Passes only the address text to the external maps route; latLong is not sent.
        navigateToExternalRoute(GoogleMapsLocation(address = household.address))
    }

    // User Actions -----------------------------------------------------------

    fun onViewStarted() {
        // The mark is cleared first. The event flow runs only when a contact type was stored
        // alongside it.
        if(showSaveContactEventOnResume) {
            showSaveContactEventOnResume = false
            if (selectedContactType != null) {
                handleContactEventForPersonContacted()
            }
        }

    }


    fun onPhotoClicked() {
        // Without a cmisId there is no photo route, and no analytic is posted.
        personFlow.value?.cmisId?.let { cmisId ->
            Analytics.postEvent(TeachingRecordProfileTapPhotoAnalyticEvent())
            navigate(PhotoRoute(cmisId))
        }
    }

    fun onAssignmentTapped() {
        val person = personFlow.value
        val household = person?.loadedHousehold
        // The analytic flag is true only when the person is loaded and its household is online.
        Analytics.postEvent(TeachingRecordTapLocalInfoProfileItemAnalyticEvent(person != null && household?.isOnline == true))
        navigate(AssignmentRoute(personId))
    }

    fun onFoundByPersonClicked(person: Person) {
        // Opens the finder's own teaching record on top of this one.
        navigate(person.getTeachingRecordRoute())
    }

    fun onChurchFriendForPersonClicked(person: PersonInfoAndStatusContainer) {
        // Opens the fellowshipper's teaching record.
        navigate(person.getTeachingRecordRoute())
    }

    fun onHouseholdPersonClicked(person: Person) {
        // Opens another household member's teaching record.
        navigate(person.getTeachingRecordRoute())
    }

    /**
     * Posts the section label, then opens the contact info editor for this person.
     */
    fun onEditContactInfoClicked() {
        Analytics.postEvent(TeachingRecordEditTappedAnalyticEvent("Contact Info"))
        navigate(EditPersonContactInfoRoute(personId))
    }

    fun onEditAdditionalInfoClicked() {
        Analytics.postEvent(TeachingRecordEditTappedAnalyticEvent("Additional Info"))
        // The additional info, assignment and creation details edits all open
        // EditPersonMoreInfoRoute and differ only in their analytics label.
        navigate(EditPersonMoreInfoRoute(personId))
    }

    fun onEditAvailabilityInfoClicked() {
        Analytics.postEvent(TeachingRecordEditTappedAnalyticEvent("Availability"))
        navigate(PersonAvailabilityRoute(personId))
    }

    fun onEditHouseHoldClicked() {
        Analytics.postEvent(TeachingRecordEditTappedAnalyticEvent("Household"))
        // Needs a loaded person with a householdId at tap time, because both route arguments are
        // read from personFlow.value.
        navigate(
            EditPersonHouseholdRoute(
                personId = personId,
                householdId = personFlow.value?.householdId!!,
                cmisPerson = personFlow.value!!.isCmis(),
            )
        )
    }

    fun onEditAssignmentClicked() {
        Analytics.postEvent(TeachingRecordEditTappedAnalyticEvent("Assignment"))
        navigate(EditPersonMoreInfoRoute(personId))
    }

    fun onEditCreationDetailsClicked() {
        Analytics.postEvent(TeachingRecordEditTappedAnalyticEvent("Creation Details"))
        navigate(EditPersonMoreInfoRoute(personId))
    }

    fun onEditBackgroundTagsClicked() {
        Analytics.postEvent(TeachingRecordTapEditBackgroundInfoTagsAnalyticEvent())
        // Opens tag selection, whose choices reach this screen again through
        // backgroundInfoTagsForPersonFlow.
        navigate(SelectBackgroundInfoTagsRoute(personId))
    }

    fun onGroupClicked(customGroup: CustomGroup) {
        // Groups open read-only from here. Membership changes go through onEditGroupsClicked.
        navigate(GroupReadOnlyRoute(customGroup.id))
    }

    fun onEditGroupsClicked() {
        Analytics.postEvent(GroupTapAddToGroupFromPersonProfileAnalyticEvent())
        // Group membership edits come back through personGroupsFlow.
        navigate(SelectGroupsRoute(personId))
    }

    fun onEditChurchFriendForPersons() {
        Analytics.postEvent(TeachingRecordEditTappedAnalyticEvent("Fellowshipper For"))
        // Opens the editor for the people this person fellowships, whose results feed
        // churchFriendForPersonsFlow.
        navigate(PersonFellowshipperForEditRoute(personId))
    }
}
