/*
 * Backs the people list screen: the current filter settings drive a flow of people grouped under
 * headers, and a long press on a row loads that person's full record and shows a bottom sheet of
 * contact actions. Each contact click stores a ContactActionInfo and goes through a mediator that
 * may ask for confirmation before phoning, texting, emailing, opening a profile or mapping an
 * address. A completed contact can raise a flag kept in the SavedStateHandle. onViewStarted
 * consumes that flag and either offers to report on today's unreported contact event or opens a
 * new attempt event.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.event.ReportOnContactEventAnalyticEvent
import org.valnoria.areabook.core.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.core.data.dto.CommunicationSelectionType
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.map.MapAction
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.extensions.isUrlLinkable
import org.valnoria.areabook.core.filter.FilterPeopleListFinder
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.map.AddressItemViewListener
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.CommunicationSelectionRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.NurtureTeachingItemsRoute
import org.valnoria.areabook.core.navigation.routes.PeopleSearchRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.person.ContactActionAddress
import org.valnoria.areabook.core.person.ContactActionEmailInfo
import org.valnoria.areabook.core.person.ContactActionInfo
import org.valnoria.areabook.core.person.ContactActionPhoneInfo
import org.valnoria.areabook.core.person.ContactActionReferralCapable
import org.valnoria.areabook.core.person.ContactActionSocialMedia
import org.valnoria.areabook.core.person.ContactActionTextInfo
import org.valnoria.areabook.core.person.ContactActionWhatsAppInfo
import org.valnoria.areabook.core.person.item.header.ListPersonHeaderService
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.util.savedStateProperty
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.ViewModelChannel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.socialmedia.SocialMediaViewListener
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.analytics.list.AddPersonFromPeopleListFabAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.list.LongPressOnPeopleListAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.list.PeopleListLongPressActionAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.list.PeopleListTapEmailAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.list.PeopleListTapTextAnalyticEvent

/**
 * The view model itself is the listener for phone, email, address and social media items, so every
 * tap in the sheet lands in one of the overrides near the end of this class.
 */
