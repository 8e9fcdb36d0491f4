/*
 * Backs the person contact-info form. It seeds the fields from the navigation route, an
 * interaction, a household or an existing person, and keeps each edit in StateSaver flows. At save
 * time it turns them into a ContactInfo and a list of missing-item messages. The online flag, the
 * selected country and the church unit's country combine into a privacy level, and that level
 * picks one of three validation paths: prohibited (only a name and a city), privacy notice (which
 * proof of notice counts), or ordinary. Phone, email and social profile rows share one row model,
 * and every edit replaces the whole list reached through getSelectedFieldsFlow. loadData does
 * nothing once dataLoadedFlow is true, and that flag is kept by the same StateSaver as the fields.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.UUID

import javax.inject.Inject

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.sacramentInvitations.ChurchInviteOnboardingVideoReplayAnalyticEvent
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.ContactInfo
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.interactions.InteractionService
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.extensions.hasNumber
import org.valnoria.areabook.core.extensions.preferNull
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonContactInfoRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.notConnectedErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailValidationRule
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonSocialMedia
import org.valnoria.areabook.database.entities.SocialMedia
import org.valnoria.areabook.database.entities.SocialMediaWhatsAppId
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.analytics.person.PersonAddLocationTappedAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.person.PersonDeleteLocationTappedAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.person.PersonEditLocationTappedAnalyticEvent

const val PersonNameMaxBytes = 120


/**
 * The same SavedStateHandle supplies both the route that is parsed below and the StateSaver, so
 * the route values and the saved field values come from one place.
 */