@HiltViewModel
class PeopleViewModel @Inject constructor(
    filterPeopleListFinder: FilterPeopleListFinder,
    internal val filterSettingsService: PersonFilterSettingsService,
    internal val listPersonSortService: ListPersonSortService,
    internal val listPersonHeaderService: ListPersonHeaderService,
    internal val personDataLoadService: PersonDataLoadService,
    private val settingsService: SettingsService,
    private val eventService: EventService,
    private val mapLocationService: MapLocationService,
    internal val personReferralService: PersonReferralService,
    internal val onboardingService: OnboardingService,
    savedStateHandle: SavedStateHandle,
) : AppViewModel(), PhoneItemViewListener, EmailItemViewListener, AddressItemViewListener, SocialMediaViewListener {

    /**
     * Filled when today's unreported contact event is looked up, and read back when the user
     * confirms reporting, where it becomes the eventId so the editor opens that event instead of a
     * new one.
     */
    private var existingUnreportedContactEventId by savedStateHandle.savedStateProperty<String?>()
    /**
     * Raised by contactTypeClicked only when the auto contact event setting applies to the person,
     * and cleared in onViewStarted so the contact event prompt appears once per contact.
     */
    private var showSaveContactEventOnResume by savedStateHandle.savedStateProperty(false)
    /**
     * Written after the long-pressed person loads; the mediator reads it to decide whether
     * referral-capable actions first ask about an intro text.
     */
    private var longPressedListPersonHasOffersWithNurtureTemplates by savedStateHandle.savedStateProperty(false)
    /**
     * Held only in memory. Every listener override replaces it before calling the mediator, so
     * confirm callbacks act on whichever action was chosen last.
     */
    private var contactActionInfo: ContactActionInfo? = null
    /**
     * These three copy the long-pressed row. The id and name are force-unwrapped on the contact
     * event path, so onPersonLongClicked must set them before any contact action runs.
     */
    private var longPressedListPersonStatus by savedStateHandle.savedStateProperty<PersonStatus?>()
    private var longPressedListPersonId by savedStateHandle.savedStateProperty<String?>()
    private var longPressedListPersonName by savedStateHandle.savedStateProperty<String?>()
    /**
     * Set by contactTypeClicked and force-unwrapped when building event routes. Unlike the flag it
     * pairs with, it is not kept in the SavedStateHandle, and onViewStarted does nothing unless it
     * is non-null.
     */
    private var selectedContactType: ContactType? = null

    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    /**
     * Nothing in this class assigns it. It is read only when the email and text menu items open
     * communication selection.
     */
    var personIds = listOf<String>()

    /**
     * Drives the person load in init; setting it to null closes the sheet and clears
     * longPressedPersonFlow.
     */
    private val longPressedPersonIdFlow = MutableStateFlow<String?>(null)

    /**
     * Null means no sheet, false means a long press is loading, and true means the data is ready.
     */
    internal val isPersonDataLoadedFlow = MutableStateFlow<Boolean?>(null)

    /**
     * The sheet shows only when both parts agree. After a long press the flag is false and the id
     * is set, so the sheet stays hidden until the load sets the flag to true.
     */
    val showPersonBottomSheetFlow = combine(
        longPressedPersonIdFlow,
        isPersonDataLoadedFlow,
    ) { personId, isPersonDataLoaded ->
        personId != null && isPersonDataLoaded == true
    }
        .stateInDefault(viewModelScope, false)

    /**
     * Holds the fully loaded person for the sheet, or null when no person is long pressed.
     */
    val longPressedPersonFlow = MutableStateFlow<Person?>(null)

    val showSmartSortInfoMessageFlow = MutableStateFlow(false)
    /**
     * The long-press banner starts visible unless onboarding has stored that it should be hidden.
     */
    val showLongPressInfoMessageFlow = MutableStateFlow(onboardingService.isHideLongPressInfoMessage().not())

    /**
     * Set to false every time the finder emits, in personsHeaderMapFlow below.
     */
    val loadingPeopleAfterFilterChangeFlow = MutableStateFlow(false)

    val filterSettingsFlow = filterSettingsService.currentFilterSettingsFlow
        .stateInDefault(viewModelScope, null)

    /**
     * flatMapLatest cancels the finder flow for the old settings whenever new settings arrive;
     * null settings give a null map rather than an empty list.
     */
    val personsHeaderMapFlow = filterSettingsFlow
        .flatMapLatest { filterSettings ->
            filterSettings?.let {
                // The loading indicator is cleared as soon as the finder emits a list, before the
                // list is sorted and grouped under its headers.
                PersonsHeaderMapFlow(
                    filterPeopleListFinder.flowForFilterSettings(filterSettings)
                        .onEach { loadingPeopleAfterFilterChangeFlow.emit(false) },
                    this@PeopleViewModel,
                )
            } ?: flowOf(null)
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Carries one-off UI events such as collapsing the toolbar.
     */
    val eventChannel = ViewModelChannel<Event>(this)

    init {
        // Runs on Dispatchers.Default. collectLatest cancels a load still in progress when another
        // long press or a dismissal changes the id.
        viewModelScope.launch(Dispatchers.Default) {
            longPressedPersonIdFlow
                .collectLatest { personId ->
                    val person = personId?.let {
                        // Household, social media and latest referral with offer items are loaded
                        // because the sheet's address, social and referral-capable actions all
                        // read them.
                        personDataLoadService.createPersonLoadBuilder(it)
                            .withHousehold()
                            .withPersonSocialMediasWithSocialMediaLoaded()
                            .withLatestPersonReferralWithPersonOfferItemsLoaded()
                            .load()
                    }
                    // Assigned before the early return, so a null id also clears the shown person.
                    longPressedPersonFlow.value = person
                    person ?: return@collectLatest

                    // Set before the loaded flag becomes true, so the mediator already sees the
                    // right value once the sheet appears.
                    longPressedListPersonHasOffersWithNurtureTemplates = personReferralService.hasTemplateOffersByPerson(person)
                    isPersonDataLoadedFlow.value = true
                }
        }

        // Re-evaluates the smart sort banner on each non-null filter settings emission.
        viewModelScope.launch {
            filterSettingsFlow
                .collectLatest { filterSettings ->
                    filterSettings ?: return@collectLatest

                    // Reads the selected filter type from the service rather than from the emitted
                    // settings.
                    showSmartSortInfoMessageFlow.value = filterSettingsService.selectedStandardFilterType == StandardFilterType.SmartSort &&
                        !onboardingService.isHideSmartSortInfoMessage()
                }
        }
    }

    /**
     * Posts analytics, then applies the auto contact event setting. With AllPotentialMembers, a
     * member returns early. With UncontactedReferralsOnly, only an uncontacted or attempted
     * referral owned as PRIMARY continues. Any other setting value always continues and arms the
     * prompt.
     */
    private fun contactTypeClicked(contactType: ContactType) {
        val person = longPressedPersonFlow.value ?: return
        Analytics.postEvent(PeopleListLongPressActionAnalyticEvent(contactType.analyticDescription, person.status))

        // Only offer to record a contact event when the auto contact event setting applies to this person
        val autoContactEventSetting = settingsService.autoContactEventSetting
        if (autoContactEventSetting == AutoContactEventSetting.AllPotentialMembers && person.status.isMember) return

        val shouldSystemLogEvent = person.isUncontactedOrAttemptedContactReferral && person.ownerStatus == PersonOwnerStatus.PRIMARY
        if (autoContactEventSetting == AutoContactEventSetting.UncontactedReferralsOnly && !shouldSystemLogEvent) return

        // Both values are needed later, because onViewStarted checks the type and the flag
        // together.
        selectedContactType = contactType
        showSaveContactEventOnResume = true
    }

    /**
     * Looks up today's unreported contact event for the saved person id off the main path. A
     * result, including null, goes to the handler, and a failure is only logged.
     */
    private fun handleContactEventForPersonContacted() {
        doAsync(viewModelScope) {
            eventService.getUnreportedContactEventIdForPersonToday(longPressedListPersonId!!)
        }
            .onSuccess { handleExistingUnreportedContactEvent(it) }
            .onError { onExistingUnreportedContactEventError(it) }
    }

    /**
     * Stored first so the confirm callback can pass the same id on to the event editor.
     */
    private fun handleExistingUnreportedContactEvent(existingUnreportedContactEventId: String?) {
        this.existingUnreportedContactEventId = existingUnreportedContactEventId

        // An unreported contact event already exists for today, so the user is asked whether to
        // report on it. Confirming opens that event for reporting, and dismissing only records
        // analytics.
        if (existingUnreportedContactEventId != null) {
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.report_contact.toResourceString(),
                subtitle = R.string.report_on_contact_message.toResourceString(longPressedListPersonName!!),
                onConfirm = ::onReportContactConfirmed,
                onCancel = ::onReportContactDismissed,
            )
        } else {
            // With no event today, a new ATTEMPT event opens for the person, starting now, with
            // the contact type and its default status filled in.
            navigate(
                EventEditRoute(
                    eventType = EventType.ATTEMPT,
                    initialPersonId = longPressedListPersonId!!,
                    eventStatus = eventService.getAutoContactEventDefaultStatus(selectedContactType!!),
                    initialStartTime = Instant.now().toEpochMilli(),
                    initialContactType = selectedContactType!!,
                    openedWhenPersonContacted = true,
                ),
            )
        }
    }

    /**
     * Uses the same route as a new contact event, but eventId points the editor at the existing
     * unreported event.
     */
    private fun onReportContactConfirmed() {
        Analytics.postEvent(ReportOnContactEventAnalyticEvent(true))

        navigate(
            EventEditRoute(
                eventType = EventType.ATTEMPT,
                eventId = existingUnreportedContactEventId,
                initialPersonId = longPressedListPersonId!!,
                eventStatus = eventService.getAutoContactEventDefaultStatus(selectedContactType!!),
                initialStartTime = Instant.now().toEpochMilli(),
                initialContactType = selectedContactType!!,
                openedWhenPersonContacted = true,
            ),
        )
    }

    private fun onReportContactDismissed() {
        Analytics.postEvent(ReportOnContactEventAnalyticEvent(false))
    }

    /**
     * Failures only reach the log, so the user sees neither a dialog nor navigation.
     */
    private fun onExistingUnreportedContactEventError(it: Throwable) {
        Logs.e("Error loading existing unreported contact event", it)
    }

    /**
     * Coordinates are passed only when the household has a latLong; otherwise both are null and
     * just the address is sent.
     */
    private fun locateHouseholdOnMap(household: Household) {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))

        navigateToExternalRoute(
            GoogleMapsLocation(
                address = household.address,
                destinationLat = household.latLong?.latitude,
                destinationLong = household.latLong?.longitude,
            )
        )
    }

    /**
     * Posts analytics with the status saved at long press, then runs the map availability checks.
     */
    private fun onAddressClickedProceed(household: Household) {
        Analytics.postEvent(PeopleListLongPressActionAnalyticEvent("Address", longPressedListPersonStatus))
        tryLocatingHouseholdOnMap(household)
    }

    /**
     * Checks run in order. A do-not-contact person always gets a confirmation first, and
     * confirming goes straight to the action without the intro-text question. When the person has
     * nurture template offers, only ContactActionReferralCapable actions ask whether an intro text
     * was already sent. Yes continues the contact, and No opens nurture teaching items instead. In
     * every other case the action proceeds at once.
     */
    private fun onClickedContactMediator() {
        val person = longPressedPersonFlow.value ?: return
        if (person.isDoNotContact) {
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.do_not_contact_title.toResourceString(),
                subtitle = R.string.do_not_contact_subtitle.toResourceString(),
                onConfirm = ::onContactConfirmation,
            )
            return
        }

        if (longPressedListPersonHasOffersWithNurtureTemplates) {
            when (contactActionInfo) {
                is ContactActionReferralCapable -> {
                    dialogStateFlow.value = ConfirmationDialogState(
                        title = R.string.send_intro_text_message.toResourceString(),
                        subtitle = R.string.have_you_already_sent_text_message.toResourceString(),
                        onConfirm = ::onContactConfirmation,
                        onCancel = ::onSentTextToMediaReferralNo,
                    )
                }

                else -> onContactConfirmation()
            }
        } else {
            onContactConfirmation()
        }
    }

    private fun onContactConfirmation() {
        // The property is copied into a local so the when can smart cast it; a null action does
        // nothing.
        when (val contactActionInfo = contactActionInfo) {
            null -> {}
            is ContactActionAddress -> onAddressClickedProceed(contactActionInfo.household)
            is ContactActionEmailInfo -> onEmailClickedProceed(contactActionInfo.email)
            is ContactActionPhoneInfo -> onPhoneCallClickedProceed(contactActionInfo.phoneNumber)
            is ContactActionSocialMedia -> onSocialProfileClickedProceed(contactActionInfo.socialMedia)
            is ContactActionTextInfo -> onPhoneTextClickedProceed(contactActionInfo.phoneNumber)
            is ContactActionWhatsAppInfo -> onWhatsAppClickedProceed(contactActionInfo.phoneNumber)
        }
    }

    /**
     * contactTypeClicked runs before the email app is opened, so the prompt flag is already set
     * when the screen starts again; the send itself runs on the main dispatcher after a 100 ms
     * delay.
     */
    private fun onEmailClickedProceed(email: String) {
        contactTypeClicked(ContactType.EMAIL)

        viewModelScope.launch(Dispatchers.Main) {
            delay(100)
            sendEmail(email)
        }
    }

    /**
     * Same order as email: record the contact type first, then place the call after 100 ms.
     */
    private fun onPhoneCallClickedProceed(phoneNumber: String) {
        contactTypeClicked(ContactType.PHONE)

        viewModelScope.launch(Dispatchers.Main) {
            delay(100)
            callPhone(phoneNumber)
        }
    }

    /**
     * Same order as email, opening a text with no message body.
     */
    private fun onPhoneTextClickedProceed(phoneNumber: String) {
        contactTypeClicked(ContactType.TEXT)

        viewModelScope.launch(Dispatchers.Main) {
            delay(100)
            sendText(phoneNumber, null)
        }
    }

    /**
     * The "No" answer to the intro text question: opens nurture teaching items for the
     * long-pressed person instead of contacting them, and does nothing if no id is saved.
     */
    private fun onSentTextToMediaReferralNo() {
        longPressedListPersonId?.let {
            navigate(
                NurtureTeachingItemsRoute(
                    personId = it,
                )
            )
        }
    }

    /**
     * A linkable profile name opens as a link and counts as a contact right away. Otherwise
     * mobileMediaLink is used as an app package, and the contact counts only if the app opens. A
     * missing app shows an error, and a missing link does nothing and records no contact.
     */
    private fun onSocialProfileClickedProceed(socialMedia: DisplayablePersonSocialMedia) {
        val profileName = socialMedia.profileName
        if (profileName?.isUrlLinkable() == true) {
            openLink(profileName)
            contactTypeClicked(ContactType.SOCIAL_MEDIA)
            return
        }

        val mobileMediaLink = socialMedia.mobileMediaLink ?: return

        openApp(
            appPackageName = mobileMediaLink,
            onSuccess = { contactTypeClicked(ContactType.SOCIAL_MEDIA) },
            onAppNotFound = { onSocialProfileClickedError() }
        )
    }

    private fun onSocialProfileClickedError() {
        dialogStateFlow.value = MessageDialogState(
            title = R.string.error.toResourceString(),
            message = R.string.error_external_app.toResourceString(),
        )
    }

    /**
     * Same order as email, opening WhatsApp with no message.
     */
    private fun onWhatsAppClickedProceed(phoneNumber: String) {
        contactTypeClicked(ContactType.WHATSAPP)

        viewModelScope.launch(Dispatchers.Main) {
            delay(100)
            sendWhatsApp(phoneNumber, null)
        }
    }

    /**
     * Returns silently when the address and latLong cannot be mapped; otherwise the service either
     * alerts about the map provider or calls doLocate.
     */
    private fun tryLocatingHouseholdOnMap(household: Household) {
        if (mapLocationService.isAbleToMapLocation(household.address, household.latLong).not()) return

        mapLocationService.alertMapProviderOrLocate(
            onMapsNotInstalled = ::onGoogleMapsNotInstalled,
            doLocate = { locateHouseholdOnMap(household) }
        )
    }

    private fun onGoogleMapsNotInstalled() {
        dialogStateFlow.value = MessageDialogState(
            title = R.string.google_maps_not_installed.toResourceString(),
            message = R.string.google_maps_not_installed_text.toResourceString(),
        )
    }

    /**
     * Always returns true, so no sheet change is refused. Hiding clears the loaded flag and the
     * id, which resets the sheet state for the next long press.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetStateChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            isPersonDataLoadedFlow.value = null
            longPressedPersonIdFlow.value = null
        }
        return true
    }

    /**
     * The back handler is active only while a loaded person is shown.
     */
    fun enableBackHandler(longPressedPerson: Person?): Boolean {
        return longPressedPerson != null
    }

    /**
     * The copy and map overrides skip the mediator and contactTypeClicked, so they never arm the
     * contact event prompt. onCopyAddress requires a non-null address. onMapAddress sends only the
     * address, without analytics or the availability check.
     */
    override fun onCopyEmail(email: String) = copyToClipboard(email)
    override fun onCopyPhoneNumber(number: String) = copyToClipboard(number)
    override fun onCopyProfileName(profileName: String) = copyToClipboard(profileName)
    override fun onCopyAddress(household: Household) = copyToClipboard(household.address!!)
    override fun onMapAddress(household: Household) = navigateToExternalRoute(
        GoogleMapsLocation(address = household.address)
    )

    /**
     * Each click override stores its action and then hands off to the mediator.
     */
    override fun onWhatsAppClicked(number: String) {
        contactActionInfo = ContactActionWhatsAppInfo(number)
        onClickedContactMediator()
    }

    override fun onPhoneTextClicked(number: String) {
        contactActionInfo = ContactActionTextInfo(number)
        onClickedContactMediator()
    }

    override fun onPhoneCallClicked(number: String) {
        contactActionInfo = ContactActionPhoneInfo(number)
        onClickedContactMediator()
    }

    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        contactActionInfo = ContactActionSocialMedia(personSocialMedia)
        onClickedContactMediator()
    }

    override fun onEmailClicked(email: String) {
        contactActionInfo = ContactActionEmailInfo(email)
        onClickedContactMediator()
    }

    override fun onAddressClicked(household: Household) {
        contactActionInfo = ContactActionAddress(household)
        onClickedContactMediator()
    }

    /**
     * Clearing the id hides the sheet while isPersonDataLoadedFlow keeps its value until the next
     * long press resets it; the teaching record opens after 200 ms.
     */
    fun longPressedPersonViewClicked(person: Person) {
        longPressedPersonIdFlow.value = null

        viewModelScope.launch(Dispatchers.Main) {
            delay(200)
            navigate(
                TeachingRecordRoute(
                    personId = person.id,
                    personStatus = person.status,
                    hideMemberProgress = person.isHideMemberProgress,
                )
            )
        }
    }

    fun onAddButtonClicked() {
        Analytics.postEvent(AddPersonFromPeopleListFabAnalyticEvent())
        navigate(AddPersonRoute())
    }

    /**
     * Returns true when back was used to close the sheet, and false so the caller handles back
     * otherwise.
     */
    fun onBackPressed(): Boolean {
        return if (longPressedPersonIdFlow.value != null) {
            longPressedPersonIdFlow.value = null
            true
        } else false
    }

    /**
     * Opening the drawer closes any open sheet and resets its load flag, and does nothing when no
     * person is long pressed.
     */
    fun onDrawerMenuOpened() {
        if (longPressedPersonIdFlow.value != null) {
            longPressedPersonIdFlow.value = null
            isPersonDataLoadedFlow.value = null
        }
    }

    /**
     * Saves the choice so the banner stays hidden later, then hides it now.
     */
    fun onLongPressBannerDismissed() {
        onboardingService.setHideLongPressInfoMessage(true)
        showLongPressInfoMessageFlow.value = false
    }

    fun onMenuEmailItemClicked() {
        Analytics.postEvent(PeopleListTapEmailAnalyticEvent())
        navigate(CommunicationSelectionRoute(CommunicationSelectionType.EMAIL, personIds))
    }

    fun onMenuSearchItemClicked() {
        // The toolbar collapse is sent before navigating to search.
        eventChannel.sendAsync(PeopleViewModel.Event.CollapseToolbar)
        navigate(PeopleSearchRoute)
    }

    fun onMenuTextItemClicked() {
        Analytics.postEvent(PeopleListTapTextAnalyticEvent())
        navigate(CommunicationSelectionRoute(CommunicationSelectionType.TEXT, personIds))
    }

    /**
     * Recent converts and progress record open the Progress tab. Smart sort passes the score and a
     * 1-based position, so listIndex 0 becomes 1. Any other filter uses the default route.
     */
    fun onPersonClicked(person: ListPerson, listIndex: Int) {
        val filterType = filterSettingsService.selectedStandardFilterType

        when (filterType) {
            StandardFilterType.RecentConverts, StandardFilterType.ProgressRecord -> navigate(person.getTeachingRecordRoute(TeachingRecordTab.Progress))
            StandardFilterType.SmartSort -> navigate(
                TeachingRecordRoute(
                    personId = person.id,
                    personStatus = person.status,
                    hideMemberProgress = person.isHideMemberProgress,
                    smartSortScore = person.smartSortScore,
                    smartSortListPosition = listIndex + 1,
                )
            )

            else -> navigate(person.getTeachingRecordRoute())
        }
    }

    /**
     * Saved fields are set first and the loaded flag is set to false before the id changes. The
     * init collector then loads with the sheet hidden, and the contact path can rely on the saved
     * id and name.
     */
    fun onPersonLongClicked(person: ListPerson) {
        Analytics.postEvent(LongPressOnPeopleListAnalyticEvent())

        longPressedListPersonId = person.id
        longPressedListPersonName = person.fullName
        longPressedListPersonStatus = person.status
        isPersonDataLoadedFlow.value = false
        longPressedPersonIdFlow.value = person.id
    }

    fun onSmartSortBannerDismissed() {
        onboardingService.setHideSmartSortInfoMessage(true)
        showSmartSortInfoMessageFlow.value = false
    }

    /**
     * Consumes the flag once per contact. The flag is cleared even when the type or id is missing,
     * in which case no lookup runs.
     */
    fun onViewStarted() {
        if (showSaveContactEventOnResume) {
            showSaveContactEventOnResume = false

            if (selectedContactType != null && longPressedListPersonId != null) {
                handleContactEventForPersonContacted()
            }
        }
    }

    /**
     * CollapseToolbar is the only event, sent when search opens.
     */
    sealed class Event {
        data object CollapseToolbar : Event()
    }
}