@HiltViewModel
class PersonContactInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personDataLoadService: PersonDataLoadService,
    private val householdService: HouseholdService,
    private val householdDataLoadService: HouseholdDataLoadService,
    private val socialMediaService: SocialMediaService,
    private val countryService: CountryService,
    private val networkUtil: NetworkUtil,
    private val interactionService: InteractionService,
    private val settingsService: SettingsService,
) : AppViewModel() {

    /**
     * Every getAutoSaveFlow below stores its value under its own string key through this saver, so
     * keys must not repeat between fields.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The route is cast with as?, so this is null when the screen was opened with an
     * AddPersonRoute. A null personId is what the rules below treat as "new person".
     */
    private val editPersonContactInfoRoute = getNavRoute(savedStateHandle) as? EditPersonContactInfoRoute
    var personId: String? = editPersonContactInfoRoute?.personId
    /**
     * Null when editing, which leaves householdId, interactionId, nameFromQuickNote and the
     * initial pin null as well.
     */
    private val addPersonRoute = getNavRoute(savedStateHandle) as? AddPersonRoute
    private val nameFromQuickNote = addPersonRoute?.nameFromQuickNote
    val householdId = addPersonRoute?.householdId
    private val interactionId = addPersonRoute?.interactionId

    // Once a person has had an email in a notice country, an email stays required.
    private var hadEmailOnceInNoticeCountry = false

    /**
     * Becomes true only after loadData finishes without an exception. Because it is saved with the
     * fields, a recreated ViewModel keeps the restored edits rather than reloading over them.
     */
    val dataLoadedFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "contactInfoDataLoaded", false)
    /**
     * Set from the loaded person. When true, saveProblemList returns no problems at all.
     */
    val cmisPersonFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "cmisPerson", false)
    val cmisHouseholdFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "cmisHousehold", false)

    // Read from the saved state when present, otherwise taken from the route.
    private val initialOnlinePerson: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        // Falls back to false when there is no add route or it carries no online flag.
        private val defaultValue = addPersonRoute?.onlinePerson ?: false

        // Reads the saved-state key on every access, so a stored value wins over the route value.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            savedStateHandle.get<Boolean>("onlinePerson") ?: defaultValue

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            savedStateHandle["onlinePerson"] = value
        }
    }

    /**
     * Starts from initialOnlinePerson. loadHouseholdFields overwrites it with the household's own
     * flag whenever a household is loaded.
     */
    val onlineHouseholdFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "onlineHousehold", initialOnlinePerson)
    /**
     * New people start as INTERESTED. loadPerson replaces this with the stored status.
     */
    val personStatusFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "personStatus", PersonStatus.INTERESTED)
    /**
     * Kept consistent with sendInviteToAttendChurchFlow by the two check-changed handlers below.
     */
    val invitedToAttendChurchFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "invitedToAttendChurch", false)
    val sendInviteToAttendChurchFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "sendInviteToAttendChurch", false)

    /**
     * Holds null until the country service emits its first list.
     */
    val countriesFlow = countryService.getSortedCountriesWithUnitCountriesOnTopFlow()
        .stateInDefault(viewModelScope, null)
    val selectedCountryFlow =
        stateSaver.getAutoSaveFlow<Country?>(viewModelScope, "selectedCountry", null)
    val selectedChurchUnitFlow =
        stateSaver.getAutoSaveFlow<ChurchUnit?>(viewModelScope, "selectedChurchUnit", null)
    /**
     * Looks up the country of the selected church unit on the IO dispatcher. mapLatest drops a
     * lookup that is still running when a newer unit arrives. The result is null when there is no
     * unit or the unit has no countryId.
     */
    private val selectedChurchUnitCountryFlow: StateFlow<Country?> =
        selectedChurchUnitFlow.mapLatest { churchUnit ->
            churchUnit?.countryId?.let { countryId -> countryService.getCountryById(countryId) }
        }.flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    /**
     * For an online household only the selected country counts. Otherwise the church unit's
     * country wins. Example: an offline household whose unit lies in a country with PROHIBITED,
     * with a selected country of a different level, yields PROHIBITED. A null result (no country
     * known) later adds the country problem in getSaveProblemListForFullABPPrivacyLevel.
     */
    private val privacyLevelFlow = combine(
        onlineHouseholdFlow,
        selectedCountryFlow,
        selectedChurchUnitCountryFlow
    ) { onlineHousehold, selectedCountry, selectedChurchUnitCountry ->
        if (onlineHousehold) {
            selectedCountry?.privacyLevel
        } else {
            (selectedChurchUnitCountry ?: selectedCountry)?.privacyLevel
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * True only for PROHIBITED. A null level counts as not prohibited, so the full validation path
     * runs.
     */
    val prohibitedFieldsByPrivacyLevelFlow = privacyLevelFlow.mapLatest { privacyLevel ->
        privacyLevel == PrivacyLevel.PROHIBITED
    }
        .stateInDefault(viewModelScope, false)

    /**
     * personId is read inside the lambda rather than observed as a flow, so the result is
     * recomputed only when the status or the privacy level emits. It is true only for a new
     * investigator in a notice-level country.
     */
    val personAllowedNoticeFlow = combine(
        personStatusFlow,
        privacyLevelFlow
    ) { personStatus, privacyLevel ->
            personId == null && personStatus.isInvestigator &&
                privacyLevel ==
                PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE
        }
        .stateInDefault(viewModelScope, false)

    /**
     * This list is fixed. Each typeChoiceId is the PhoneType typeId as a string, which contactInfo
     * parses back with toInt. Its order also decides which type onAddContactInfoField picks first,
     * so the first phone added is MOBILE.
     */
    private val phoneTypeChoicesFlow = MutableStateFlow(
        listOf(
            ContactInfoTypeChoice(
                typeChoiceId = PhoneType.MOBILE.typeId.toString(),
                displayName = R.string.mobile.toResourceString(),
                iconResourceId = R.drawable.ic_lds_mobile_24dp,
            ),
            ContactInfoTypeChoice(
                typeChoiceId = PhoneType.HOME.typeId.toString(),
                displayName = R.string.home.toResourceString(),
                iconResourceId = R.drawable.ic_lds_home_24dp,
            ),
            ContactInfoTypeChoice(
                typeChoiceId = PhoneType.WORK.typeId.toString(),
                displayName = R.string.work.toResourceString(),
                iconResourceId = R.drawable.ic_lds_business_24dp,
            ),
            ContactInfoTypeChoice(
                typeChoiceId = PhoneType.OTHER.typeId.toString(),
                displayName = R.string.other.toResourceString(),
                iconResourceId = R.drawable.ic_lds_phone_24dp,
            ),
        )
    )
    /**
     * Each handler assigns a new list built with map or filter. Mutating the held list in place
     * would keep the same instance, and the StateFlow would then not emit.
     */
    val selectedPhoneFieldsFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "selectedPhoneFields",
        arrayListOf<ContactInfoTypeChoiceValue>()
    )

    /**
     * Fixed email types. PERSONAL rows are written to emailHome in contactInfo.
     */
    private val emailTypeChoicesFlow = MutableStateFlow(
        listOf(
            ContactInfoTypeChoice(
                typeChoiceId = EmailType.PERSONAL.typeId.toString(),
                displayName = R.string.personal.toResourceString(),
                iconResourceId = R.drawable.ic_lds_mail_24dp,
            ),
            ContactInfoTypeChoice(
                typeChoiceId = EmailType.WORK.typeId.toString(),
                displayName = R.string.work.toResourceString(),
                iconResourceId = R.drawable.ic_lds_business_24dp,
            ),
            ContactInfoTypeChoice(
                typeChoiceId = EmailType.FAMILY.typeId.toString(),
                displayName = R.string.family.toResourceString(),
                iconResourceId = R.drawable.ic_lds_group_list_24dp,
            ),
            ContactInfoTypeChoice(
                typeChoiceId = EmailType.OTHER.typeId.toString(),
                displayName = R.string.other.toResourceString(),
                iconResourceId = R.drawable.ic_lds_alt_email_24dp,
            ),
        )
    )
    /**
     * Same replace-the-whole-list rule as the phone rows.
     */
    private val selectedEmailFieldsFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "selectedEmailFields",
        arrayListOf<ContactInfoTypeChoiceValue>()
    )

    /**
     * Each social profile row carries associatedValueId: the saved PersonSocialMedia id for loaded
     * rows, or a fresh UUID for added rows. This lets two rows for the same social media be told
     * apart.
     */
    private val selectedSocialProfileFieldsFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "selectedSocialProfileFields",
        arrayListOf<ContactInfoTypeChoiceValue>()
    )

    /**
     * Starts empty, so no social profile type can be offered until the service emits.
     */
    private val socialMediasFlow = socialMediaService.getAllSocialMediasFlow()
        .stateInDefault(viewModelScope, emptyList())

    // Social medias that have a filled-in profile for this person
    val populatedSocialMediasForPrivacyNoticeFlow = combine(
        socialMediasFlow,
        selectedSocialProfileFieldsFlow
    ) { socialMedias, socialProfileFields ->
        socialMedias.filter { socialMedia ->
            socialProfileFields.any { it.typeChoiceId == socialMedia.id.toString() && it.value.isNotBlank() }
        }
    }.stateInDefault(viewModelScope, emptyList())

    /**
     * True when at least one phone row has the WhatsApp box checked and a non-blank number. The
     * row's type does not matter.
     */
    val populatedWhatsAppFlow = selectedPhoneFieldsFlow.mapLatest { phoneFields ->
        phoneFields.any { it.hasWhatsAppCheckboxChecked && it.value.isNotBlank() }
    }
        .stateInDefault(viewModelScope, false)

    /**
     * When true, contactInfo reports WhatsApp as the notice channel whatever social media is
     * selected.
     */
    val noticeSentToWhatsAppFlow = stateSaver.getAutoSaveFlow(viewModelScope, "noticeSentToWhatsApp", false)

    /**
     * Builds one choice per social media. The id string is parsed back with toLong when a
     * PersonSocialMedia is built, and a missing name shows as an empty label.
     */
    private val socialMediaTypeChoicesFlow = socialMediasFlow.mapLatest { socialMedias ->
        socialMedias.map { socialMedia ->
            ContactInfoTypeChoice(
                typeChoiceId = socialMedia.id.toString(),
                displayName = socialMedia.name.orEmpty(),
                iconResourceId = R.drawable.ic_lds_group_list_24dp,
            )
        }
    }
        .stateInDefault(viewModelScope, emptyList())

    val selectedPrivacyNoticeSocialMediaFlow =
        stateSaver.getAutoSaveFlow<SocialMedia?>(viewModelScope, "selectedPrivacyNoticeSocialMedia", null)
    /**
     * For a new person, this must be true before a selected social media counts as proof of
     * notice.
     */
    val noticeSentToSocialMediaFlow = stateSaver.getAutoSaveFlow(viewModelScope, "noticeSentToSocialMedia", false)
    /**
     * The selection counts only while that social media still has a non-blank profile. Clearing
     * the profile makes this null even though selectedPrivacyNoticeSocialMediaFlow still holds the
     * choice.
     */
    private val socialMediaForPrivacyNoticeFlow = combine(
        selectedPrivacyNoticeSocialMediaFlow,
        populatedSocialMediasForPrivacyNoticeFlow
    ) { selectedSocialMedia, populatedSocialMedias ->
        populatedSocialMedias.firstOrNull { it.id == selectedSocialMedia?.id }
    }.stateInDefault(viewModelScope, null)

    /**
     * True only when all three kinds (phone, email and social profile) have at least one non-blank
     * row. Validity is not checked here.
     */
    val allContactInfoForNurturingRecorded =
        combine(
            selectedPhoneFieldsFlow,
            selectedEmailFieldsFlow,
            selectedSocialProfileFieldsFlow
        ) { phoneFields, emailFields, socialProfileFields ->
            phoneFields.any { it.value.isNotBlank() } &&
                emailFields.any { it.value.isNotBlank() } &&
                socialProfileFields.any { it.value.isNotBlank() }
        }
            .stateInDefault(viewModelScope, false)

    /**
     * Splits the quick-note name at the first space only. Example: "Ana Maria Lopez" gives first
     * name "Ana" and, below, last name "Maria Lopez". A single word leaves the last name "".
     * Unlike populateNameFromString, the parts are not trimmed.
     */
    val firstNameFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "firstName",
        nameFromQuickNote?.preferNull()?.split(" ", limit = 2)?.getOrNull(0) ?: ""
    )
    val lastNameFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "lastName",
        nameFromQuickNote?.preferNull()?.split(" ", limit = 2)?.getOrNull(1) ?: ""
    )
    /**
     * Copied into ContactInfo together with the include-household flag. Neither flag is checked in
     * validation.
     */
    val isDoNotContactFlow = stateSaver.getAutoSaveFlow(viewModelScope, "isDoNotContact", false)
    val isDoNotContactIncludeHouseholdFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "isDoNotContactIncludeHousehold", false)

    /**
     * Null or blank means no address. In the prohibited path this value is the required city.
     */
    val addressFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "address", null)
    private val initialLatLong = addPersonRoute?.latLong
    /**
     * Starts from the add route's latLong, if any. It is set by loadHouseholdFields, by the map
     * result, or cleared by onLocationDeleteClicked.
     */
    val droppedPinLatLongFlow = stateSaver.getAutoSaveFlow(viewModelScope, "droppedPinLatLong", initialLatLong)
    /**
     * onAddContactInfoField sets this to the row it just added, so the view can move focus there.
     */
    val requestFocusTypeChoiceValueFlow =
        stateSaver.getAutoSaveFlow<ContactInfoTypeChoiceValue?>(viewModelScope, "requestFocusTypeChoice", null)

    /**
     * A hand-delivered notice counts only for a new person who also has an address or a pin.
     */
    val noticeHandDeliveredFlow = stateSaver.getAutoSaveFlow(viewModelScope, "noticeHandDelivered", false)

    /**
     * Sorted by enum constant name, not by sortOrder.
     */
    val contactTypes = ContactType.entries.sortedBy { it.name }
    val selectedPreferredContactTypeFlow = stateSaver.getAutoSaveFlow<ContactType?>(
        viewModelScope,
        "preferredContactType",
        null
    )

    val showInvitingPeopleToChurchVideoDialogFlow = MutableStateFlow(false)

    /**
     * Assigned from outside. It is called for each non-null selected country on a
     * Dispatchers.Default thread, not the main thread.
     */
    var onSelectedCountryChanged: ((Country) -> Unit)? = null
    /**
     * Reads the network state each time it is accessed, with no caching.
     */
    val networkOnline: Boolean get() = networkUtil.isOnline()

    /**
     * loadData starts first. The collectors below keep privacyLevelFlow and
     * socialMediaForPrivacyNoticeFlow running, because validation and contactInfo read their
     * .value synchronously.
     */
    init {
        loadData()

        viewModelScope.launch(Dispatchers.Default) {
            // Collected so the flow stays active
            privacyLevelFlow.collectLatest { }
        }
        viewModelScope.launch(Dispatchers.Default) {
            // Collected so the flow stays active
            socialMediaForPrivacyNoticeFlow.collectLatest { }
        }
        viewModelScope.launch(Dispatchers.Default) {
            // A null selection is skipped, so clearing the country never calls the callback.
            selectedCountryFlow.collectLatest { country ->
                country?.let { onSelectedCountryChanged?.invoke(it) }
            }
        }
    }

    /**
     * The three steps run in order in one coroutine. loadPerson runs last and assigns
     * selectedCountryFlow again, so its choice (church unit country first) is the one that stays.
     * For a new person it sets no names, so a name taken from an interaction survives.
     */
    private fun loadData() {
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            handleInteraction()
            handleNewHouseholdPerson()
            loadPerson()
        }.onSuccess {
            // A thrown error leaves the flag false, so a recreated ViewModel tries the load again.
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading contact info", it)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    private suspend fun handleInteraction() {
        // When adding a person from an interaction, prefill the name from its first visitor.
        if (interactionId != null) {
            // An unknown interaction id is skipped without an error.
            val interaction = interactionService.getInteractionById(interactionId)
            if (interaction != null) {
                // With null or empty visitors this passes null, and populateNameFromString then
                // leaves the names as they are.
                val visitor = interaction.visitors?.firstOrNull()
                populateNameFromString(visitor?.visitorName)
            }
        }
    }

    private suspend fun handleNewHouseholdPerson() {
        // When adding a person to an existing household, default to the household's country.
        if (householdId != null) {
            // An unknown household leaves the country unchanged. A household without a countryId
            // sets it to null.
            householdService.findHouseholdById(householdId)?.let { household ->
                val selectedCountry = household.countryId?.let { countryService.getCountryById(it) }
                selectedCountryFlow.value = selectedCountry
            }
        }
    }

    private suspend fun loadPerson() {
        // Loads the person together with its household, country and unit. The result is null for a
        // new person.
        val person = personId?.let {
            personDataLoadService.createPersonLoadBuilder(it)
                .withHousehold()
                .withCountry()
                .withUnit()
                .load()
        }

        // An explicit householdId from the add route takes precedence over the household loaded
        // with the person.
        val household = householdId?.let {
            householdDataLoadService.createHouseholdLoadBuilder(it)
                .withCountry()
                .withChurchUnit()
                .load()
        } ?: person?.loadedHousehold

        // When adding, a missing person or household is normal and the form stays mostly empty.
        // When editing, either one missing aborts the load.
        val personMissingPrerequisites = person == null || household == null
        if (personId != null && personMissingPrerequisites) {
            Logs.d("Error loading person info")
            dialogStateFlow.value = loadingErrorDialogState
            // This returns normally rather than throwing, so loadData still marks the data as
            // loaded even after showing the error dialog.
            return
        }

        // Prefers the church unit's country over the household's own country. Example: a household
        // with countryId A and a unit in country B selects B. With no household the selection
        // becomes null.
        val country = household?.loadedChurchUnit?.countryId?.let { countryService.getCountryById(it) }
                ?: household?.loadedCountry
        selectedCountryFlow.value = country

        // Runs before the person check, so adding a person to a household still picks up its
        // address, online flag, unit and pin.
        loadHouseholdFields(household)

        // A new person has nothing more to load.
        if (person == null) return
        person.apply {
            loadPhoneFields(this)
            loadEmailFields(this)
            loadSocialMediaFields(this)

            cmisPersonFlow.value = isCmis()
            cmisHouseholdFlow.value = loadedIsInCmisHousehold ?: false

            // Uses the same country that was just selected, so the email rule follows the
            // household's effective country.
            hadEmailOnceInNoticeCountry = hadEmailOnceInNoticeCountry(person, country)

            personStatusFlow.value = status
            firstNameFlow.value = firstName ?: ""
            lastNameFlow.value = lastName ?: ""
            selectedPreferredContactTypeFlow.value = preferredContactType
            isDoNotContactFlow.value = isDoNotContact
        }
    }

    /**
     * Makes one row per stored phone. The radio button is set on each row whose type equals
     * preferredPhone, so two rows of that type would both be checked.
     */
    private fun loadPhoneFields(person: Person) {
        val phoneFieldList = arrayListOf<ContactInfoTypeChoiceValue>()
        person.phoneInfos.forEach { phoneInfo ->
            val newPhoneField = ContactInfoTypeChoiceValue(
                type = ContactInfoType.Phone,
                typeChoiceId = phoneInfo.type.typeId.toString(),
                value = phoneInfo.number,
                receivesTextsCheckboxChecked = phoneInfo.textable,
                hasWhatsAppCheckboxChecked = phoneInfo.hasWhatsApp,
                radioButtonChecked = phoneInfo.type == person.preferredPhone
            )
            phoneFieldList.add(newPhoneField)
        }
        selectedPhoneFieldsFlow.value = phoneFieldList
    }

    /**
     * Email rows never use the text or WhatsApp boxes. The radio button marks the row whose type
     * equals preferredEmail.
     */
    private fun loadEmailFields(person: Person) {
        val emailFieldList = arrayListOf<ContactInfoTypeChoiceValue>()
        person.emailInfos.forEach { emailInfo ->
            val newEmailField = ContactInfoTypeChoiceValue(
                type = ContactInfoType.Email,
                typeChoiceId = emailInfo.type.typeId.toString(),
                value = emailInfo.email,
                receivesTextsCheckboxChecked = false,
                hasWhatsAppCheckboxChecked = false,
                radioButtonChecked = emailInfo.type == person.preferredEmail
            )

            emailFieldList.add(newEmailField)
        }
        selectedEmailFieldsFlow.value = emailFieldList
    }

    /**
     * Keeps the stored PersonSocialMedia id in associatedValueId, so contactInfo reuses it instead
     * of creating a new UUID. A null profile name becomes an empty string.
     */
    private suspend fun loadSocialMediaFields(person: Person) {
        val socialMediaProfileInfoList = arrayListOf<ContactInfoTypeChoiceValue>()
        socialMediaService.getAllPersonSocialMediasForPerson(person.id).forEach { socialMediaInfo ->
            val newSocialMediaField =
                ContactInfoTypeChoiceValue(
                    type = ContactInfoType.SocialProfile,
                    typeChoiceId = socialMediaInfo.socialMediaId.toString(),
                    value = socialMediaInfo.profileName ?: "",
                    receivesTextsCheckboxChecked = false,
                    hasWhatsAppCheckboxChecked = false,
                    radioButtonChecked = false,
                    associatedValueId = socialMediaInfo.id,
                )

            socialMediaProfileInfoList.add(newSocialMediaField)
        }
        selectedSocialProfileFieldsFlow.value = socialMediaProfileInfoList
    }

    /**
     * Without a household the address, online flag, unit and pin keep their defaults or saved
     * values.
     */
    private fun loadHouseholdFields(household: Household?) {
        if (household == null) return

        // trimToNull keeps a blank address from counting as an address.
        addressFlow.value = household.address.trimToNull()
        onlineHouseholdFlow.value = household.isOnline
        selectedChurchUnitFlow.value = household.loadedChurchUnit
        droppedPinLatLongFlow.value = household.latLong
    }

    /**
     * Splits at the first space and trims both parts. Example: "Ana Maria Lopez" gives "Ana" and
     * "Maria Lopez". A single word sets only the first name and leaves the last name unchanged.
     * Null or blank input changes nothing.
     */
    private fun populateNameFromString(nameString: String?) {
        if (nameString != null && !nameString.isBlank()) {
            val splitName = nameString.split(" ", limit = 2)
            firstNameFlow.value = splitName[0].trim()
            if (splitName.size > 1) {
                lastNameFlow.value = splitName[1].trim()
            }
        }
    }

    // -----------------------------------------------------
    // Operational Functions
    // -----------------------------------------------------
    private fun hasPhone(): Boolean = selectedPhoneFieldsFlow.value.any { it.value.isNotBlank() }
    /**
     * Only checks for a non-blank value. Whether the emails are well formed is checked separately
     * by areEmailsValidOrEmpty.
     */
    private fun hasEmail(): Boolean = selectedEmailFieldsFlow.value.any { it.value.isNotBlank() }
    private fun isAtLeastOnePersonSocialMediaPopulated(): Boolean =
        selectedSocialProfileFieldsFlow.value.any { it.value.isNotBlank() }

    /**
     * Any phone type counts, as long as its value passes isPhoneValid and its receives-texts box
     * is checked.
     */
    private fun hasTextablePhone(): Boolean =
        selectedPhoneFieldsFlow.value.any { isPhoneValid(it.value) && it.receivesTextsCheckboxChecked }

    /**
     * Returns null when the notice rules are met, otherwise one message naming the accepted
     * options. The checks go from narrowest to broadest: an earlier email first, then the
     * online-household rules, then the offline rules. In every tier an invalid non-empty email
     * fails the check, even when another option is present.
     */
    private fun getContactInfoErrorStringForNoticePerson(): String? {
        // Previously had an email in the country, so only an email is sufficient.
        if (hadEmailOnceInNoticeCountry) {
            return if (hasEmail() && areEmailsValidOrEmpty()) {
                null
            } else {
                R.string.email.toResourceString()
            }
        }

        // Online households need an email, a textable phone, WhatsApp or an approved social profile.
        if (onlineHouseholdFlow.value) {
            // Social media and WhatsApp count for a new person only after the notice was sent
            // there. For an existing person, a populated profile or WhatsApp number is enough.
            val lowerStuffValid = hasSocialMediaForPrivacyNotice() || hasWhatsAppForPrivacyNotice() || hasEmail() || hasTextablePhone()
            return if (lowerStuffValid && areEmailsValidOrEmpty()) {
                null
            } else {
                if (personId != null) {
                    R.string.email_address_textable_phone_or_approved_social_profile.toResourceString()
                } else {
                    // A new person also needs the notice to be sent.
                    R.string.email_address_textable_phone_or_approved_social_profile_with_notice.toResourceString()
                }
            }
        }

        // Otherwise an address or pin with a hand delivered notice also counts.
        val hasAddress = !addressFlow.value.isNullOrBlank() || droppedPinLatLongFlow.value != null
        // Counts only for a new person who ticked hand delivery and has an address or a pin.
        val hadUserTapHandDeliveredNoticeThisSession = hasAddress && noticeHandDeliveredFlow.value && personId == null
        // An existing person with an address or a pin is accepted without the hand-delivery tick.
        val personAlreadyHadHandDeliveredNotice = hasAddress && personId != null
        val lowerStuffValid = hasSocialMediaForPrivacyNotice() || hasWhatsAppForPrivacyNotice() || hasTextablePhone() || hadUserTapHandDeliveredNoticeThisSession || personAlreadyHadHandDeliveredNotice || hasEmail()
        return if (lowerStuffValid && areEmailsValidOrEmpty()) {
            null
        } else {
            if (personId != null) {
                R.string.address_email_address_or_mobile_phone_or_approved_social_profile.toResourceString()
            } else {
                // A new person also needs the notice to be sent.
                R.string.email_address_or_mobile_phone_or_address_with_notice_or_approved_social_profile_with_notice.toResourceString()
            }
        }
    }

    /**
     * Empty rows pass, and with no email rows at all this returns true.
     */
    private fun areEmailsValidOrEmpty() = selectedEmailFieldsFlow.value.all { isEmailEmptyOrValid(it.value) }

    /**
     * New person: the selected social media must still have a profile, and the notice must be
     * marked as sent. Existing person: any non-blank profile is enough.
     */
    private fun hasSocialMediaForPrivacyNotice(): Boolean {
        val isPrivacyNoticePersonAndHasSelectedApprovedSocialMedia =
            socialMediaForPrivacyNoticeFlow.value != null &&
                noticeSentToSocialMediaFlow.value &&
                personId == null
        val isPrivacyNoticePersonAndHasApprovedSocialMedia =
            personId != null && populatedSocialMediasForPrivacyNoticeFlow.value.isNotEmpty()
        return isPrivacyNoticePersonAndHasSelectedApprovedSocialMedia ||
            isPrivacyNoticePersonAndHasApprovedSocialMedia
    }

    /**
     * Mirrors hasSocialMediaForPrivacyNotice, with a populated WhatsApp phone in place of a social
     * profile.
     */
    private fun hasWhatsAppForPrivacyNotice(): Boolean {
        val isPrivacyNoticePersonAndHasSelectedWhatsApp =
            populatedWhatsAppFlow.value &&
                noticeSentToWhatsAppFlow.value &&
                personId == null
        val isPrivacyNoticePersonAndHasPopulatedWhatsApp = personId != null && populatedWhatsAppFlow.value
        return isPrivacyNoticePersonAndHasSelectedWhatsApp ||
            isPrivacyNoticePersonAndHasPopulatedWhatsApp
    }

    /**
     * Builds a new ContactInfo from the current flow values each time it is read. Nothing is
     * cached between reads.
     */
    val contactInfo: ContactInfo get() {
        val phoneInfoList = selectedPhoneFieldsFlow.value
        val emailInfoList = selectedEmailFieldsFlow.value
        val socialMediaInfoList = selectedSocialProfileFieldsFlow.value

        val countryValue = selectedCountryFlow.value

        // Checks the selected country's level directly. saveProblemList uses privacyLevelFlow
        // instead, which for an offline household prefers the church unit's country.
        if (countryValue?.privacyLevel == PrivacyLevel.PROHIBITED) {
            return getAnonymousContactInfo()
        }

        val contactInfo = ContactInfo().apply {
            firstName = firstNameFlow.value
            lastName = lastNameFlow.value

            preferredContactType = selectedPreferredContactTypeFlow.value

            isDoNotContact = isDoNotContactFlow.value
            includeHouseholdForDoNotContact = isDoNotContactIncludeHouseholdFlow.value

            // find takes the first row of each type. Any further rows of the same type are not
            // written.
            phoneNumberMobile = phoneInfoList.find { it.typeChoiceId == PhoneType.MOBILE.typeId.toString() }?.value
            phoneNumberHome = phoneInfoList.find { it.typeChoiceId == PhoneType.HOME.typeId.toString() }?.value
            phoneNumberWork = phoneInfoList.find { it.typeChoiceId == PhoneType.WORK.typeId.toString() }?.value
            phoneNumberOther = phoneInfoList.find { it.typeChoiceId == PhoneType.OTHER.typeId.toString() }?.value

            // The text flag is kept only when that number is non-blank. Example: an empty mobile
            // row with texts checked gives phoneNumberMobileCanText false.
            phoneNumberMobileCanText = if (!phoneNumberMobile.isNullOrBlank()) {
                phoneInfoList.find { it.typeChoiceId == PhoneType.MOBILE.typeId.toString() }?.receivesTextsCheckboxChecked ?: false
            } else { false }
            phoneNumberHomeCanText = if (!phoneNumberHome.isNullOrBlank()) {
                phoneInfoList.find { it.typeChoiceId == PhoneType.HOME.typeId.toString() }?.receivesTextsCheckboxChecked ?: false
            } else { false }
            phoneNumberWorkCanText = if (!phoneNumberWork.isNullOrBlank()) {
                phoneInfoList.find { it.typeChoiceId == PhoneType.WORK.typeId.toString() }?.receivesTextsCheckboxChecked ?: false
            } else { false }
            phoneNumberOtherCanText = if (!phoneNumberOther.isNullOrBlank()) {
                phoneInfoList.find { it.typeChoiceId == PhoneType.OTHER.typeId.toString() }?.receivesTextsCheckboxChecked ?: false
            } else { false }

            // The WhatsApp flags follow the same rule as the text flags: false whenever the number
            // is blank.
            phoneNumberMobileHasWhatsApp = if (!phoneNumberMobile.isNullOrBlank()) {
                phoneInfoList.find { it.typeChoiceId == PhoneType.MOBILE.typeId.toString() }?.hasWhatsAppCheckboxChecked ?: false
            } else { false }
            phoneNumberHomeHasWhatsApp = if (!phoneNumberHome.isNullOrBlank()) {
                phoneInfoList.find { it.typeChoiceId == PhoneType.HOME.typeId.toString() }?.hasWhatsAppCheckboxChecked ?: false
            } else { false }
            phoneNumberWorkHasWhatsApp = if (!phoneNumberWork.isNullOrBlank()) {
                phoneInfoList.find { it.typeChoiceId == PhoneType.WORK.typeId.toString() }?.hasWhatsAppCheckboxChecked ?: false
            } else { false }
            phoneNumberOtherHasWhatsApp = if (!phoneNumberOther.isNullOrBlank()) {
                phoneInfoList.find { it.typeChoiceId == PhoneType.OTHER.typeId.toString() }?.hasWhatsAppCheckboxChecked ?: false
            } else { false }

            // Uses the first radio-checked row. Its typeChoiceId is the PhoneType id as a string,
            // parsed back with toInt.
            preferredPhone =
                phoneInfoList.find { it.radioButtonChecked }?.let { typeChoiceValue ->
                    PhoneType.fromId(typeChoiceValue.typeChoiceId.toInt())
                }

            // PERSONAL rows are written to emailHome.
            emailHome = emailInfoList.find { it.typeChoiceId == EmailType.PERSONAL.typeId.toString() }?.value
            emailWork = emailInfoList.find { it.typeChoiceId == EmailType.WORK.typeId.toString() }?.value
            emailFamily = emailInfoList.find { it.typeChoiceId == EmailType.FAMILY.typeId.toString() }?.value
            emailOther = emailInfoList.find { it.typeChoiceId == EmailType.OTHER.typeId.toString() }?.value

            preferredEmail =
                emailInfoList.find { it.radioButtonChecked }?.let { typeChoiceValue ->
                    EmailType.fromId(typeChoiceValue.typeChoiceId.toInt())
                }

            // Drops blank profiles. Rows without associatedValueId get a new UUID. typeChoiceId is
            // the social media id and must parse as a Long.
            personSocialMedias = socialMediaInfoList
                .filter { it.value.isNotBlank() }
                .map { socialMediaInfo ->
                    PersonSocialMedia().apply {
                        id = socialMediaInfo.associatedValueId ?: UUID.randomUUID().toString()
                        socialMediaId = socialMediaInfo.typeChoiceId.toLong()
                        profileName = socialMediaInfo.value
                    }
                }.toArrayList()
            address = addressFlow.value
            countryId = selectedCountryFlow.value?.id
            droppedPinLatLong = droppedPinLatLongFlow.value

            noticeHandDelivered = noticeHandDeliveredFlow.value
        }

        // A WhatsApp notice takes precedence, and the selected social media notice is then not
        // reported.
        if (noticeSentToWhatsAppFlow.value) {
            contactInfo.noticeSentToSocialMedia = true
            // Social media id of WhatsApp
            contactInfo.noticeSentToSocialMediaId = SocialMediaWhatsAppId
        } else {
            contactInfo.noticeSentToSocialMedia = noticeSentToSocialMediaFlow.value
            contactInfo.noticeSentToSocialMediaId = socialMediaForPrivacyNoticeFlow.value?.id
        }

        return contactInfo
    }

    /**
     * An empty list means the form may be saved. Each string names one missing or invalid item.
     */
    val saveProblemList: List<String>
        get() {
            val problemList = mutableListOf<String>()

            if (cmisPersonFlow.value) {
                // only need to check for cmis person as cmis household will be true also
                return problemList
            }

            // The prohibited path checks only the anonymous identifier and the city. Every other
            // rule is skipped.
            if (prohibitedFieldsByPrivacyLevelFlow.value) {
                getSaveProblemListForProhibitedPrivacyLevel(problemList)
                return problemList
            }

            getSaveProblemListForFullABPPrivacyLevel(problemList)

            return problemList
        }

    /**
     * Keeps only the first name, the address and the country. All phone, email, social and notice
     * data is left out.
     */
    private fun getAnonymousContactInfo(): ContactInfo {
        return ContactInfo().apply {
            firstName = firstNameFlow.value
            address = addressFlow.value
            countryId = selectedCountryFlow.value?.id
        }
    }
    /**
     * Returns the same list it was given. Messages are added in this order: name, contact method,
     * preferred phone, preferred email, country.
     */
    private fun getSaveProblemListForFullABPPrivacyLevel(problemList: MutableList<String>): MutableList<String> {
        if (firstNameFlow.value.isBlank() && lastNameFlow.value.isBlank()) {
            problemList.add(R.string.first_or_last_name.toResourceString())
        }

        getRequiredContactInfoMessage()?.let { problemList.add(it) }

        getRequiredPreferredPhoneMessage()?.let { problemList.add(it) }
        getRequiredPreferredEmailMessage()?.let { problemList.add(it) }

        if (privacyLevelFlow.value == null &&
            !cmisPersonFlow.value // a cmis person doesn't need a country
        ) {
            problemList.add(R.string.country.toResourceString())
        }
        return problemList
    }

    /**
     * A notice person is any non-member, non-CMIS person at the notice privacy level, new or
     * existing. Unlike personAllowedNoticeFlow, personId is not checked.
     */
    private fun getRequiredContactInfoMessage(): String? {
        val personIsNoticePerson = !personStatusFlow.value.isMember && !cmisPersonFlow.value &&
            privacyLevelFlow.value == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE

        return if (personIsNoticePerson) {
            getContactInfoErrorStringForNoticePerson()
        } else {
            getContactInfoErrorStringForNonNoticePerson()
        }
    }

    /**
     * Any one of an address, phone, email or social profile is enough, provided the emails are
     * valid or empty. A dropped pin alone does not count here. Example: a pin with a blank address
     * and no other rows returns the message.
     */
    private fun getContactInfoErrorStringForNonNoticePerson(): String? {
        val validSocialMediaAddressPhoneOrEmail = (
            !addressFlow.value.isNullOrBlank() ||
                hasPhone() ||
                hasEmail() ||
                isAtLeastOnePersonSocialMediaPopulated()
            ) &&
            areEmailsValidOrEmpty()
        return if (validSocialMediaAddressPhoneOrEmail) {
            null
        } else {
            R.string.required_info_form_of_contact.toResourceString()
        }
    }

    /**
     * Turns hasRequiredPreferredPhoneIfNeeded into a message, or null when that check passes.
     */
    private fun getRequiredPreferredPhoneMessage(): String? {
        return if (hasRequiredPreferredPhoneIfNeeded()) {
            null
        } else {
            R.string.preferred_phone.toResourceString()
        }
    }

    /**
     * The email counterpart of getRequiredPreferredPhoneMessage.
     */
    private fun getRequiredPreferredEmailMessage(): String? {
        return if (hasRequiredPreferredEmailIfNeeded()) {
            null
        } else {
            R.string.preferred_email.toResourceString()
        }
    }

    /**
     * Returns false only when the rule applies, at least two rows pass isPhoneValid, and none of
     * them has its radio button checked. Example: valid mobile and home numbers with no radio
     * gives false. A single valid number passes without a radio. A radio on an invalid row does
     * not count.
     */
    private fun hasRequiredPreferredPhoneIfNeeded(): Boolean {
        // Only non-member, non-cmis persons need a preferred phone
        if (!personStatusFlow.value.isMember &&
            !cmisPersonFlow.value
        ) {
            var validPhoneCount = 0
            var hasPreferredPhone = false
            selectedPhoneFieldsFlow.value.forEach {
                if (isPhoneValid(it.value)) {
                    validPhoneCount++
                    if (it.radioButtonChecked) {
                        hasPreferredPhone = true
                    }
                }
            }
            if (validPhoneCount == 0) {
                // if there are no valid phones, then its not required
                return true
            }

            if (validPhoneCount > 1 && !hasPreferredPhone) {
                // if there is more than one valid phone, but no preferred phone, then we need a preferred phone
                return false
            }
        }
        return true
    }

    /**
     * Counts rows that are empty or valid, so blank rows count as well. Example: one filled email
     * plus one blank row, with no radio checked, gives a count of 2 and returns false.
     */
    private fun hasRequiredPreferredEmailIfNeeded(): Boolean {
        // Only non-member, non-cmis persons need a preferred email
        if (!personStatusFlow.value.isMember &&
            !cmisPersonFlow.value
        ) {
            var validEmailCount = 0
            var hasPreferredEmail = false
            selectedEmailFieldsFlow.value.forEach {
                if (isEmailEmptyOrValid(it.value)) {
                    validEmailCount++
                    if (it.radioButtonChecked) {
                        hasPreferredEmail = true
                    }
                }
            }
            if (validEmailCount == 0) {
                // if there are no valid emails, then its not required
                return true
            }

            if (validEmailCount > 1 && !hasPreferredEmail) {
                // if there is more than one valid email and no preferred email, then we need to select one
                return false
            }
        }
        return true
    }

    private fun isEmailEmptyOrValid(email: String?): Boolean {
        // A new EmailValidationRule is created on each call.
        val emailValidationRule = EmailValidationRule()

        // Null or empty is accepted, so this check alone never demands an email.
        return email.isNullOrEmpty() || emailValidationRule.isValid(email)
    }

    /**
     * Requires a non-blank value that also passes hasNumber.
     */
    private fun isPhoneValid(value: String?) = !value.isNullOrBlank() && value.hasNumber()

    /**
     * In this path the first name field holds the anonymous identifier and the address field holds
     * the city.
     */
    private fun getSaveProblemListForProhibitedPrivacyLevel(problemList: MutableList<String>) {
        if (firstNameFlow.value.isBlank()) {
            problemList.add(R.string.anonymous_identifier.toResourceString())
        }

        if (addressFlow.value.isNullOrBlank()) {
            problemList.add(R.string.city.toResourceString())
        }
    }

    fun onContactInfoChoiceChanged(
        type: ContactInfoType,
        typeChoice: ContactInfoTypeChoice,
        choiceValue: ContactInfoTypeChoiceValue
    ) {
        // Rows are matched by typeChoiceId alone, so every row of the old type switches to the new
        // type.
        val fieldList = getSelectedFieldsFlow(type).value
        val newFieldList = fieldList.map {
            if (it.typeChoiceId == choiceValue.typeChoiceId) {
                it.copy(typeChoiceId = typeChoice.typeChoiceId)
            } else {
                it
            }
        }.toArrayList()
        getSelectedFieldsFlow(type).value = newFieldList
    }

    fun onChoiceValueRadioButtonClicked(type: ContactInfoType, choiceValue: ContactInfoTypeChoiceValue) {
        // Clicking a row that is already checked does nothing, so a preferred choice cannot be
        // cleared this way.
        if (choiceValue.radioButtonChecked) { return }

        val fieldList = getSelectedFieldsFlow(type).value
        // Checks every row of the clicked type and unchecks all the others.
        val newChoices = fieldList.map {
            it.copy(radioButtonChecked = it.typeChoiceId == choiceValue.typeChoiceId)
        }

        getSelectedFieldsFlow(type).value = newChoices.toArrayList()
    }

    fun onDeleteContactInfoField(type: ContactInfoType, choiceValue: ContactInfoTypeChoiceValue) {
        val fieldList = getSelectedFieldsFlow(type).value
        // Removes rows that match both the type and associatedValueId. Phone and email rows have a
        // null associatedValueId, so every row of that type is removed. Social rows are removed
        // one at a time.
        val newFieldList = fieldList.filter { fieldValue ->
            fieldValue.typeChoiceId != choiceValue.typeChoiceId || fieldValue.associatedValueId != choiceValue.associatedValueId
        }.toArrayList()
        getSelectedFieldsFlow(type).value = newFieldList
    }

    /**
     * Sending an invite implies the person was invited, so that box is checked too.
     */
    fun sendInviteToAttendChurchCheckChanged(checked: Boolean) {
        sendInviteToAttendChurchFlow.value = checked

        if (checked && !invitedToAttendChurchFlow.value) {
            invitedToAttendChurchFlow.value = true
        }
    }

    /**
     * Unchecking "invited" also clears "send invite", so "send" is never true while "invited" is
     * false.
     */
    fun invitedToAttendChurchCheckChanged(checked: Boolean) {
        invitedToAttendChurchFlow.value = checked

        if (!checked) {
            sendInviteToAttendChurchFlow.value = false
        }
    }

    /**
     * Posts the analytics event, then opens the map only if the device is online.
     */
    fun onLocationEditClicked() {
        Analytics.postEvent(PersonEditLocationTappedAnalyticEvent())
        choosePinLocation()
    }

    fun onLocationDeleteClicked() {
        Analytics.postEvent(PersonDeleteLocationTappedAnalyticEvent())
        // Only clears the pin. The address text is kept.
        droppedPinLatLongFlow.value = null
    }

    fun onAddLocationClicked() {
        Analytics.postEvent(PersonAddLocationTappedAnalyticEvent())
        choosePinLocation()
    }

    /**
     * When offline, shows the not-connected dialog and does not navigate. Otherwise the map starts
     * at the current pin, or at no position when the pin is null.
     */
    private fun choosePinLocation() {
        if (!networkOnline) {
            dialogStateFlow.value = notConnectedErrorDialogState
            return
        }

        navigate(
            MapRoute(
                choosePinLocationMode = true,
                choosePinLocationStartLatLong = droppedPinLatLongFlow.value,
            )
        )
    }

    /**
     * Only a non-null LatLongResult changes the pin. A null latLong or any other result leaves the
     * current pin unchanged.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.LatLongResult -> {
                val latLong = result.latLong ?: return
                onPinLocationResult(latLong)
            }
            else -> Unit
        }
    }

    private fun onPinLocationResult(latLong: LatLong) {
        droppedPinLatLongFlow.value = latLong
    }

    // -----------------------------------------------------
    // Actions
    // -----------------------------------------------------

    fun onAddContactInfoField(type: ContactInfoType) {
        // Picks the first active type not yet used. When all are used, it falls back to the first
        // active type if the row kind allows duplicates; otherwise it adds nothing. Example: phone
        // rows MOBILE and HOME exist, so WORK is added. Before social medias load, the choice list
        // is empty and nothing is added.
        val selectedFieldsFlow = getSelectedFieldsFlow(type)
        val possibleTypeChoices = getTypeChoicesFlow(type).value
        val activeTypeChoices = possibleTypeChoices.filter { it.active }
        val selectedFieldsList = selectedFieldsFlow.value.toArrayList()
        val firstUnusedTypeChoice = activeTypeChoices.firstOrNull { typeChoice ->
            selectedFieldsList.isEmpty() || selectedFieldsList.none { it.typeChoiceId == typeChoice.typeChoiceId }
        } ?: activeTypeChoices.takeIf { type.allowDuplicateTypes }?.firstOrNull() ?: return

        // Only a new mobile phone row starts with texts checked. Every new row takes the WhatsApp
        // default from settings, but only phone rows use that flag. Social rows get a UUID so they
        // can be deleted and edited one by one.
        val choiceValue = ContactInfoTypeChoiceValue(
            type = type,
            typeChoiceId = firstUnusedTypeChoice.typeChoiceId,
            value = "",
            receivesTextsCheckboxChecked = type == ContactInfoType.Phone &&
                firstUnusedTypeChoice.typeChoiceId == PhoneType.MOBILE.typeId.toString(),
            hasWhatsAppCheckboxChecked = settingsService.whatsAppDefault,
            radioButtonChecked = false,
            associatedValueId = if (type == ContactInfoType.SocialProfile) UUID.randomUUID().toString() else null,
        )
        selectedFieldsList.add(choiceValue)

        selectedFieldsFlow.value = selectedFieldsList

        // Set after the list update, so the focused row already exists in the emitted list.
        requestFocusTypeChoiceValueFlow.value = choiceValue
    }

    /**
     * Matches on both the type and associatedValueId, so typing into one social profile row leaves
     * other rows of the same social media unchanged.
     */
    fun onContactInfoChoiceValueChanged(
        type: ContactInfoType,
        value: String,
        choiceValue: ContactInfoTypeChoiceValue
    ) {
        val fieldList = getSelectedFieldsFlow(type).value
        val newFieldList = fieldList.map {
            if (it.typeChoiceId == choiceValue.typeChoiceId &&
                it.associatedValueId == choiceValue.associatedValueId
            ) {
                it.copy(value = value)
            } else {
                it
            }
        }.toArrayList()
        getSelectedFieldsFlow(type).value = newFieldList
    }

    fun onContactInfoReceivesTextsCheckboxChanged(
        type: ContactInfoType,
        checked: Boolean,
        choiceValue: ContactInfoTypeChoiceValue
    ) {
        // Matches by type only, so every row of that type gets the new checkbox state.
        val fieldList = getSelectedFieldsFlow(type).value
        val newFieldList = fieldList.map {
            if (it.typeChoiceId == choiceValue.typeChoiceId) {
                it.copy(receivesTextsCheckboxChecked = checked)
            } else {
                it
            }
        }.toArrayList()
        getSelectedFieldsFlow(type).value = newFieldList
    }

    fun onContactInfoHasWhatsAppCheckboxChanged(
        type: ContactInfoType,
        checked: Boolean,
        choiceValue: ContactInfoTypeChoiceValue
    ) {
        // As with the texts checkbox, every row of the same type is updated.
        val fieldList = getSelectedFieldsFlow(type).value
        val newFieldList = fieldList.map {
            if (it.typeChoiceId == choiceValue.typeChoiceId) {
                it.copy(hasWhatsAppCheckboxChecked = checked)
            } else {
                it
            }
        }.toArrayList()
        getSelectedFieldsFlow(type).value = newFieldList
    }

    fun onChurchUnitChanged(churchUnit: ChurchUnit?) {
        // Changing the unit re-runs the unit's country lookup, and through it privacyLevelFlow.
        selectedChurchUnitFlow.value = churchUnit
    }

    fun onCountrySelected(country: Country) {
        // A prohibited country is refused with a dialog unless the feature flag is on. The
        // previous selection then stays.
        if (country.privacyLevel == PrivacyLevel.PROHIBITED && !Feature.ONLINE_CREATION_PRIVACY_LEVEL_10.isEnabled()) {
            dialogStateFlow.value = MessageDialogState(
                R.string.restricted_country.toResourceString(),
                R.string.restricted_country_text.toResourceString()
            )
        } else {
            selectedCountryFlow.value = country
        }
    }

    fun onPreferredContactMethodSelected(contactType: ContactType?) {
        // Null means no preferred contact method.
        selectedPreferredContactTypeFlow.value = contactType
    }

    fun onOnlineChanged(online: Boolean) {
        // Switches privacyLevelFlow between the selected country and the church unit's country.
        onlineHouseholdFlow.value = online
    }

    fun onPersonStatusChanged(status: PersonStatus) {
        // The status decides whether the notice and preferred phone and email rules apply at all.
        personStatusFlow.value = status
    }

    // ---------------------------------------------------------------
    // Video Player Callbacks
    // ---------------------------------------------------------------
    fun onVideoPlayerError(e: PlaybackException) {
        // Playback failures reuse the generic loading error dialog.
        Logs.e("Error playing video", e)
        dialogStateFlow.value = loadingErrorDialogState
    }

    // ---------------------------------------------------------------
    // Getters
    // ---------------------------------------------------------------
    fun getSelectedFieldsFlow(type: ContactInfoType): MutableStateFlow<ArrayList<ContactInfoTypeChoiceValue>> {
        // Returns the mutable backing flow, so any caller can replace the rows directly. The when
        // is exhaustive over the three row kinds.
        return when (type) {
            ContactInfoType.Phone -> selectedPhoneFieldsFlow
            ContactInfoType.Email -> selectedEmailFieldsFlow
            ContactInfoType.SocialProfile -> selectedSocialProfileFieldsFlow
        }
    }

    /**
     * Phone and email choices are fixed. Social choices follow the social media list and stay
     * empty until it loads.
     */
    fun getTypeChoicesFlow(type: ContactInfoType): StateFlow<List<ContactInfoTypeChoice>> {
        return when (type) {
            ContactInfoType.Phone -> phoneTypeChoicesFlow
            ContactInfoType.Email -> emailTypeChoicesFlow
            ContactInfoType.SocialProfile -> socialMediaTypeChoicesFlow
        }
    }

    /**
     * True only when the country is at the notice level and the person has a non-empty
     * emailAddress. A null country gives false.
     */
    private fun hadEmailOnceInNoticeCountry(person: Person, country: Country?): Boolean = country?.let {
        if (it.privacyLevel != PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) {
            return false
        }

        return !person.emailAddress.isNullOrEmpty()
    } ?: false

    /**
     * Only posts the replay event. No dialog or flow state changes here.
     */
    fun onViewChurchInvitationVideoClickedAnalyticEvent() {
        Analytics.postEvent(ChurchInviteOnboardingVideoReplayAnalyticEvent())
    }
}
