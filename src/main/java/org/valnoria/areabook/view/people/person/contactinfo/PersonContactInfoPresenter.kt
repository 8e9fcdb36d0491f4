/*
 * Drives the person contact-info form: it loads countries and social media types, then binds an
 * existing person, a household being added to, or a blank new-person form into the view. It also
 * checks the form's ContactInfo before saving, by asking the form for its current ContactInfo and
 * comparing it with the privacy level that applies. Dropdowns, toggles and text changes in the
 * form call the on... methods, which update the presenter's flags and, through
 * updatePrivacyNoticeIfNeeded, show or hide the privacy-notice controls. The validation and notice
 * logic reads the same shared flags (onlineHousehold, inferredCountryPrivacyLevel, personStatus,
 * emailHasText), so the load paths must set them before the form is checked. setView and setRouter
 * must be called before onViewCreated, because the lateinit view and router fields are read as
 * soon as loading finishes.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.EmailType
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PhoneType
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.CountryService
import org.valnoria.areabook.domain.HouseholdService
import org.valnoria.areabook.domain.SocialMediaService
import org.valnoria.areabook.domain.analytics.person.PersonDoNotContactChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.ReceivesTextCheckedAnalyticEvent
import org.valnoria.areabook.domain.person.EmailValidationRule
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.hasNumber
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.events.ContactTypeDropdownValue
import org.valnoria.areabook.view.map.ChoosePinLocationListener
import org.valnoria.areabook.view.people.PersonRouter
import org.valnoria.areabook.view.util.sortOrder
import org.valnoria.areabook.view.util.toResourceString

/**
 * Also acts as the pin-location listener: setRouter registers it with the router so that
 * onPinLocationResult receives the chosen map location.
 */
class PersonContactInfoPresenter @Inject constructor(
    private val personService: PersonService,
    private val socialMediaService: SocialMediaService,
    private val churchUnitService: ChurchUnitService,
    private val countryService: CountryService,
    private val householdService: HouseholdService,
) : BasePresenter<PersonContactInfoView>(), ChoosePinLocationListener {

    /**
     * Starts true, but setupMinimizedMode forces it to false whenever the view has a personId, so
     * an existing person always gets the full form.
     */
    var minimizedMode = true

    /**
     * Becomes true once a person or a household has been bound; onAllSocialMediaFound checks it so
     * that it rebinds the form instead of loading again.
     */
    var personLoaded = false
    /**
     * Set true only once the new-person or loaded-person state has been bound to the view.
     */
    private var enterDataReady = false

    /**
     * Non-null means a pin has been placed; it drives setPinDropped and keeps the address layout
     * visible even when the address text is blank. onAddressRemoveClicked clears it.
     */
    var droppedPinLatLong: LatLong? = null
    /**
     * Start location for the drop-pin screen when no pin has been dropped yet; filled from the
     * household or from the last pin result.
     */
    var householdCurrentLatLong: LatLong? = null
    var onlineHousehold = false
    var primarySteward = true
    /**
     * Flipped on each click of the hand-delivered notice checkbox; while the hand-delivered notice
     * is visible, handlePhonePrivacyNotice uses it to select the box again.
     */
    var privacyNoticeHandDeliveredShouldBeSelected = false
    private var socialMedias = listOf<SocialMedia>()
    /**
     * Ids of the social media types flagged isAllowedForPrivacyNotice; filled in
     * onAllSocialMediaFound from the list the service returns.
     */
    private var availableSocialMediaIdsForPrivacyNotice = listOf<Long>()
    /**
     * Assigned by loadCountries, and reading it earlier throws. When it is not empty, index 0 is
     * the "unknown" placeholder, so spinner positions match list indexes.
     */
    private lateinit var countries: List<Country>
    private lateinit var personRouter: PersonRouter
    private lateinit var personContactInfoView: PersonContactInfoView
    /**
     * The social profile the notice was sent through for a new person; set from the dropdown, or
     * set automatically when only one approved profile is filled in.
     */
    var selectedPrivacyNoticeSocialMedia: PrivacyNoticeSocialMedia? = null
    /**
     * True when the loaded person's household country requires a privacy notice and the person
     * already has an email; this limits validation to email only.
     */
    var hadEmailOnceInNoticeCountry = false
    /**
     * Privacy level of the country of the selected unit; null when there is no unit, the unit is
     * not found, or the unit has no country.
     */
    var inferredCountryPrivacyLevel: PrivacyLevel? = null
    var mobilePhoneHasText = false
    var emailHasText = false
    var personStatus: PersonStatus = PersonStatus.INTERESTED
    var cmisHousehold = false
    var setDefaultCountryPopupShown = false
    var hasCmisPeopleInHousehold = false
    var isCmis = false
    var initialDoNotContact = false
    /**
     * Null until the user toggles the switch; once set, it overrides initialDoNotContact when the
     * person is bound.
     */
    var explicitDoNotContact: Boolean? = null
    var includeHouseholdForDoNotContact = false
    var quickNoteLoaded = false
    var hasNoCountries = false

    /**
     * Checks the ContactInfo the view currently holds; an empty list means nothing blocks saving.
     */
    suspend fun getSaveProblemList(): List<String> {
        return getMissingFieldsProblemList(personContactInfoView.contactInfo)
    }

    /**
     * For non-members with more than one valid phone, one of those filled phones must be the
     * preferred one. Example: home and mobile are valid and preferredPhone is WORK, so the count
     * is 2, no match is found, and the result is false. A single phone, or any member, always
     * passes.
     */
    fun hasRequiredPreferredPhoneIfNeeded(contactInfo: ContactInfo): Boolean {
        if (!personStatus.isMember()) {
            var totalPhonesCount = 0
            var preferredPhoneFound = false

            if (isPhoneValid(contactInfo.phoneNumberHome)) {
                totalPhonesCount++
                if (contactInfo.preferredPhone == PhoneType.HOME) {
                    preferredPhoneFound = true
                }
            }

            if (isPhoneValid(contactInfo.phoneNumberMobile)) {
                if (contactInfo.preferredPhone == PhoneType.MOBILE) {
                    preferredPhoneFound = true
                }
                totalPhonesCount++
            }

            if (isPhoneValid(contactInfo.phoneNumberOther)) {
                if (contactInfo.preferredPhone == PhoneType.OTHER) {
                    preferredPhoneFound = true
                }
                totalPhonesCount++
            }

            if (isPhoneValid(contactInfo.phoneNumberWork)) {
                if (contactInfo.preferredPhone == PhoneType.WORK) {
                    preferredPhoneFound = true
                }
                totalPhonesCount++
            }

            // With zero or one valid phone no preference is needed, so only the case of several
            // phones without a matching preference fails.
            if ((totalPhonesCount > 1 && !preferredPhoneFound)) {
                return false
            }
        }
        return true
    }

    private fun getRequiredPreferredPhoneMessage(contactInfo: ContactInfo): String? {
        return if (hasRequiredPreferredPhoneIfNeeded(contactInfo)) null
        else R.string.preferred_phone.toResourceString()
    }

    /**
     * Same rule as for phones, applied to emails: an address counts only when it is non-empty and
     * valid, so a malformed address neither adds to the count nor can satisfy the preference.
     */
    fun hasRequiredPreferredEmailIfNeeded(contactInfo: ContactInfo): Boolean {
        if (!personStatus.isMember()) {
            var totalEmailsCount = 0
            var preferredEmailFound = false

            if (!contactInfo.emailFamily.isNullOrEmpty() && isEmailEmptyOrValid(contactInfo.emailFamily)) {
                if (contactInfo.preferredEmail == EmailType.FAMILY) {
                    preferredEmailFound = true
                }
                totalEmailsCount++
            }

            if (!contactInfo.emailHome.isNullOrEmpty() && isEmailEmptyOrValid(contactInfo.emailHome)) {
                if (contactInfo.preferredEmail == EmailType.PERSONAL) {
                    preferredEmailFound = true
                }
                totalEmailsCount++
            }

            if (!contactInfo.emailOther.isNullOrEmpty() && isEmailEmptyOrValid(contactInfo.emailOther)) {
                if (contactInfo.preferredEmail == EmailType.OTHER) {
                    preferredEmailFound = true
                }
                totalEmailsCount++
            }

            if (!contactInfo.emailWork.isNullOrEmpty() && isEmailEmptyOrValid(contactInfo.emailWork)) {
                if (contactInfo.preferredEmail == EmailType.WORK) {
                    preferredEmailFound = true
                }
                totalEmailsCount++
            }

            if (totalEmailsCount > 1 && !preferredEmailFound) {
                return false
            }
        }
        return true
    }

    private fun getRequiredPreferredEmailMessage(contactInfo: ContactInfo): String? {
        return if (hasRequiredPreferredEmailIfNeeded(contactInfo)) null
        else R.string.preferred_email.toResourceString()
    }

    /**
     * Builds the messages in a fixed order: name, required contact method, preferred phone,
     * preferred email, then country. Each entry is the localized name of the missing or wrong
     * field.
     */
    internal suspend fun getMissingFieldsProblemList(contactInfo: ContactInfo): MutableList<String> {
        val problems = mutableListOf<String>()
        // CMIS persons skip every check and always get an empty list.
        if (isCmis) return problems

        if (!hasName(contactInfo)) problems.add(R.string.first_or_last_name.toResourceString())
        getRequiredContactInfoMessage(contactInfo).takeIf { it != null }?.let { problems.add(it) }
        getRequiredPreferredPhoneMessage(contactInfo).takeIf { it != null }?.let { problems.add(it) }
        getRequiredPreferredEmailMessage(contactInfo).takeIf { it != null }?.let { problems.add(it) }
        if (!hasCountry(contactInfo)) problems.add(R.string.country.toResourceString())

        return problems
    }

    /**
     * Online households need an explicit country. Offline ones need one only when no country was
     * inferred from the unit; when an inferred level exists, the country counts as present even if
     * countryId is null.
     */
    private fun hasCountry(contactInfo: ContactInfo): Boolean {
        return (onlineHousehold && contactInfo.countryId != null)
                || (!onlineHousehold && inferredCountryPrivacyLevel == null && contactInfo.countryId != null)
                || (!onlineHousehold && inferredCountryPrivacyLevel != null)
    }

    /**
     * Online households, and members with no inferred level, use the level of the country picked
     * in the form. Otherwise an offline household with an inferred level uses that level. For
     * example, a non-member in an offline household whose unit country has no level falls through
     * and gets null.
     */
    private fun getPrivacyLevel(selectedPrivacyLevel: PrivacyLevel?, onlineHousehold: Boolean, inferredCountryPrivacyLevel: PrivacyLevel?, personStatus: PersonStatus): PrivacyLevel? {
        return if (onlineHousehold || (personStatus.isMember() && inferredCountryPrivacyLevel == null)) {
            selectedPrivacyLevel
        } else {
            if (!onlineHousehold && inferredCountryPrivacyLevel != null) {
                inferredCountryPrivacyLevel
            } else {
                null
            }
        }
    }

    /**
     * The chosen country is looked up only when countryId is set; a null id passes null as the
     * selected level into getPrivacyLevel.
     */
    internal suspend fun getRequiredContactInfoMessage(contactInfo: ContactInfo): String? {
        val privacyLevel = getPrivacyLevel(
            contactInfo.countryId?.let { countryService.getCountryById(it) }?.privacyLevel,
            onlineHousehold,
            this.inferredCountryPrivacyLevel,
            personStatus
        )

        // Only non-members in a country that requires a privacy notice get the stricter rules;
        // everyone else just needs any one form of contact.
        return if (!personStatus.isMember() && privacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) {
            getContactInfoErrorStringForNoticePerson(contactInfo)
        } else {
            getContactInfoErrorStringForNonNoticePerson(contactInfo)
        }
    }

    /**
     * For a new person, the notice must actually have been sent to a selected social profile. For
     * an existing person (personId set), any filled-in approved profile is enough.
     */
    private fun hasSocialMediaForPrivacyNotice(
        contactInfo: ContactInfo
    ) =
        (selectedPrivacyNoticeSocialMedia != null && contactInfo.noticeSentToSocialMedia
                && personContactInfoView.personId == null)
                || (personContactInfoView.personId != null && getPopulatedSocialMediasForPrivacyNotice(contactInfo).isNotEmpty())

    /**
     * Returns null when valid, otherwise a single localized message. Which message is used depends
     * on whether the person had an email before, whether the household is online, and whether the
     * person already exists.
     */
    private fun getContactInfoErrorStringForNoticePerson(contactInfo: ContactInfo): String? {
        var errorString: String? = null
        if (hadEmailOnceInNoticeCountry) {
            if (!hasEmail(contactInfo) || !areEmailsValidOrEmpty(contactInfo)) {
                errorString = R.string.email.toResourceString()
            }
        } else {
            if (onlineHousehold) {
                // Because && binds tighter than ||, an invalid email always gives the error, even
                // when an approved social profile is present.
                if ((!hasSocialMediaForPrivacyNotice(contactInfo) && !hasEmail(contactInfo) || !areEmailsValidOrEmpty(contactInfo))) {
                    errorString = if (personContactInfoView.personId != null) {
                        R.string.email_address_or_approved_social_profile.toResourceString()
                    } else {
                        R.string.email_address_or_approved_social_profile_with_notice.toResourceString()
                    }
                }
            } else {
                // A textable phone counts for a new person only if the notice was hand-delivered;
                // an existing person needs no such proof.
                val hasTextablePhoneWithoutPerson = (hasTextablePhone(contactInfo) && contactInfo.noticeHandDelivered && personContactInfoView.personId == null)
                val hasTextablePhoneWithPerson = (hasTextablePhone(contactInfo) && personContactInfoView.personId != null)
                // Passes when any one of social profile, textable phone or email is present, and
                // the || clause again fails whenever any email is malformed.
                if (!hasSocialMediaForPrivacyNotice(contactInfo) && !hasTextablePhoneWithoutPerson && !hasTextablePhoneWithPerson && !hasEmail(contactInfo) || !areEmailsValidOrEmpty(contactInfo)) {
                    errorString = if (personContactInfoView.personId != null) {
                        R.string.email_address_or_mobile_phone_or_approved_social_profile.toResourceString()
                    } else {
                        R.string.email_address_or_mobile_phone_with_notice_or_approved_social_profile_with_notice.toResourceString()
                    }
                }
            }
        }
        return errorString
    }

    private fun getContactInfoErrorStringForNonNoticePerson(contactInfo: ContactInfo): String? {
        var errorString: String? = null
        // Any address, valid phone, non-blank email or social profile is enough, but a malformed
        // email still fails the check even when other contact data is filled in.
        if (!isAddressPopulated(contactInfo) && !hasPhone(contactInfo) && !hasEmail(contactInfo) && !isAtLeastOnePersonSocialMediaPopulated(contactInfo) || !areEmailsValidOrEmpty(contactInfo)) {
            errorString = R.string.required_info_form_of_contact.toResourceString()
        }
        return errorString
    }

    /**
     * Fails only when both first and last name are null or blank; either one alone is enough.
     */
    fun hasName(contactInfo: ContactInfo) =
        !(contactInfo.firstName.isNullOrBlank() && contactInfo.lastName.isNullOrBlank())

    private fun isAddressPopulated(contactInfo: ContactInfo) = !(contactInfo.address.isNullOrBlank())

    private fun isAtLeastOnePersonSocialMediaPopulated(contactInfo: ContactInfo) =
        !contactInfo.personSocialMedias.isNullOrEmpty()

    private fun areEmailsValidOrEmpty(contactInfo: ContactInfo) =
        isEmailEmptyOrValid(contactInfo.emailHome)
                && isEmailEmptyOrValid(contactInfo.emailFamily)
                && isEmailEmptyOrValid(contactInfo.emailWork)
                && isEmailEmptyOrValid(contactInfo.emailOther)

    /**
     * Empty or null counts as valid, so optional email fields never fail on their own.
     */
    private fun isEmailEmptyOrValid(email: String?): Boolean {
        val emailValidationRule = EmailValidationRule()
        return (email.isNullOrEmpty() || emailValidationRule.isValid(email))
    }

    override fun setView(view: PersonContactInfoView) {
        personContactInfoView = view
    }

    /**
     * Registers this presenter on the router so the drop-pin screen's result comes back through
     * onPinLocationResult.
     */
    fun setRouter(personRouter: PersonRouter) {
        this.personRouter = personRouter
        personRouter.choosePinLocationListener = this
    }

    /**
     * Countries and social media types load together; the value passed to onSuccess is the social
     * media list, since it is the last expression of the async block. A failure in either load
     * shows the loading error.
     */
    fun onViewCreated() {
        doAsync {
            loadCountries()
            socialMediaService.getAllSocialMedias()
        }.onSuccess {
            // With no countries, the spinner stays hidden and hasNoCountries stops
            // onAddressRemoveClicked from clearing a country selection.
            if (countries.isEmpty()) {
                hasNoCountries = true
                personContactInfoView.hideCountrySpinner()
            }
            if (personRouter.getHouseholdId() != null) {
                setupHouseholdMode()
            } else {
                setupMinimizedMode()
            }
            onAllSocialMediaFound(it)
        }.onError {
            onSocialMediaError(it)
        }
    }

    /**
     * Example: the service returns [A, B], so countries becomes [Unknown, A, B] and position 1 is
     * A. An empty result stays empty, with no placeholder.
     */
    internal suspend fun loadCountries() {
        // Placeholder entry listed first for "no country selected"
        val noCountrySelectedCountry = Country()
        noCountrySelectedCountry.sortOrder = 0
        noCountrySelectedCountry.name = R.string.unknown.toResourceString()
        noCountrySelectedCountry.countryCode = null

        val sortedCountriesWithUnitCountriesOnTop = countryService.getSortedCountriesWithUnitCountriesOnTop()
        countries = if (sortedCountriesWithUnitCountriesOnTop.isEmpty()) listOf()
        else listOf(noCountrySelectedCountry) + sortedCountriesWithUnitCountriesOnTop
    }

    /**
     * The address section is always hidden for CMIS households and when adding to a household.
     * Otherwise only the add button shows while there is neither address text nor a dropped pin.
     */
    private fun showOrHideAddressLayout() {
        if (cmisHousehold || personRouter.getHouseholdId() != null) {
            personContactInfoView.hideAddressLayout()
            personContactInfoView.hideAddressAddButton()
        } else {
            if (personContactInfoView.addressFieldText.isBlank() && droppedPinLatLong == null) {
                personContactInfoView.hideAddressLayout()
                personContactInfoView.showAddressAddButton()
            } else {
                personContactInfoView.hideAddressAddButton()
                personContactInfoView.showAddressLayout()
            }
        }
    }

    /**
     * Three paths: rebind an already loaded person, load the existing person, load the household
     * that a new person joins, or go straight to the blank new-person state.
     */
    private fun onAllSocialMediaFound(socialMedias: List<SocialMedia>) {
        this.socialMedias = socialMedias
        availableSocialMediaIdsForPrivacyNotice = socialMedias.filter { it.isAllowedForPrivacyNotice }.map { it.id }
        if (personContactInfoView.personId != null) {
            if (personLoaded) {
                showOrHideAddressLayout()
                bindPinDropped()
                bindAllSocialMedias()
                bindAllCountries()
                bindAllPreferredContactMethods()
                bindOnlineHousehold()
                setupVisibilityForCmis()
            } else {
                doAsync {
                    personService.getPersonWithHousehold(personContactInfoView.personId!!)
                }.onSuccess {
                    isCmis = it.isCmis()
                    // CMIS visibility is applied as soon as the person is fetched, before the
                    // person's social profiles load.
                    setupVisibilityForCmis()
                    findSocialMediasForPerson(it)
                }.onError {
                    onErrorFindingPerson(it)
                }
            }

            // Marks the quick note as handled so that later new-person setup never pre-fills a
            // name or note over an existing person.
            quickNoteLoaded = true
        } else if (personRouter.getHouseholdId() != null && !personLoaded) {
            doAsync {
                val household = householdService.findHouseholdById(personRouter.getHouseholdId()!!)
                // The inferred level is set inside the async block, so bindOnlineHousehold and the
                // notice checks in the success handler already see it.
                setInferredPrivacyLevelByUnitId(household.unitId)
                household
            }.onSuccess { household ->
                onlineHousehold = household.isOnline()
                bindOnlineHousehold()
                personContactInfoView.bindHousehold(household, true)
                householdCurrentLatLong = household.getLatLong()
                if (household.isPinDropped()) {
                    // The household's location counts as a dropped pin only if the household says
                    // a pin was dropped; otherwise it only seeds the drop-pin screen.
                    droppedPinLatLong = householdCurrentLatLong
                }
                bindPinDropped()
                showOrHideAddressLayout()

                personLoaded = true

                setupStateForNewPerson()
            }.onError {
                onErrorFindingPerson(it)
            }
        } else {
            setupStateForNewPerson()
        }
    }

    /**
     * Loads the person's social profiles and derives hadEmailOnceInNoticeCountry and the inferred
     * privacy level off the main path, then hands both objects to onPersonFound.
     */
    private fun findSocialMediasForPerson(person: Person) {
        doAsync {
            val allPersonSocialMediasForPerson = socialMediaService.getAllPersonSocialMediasForPerson(personContactInfoView.personId!!)

            hadEmailOnceInNoticeCountry = hadEmailOnceInNoticeCountry(person)

            setInferredPrivacyLevelByUnitId(person.loadedHousehold!!.unitId)

            Pair(allPersonSocialMediasForPerson, person)

        }.onSuccess {
            onPersonFound(it)
        }.onError {
            onSocialMediaError(it)
        }
    }

    /**
     * Pre-fills the name and note from a quick note only once, then binds every dropdown and
     * visibility rule for an empty or household-seeded form.
     */
    private fun setupStateForNewPerson() {
        if (!quickNoteLoaded) {
            personRouter.getNameFromQuickNote()?.let { nameFromQuickNote ->
                if (!nameFromQuickNote.isBlank()) {
                    // Splits at the first space only. Example: "first second third" gives first
                    // name "first" and last name "second third"; a single word sets only the first
                    // name.
                    val names = nameFromQuickNote.split(" ", limit = 2)
                    personContactInfoView.setFirstName(names[0].trim())
                    if (names.size > 1) {
                        personContactInfoView.setLastName(names[1].trim())
                    }
                }
            }
            personRouter.getNoteFromQuickNote()?.let { noteFromQuickNote ->
                if (!noteFromQuickNote.isBlank()) {
                    personContactInfoView.setQuickNote(noteFromQuickNote)
                }
            }
            quickNoteLoaded = true
        }

        enterDataReady = true

        showQuickNoteIfNeeded()
        showOrHideAddressLayout()
        bindPinDropped()
        bindAllSocialMedias()
        bindAllCountries()
        bindAllPreferredContactMethods()
        bindOnlineHousehold()
        setupVisibilityForCmis()
    }

    private fun showQuickNoteIfNeeded() {
        val noteFromQuickNote = personRouter.getNoteFromQuickNote()
        if (noteFromQuickNote != null && !noteFromQuickNote.isBlank()) {
            personContactInfoView.showQuickNote()
        }
    }

    /**
     * The country spinner shows only for online households, or for primary stewards with no
     * inferred level, and never when the person is being added to an existing household.
     */
    private fun bindOnlineHousehold() {
        if (onlineHousehold || (inferredCountryPrivacyLevel == null && primarySteward)) {
            // Don't show the country field for create person from a household
            if (personRouter.getHouseholdId() == null) {
                personContactInfoView.showCountrySpinner()
            } else {
                personContactInfoView.hideCountrySpinner()
            }
        } else {
            personContactInfoView.hideCountrySpinner()
        }
    }

    private fun onPinDropped(latLong: LatLong) {
        householdCurrentLatLong = latLong
        droppedPinLatLong = latLong
        personContactInfoView.setPinDropped()
        personContactInfoView.showPinDroppedSuccessMessage()
    }

    fun onAddressAddButtonClicked() {
        personContactInfoView.hideAddressAddButton()
        personContactInfoView.showAddressLayout()
        personContactInfoView.focusAddressEditText()
    }

    private fun setupHouseholdMode() {
        personContactInfoView.enterHouseholdMode()
    }

    /**
     * An existing person always leaves minimized mode; a new person follows the current flag.
     */
    private fun setupMinimizedMode() {
        if (personContactInfoView.personId != null) {
            minimizedMode = false
        }

        if (minimizedMode) {
            personContactInfoView.enterMinimizedMode()
        } else {
            personContactInfoView.leaveMinimizedMode()
        }
    }

    private fun onSocialMediaError(t: Throwable) {
        Logs.e("Error getting social medias.", t)
        personContactInfoView.showLoadingError()
    }

    private fun bindAllSocialMedias() {
        if (socialMedias.isEmpty()) {
            personContactInfoView.hideSocialMedia()
        } else {
            personContactInfoView.bindSocialMedias(
                socialMedias = socialMedias
            )
        }
    }

    private fun onErrorFindingPerson(t: Throwable) {
        Logs.e("Error finding person for PersonContactInfoPresenter", t)
        personContactInfoView.showLoadingError()
    }

    /**
     * Sets the household, status and steward flags before bindOnlineHousehold and the address
     * checks, because those read the flags.
     */
    private fun onPersonFound(pair: Pair<List<PersonSocialMedia>, Person>) {
        val personSocialMedias = pair.first
        val person = pair.second

        bindAllSocialMedias()
        bindAllCountries()
        bindAllPreferredContactMethods()

        cmisHousehold = person.loadedIsInCmisHousehold!!
        onlineHousehold = person.loadedHousehold!!.isOnline()
        personStatus = person.status
        primarySteward = person.isPrimarySteward()
        bindOnlineHousehold()
        personContactInfoView.bindPerson(
            person = person,
            personSocialMedias = personSocialMedias
        )
        personContactInfoView.bindHousehold(person.loadedHousehold, person.loadedIsInCmisHousehold == true)
        householdCurrentLatLong = person.loadedHousehold!!.getLatLong()
        hasCmisPeopleInHousehold = person.loadedIsInCmisHousehold == true
        if (person.loadedHousehold!!.isPinDropped()) {
            droppedPinLatLong = householdCurrentLatLong
        }
        bindPinDropped()
        showOrHideAddressLayout()

        initialDoNotContact = person.isDoNotContact
        // A toggle made before loading finished wins over the stored value.
        personContactInfoView.setDoNotContactSwitch(explicitDoNotContact ?: initialDoNotContact)
        personContactInfoView.setIncludeHouseholdForDoNotContactSwitch(includeHouseholdForDoNotContact)

        personLoaded = true
        enterDataReady = true
    }

    /**
     * Returns false when the household has no country, the country is not found, or the country
     * does not require a notice; otherwise returns whether the person has an email.
     */
    internal suspend fun hadEmailOnceInNoticeCountry(
        person: Person
    ): Boolean {
        val countryId = person.loadedHousehold?.countryId ?: return false
        val country = countryService.getCountryById(countryId) ?: return false

        if (country.privacyLevel != PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) return false

        return !person.emailAddress.isNullOrEmpty()
    }

    private fun bindAllCountries() {
        if (countries.isEmpty()) {
            personContactInfoView.hideCountrySpinner()
        } else {
            val countryNames = countries.map {
                it.name
            }
            personContactInfoView.populatePersonCountrySpinner(countryNames)
            personContactInfoView.refreshCountrySpinner()
        }
    }

    /**
     * A null entry comes first for "no preference", followed by the contact types in sortOrder;
     * getPreferredContactMethodPosition depends on this layout.
     */
    private fun bindAllPreferredContactMethods() {
        val result =
            listOf(ContactTypeDropdownValue(null)) + ContactType.values()
                .sortedBy { it.sortOrder }
                .map { ContactTypeDropdownValue(it) }
        personContactInfoView.populatePersonPreferredContactMethodSpinner(result)
        personContactInfoView.refreshPreferredContactMethodSpinner()
    }

    /**
     * Null maps to the placeholder at 0; an id not present in the list gives -1.
     */
    fun getPositionFromCountryId(countryId: Long?): Int {
        if (countryId == null) return 0

        countries.forEachIndexed { index, country ->
            if (country.id == countryId) {
                return index
            }
        }

        return -1
    }

    /**
     * Position 0 (the placeholder) and negative positions give null; any other position must be
     * within the list.
     */
    fun getCountryIdFromPosition(position: Int): Long? =
        if (position <= 0) null else countries[position].id

    /**
     * A prohibited country is rejected and cleared; the notice controls are recomputed in both
     * cases.
     */
    fun onCountrySelected(position: Int) {
        if (isCountryPositionRestricted(position)) {
            onRestrictedSelected()
        }
        updatePrivacyNoticeIfNeeded()
    }

    private fun onRestrictedSelected() {
        personContactInfoView.showBadCountryAlert()
        personContactInfoView.removeCountrySelected()
    }

    /**
     * Looks the country up by id, not by position, so any entry with that id that is marked
     * PROHIBITED counts.
     */
    private fun isCountryPositionRestricted(position: Int): Boolean {
        val countryId = getCountryIdFromPosition(position)
        countryId?.let {
            return countries
                .asSequence()
                .filter { it.id == countryId }
                .any { it.privacyLevel == PrivacyLevel.PROHIBITED }
        }
        return false
    }

    fun onCountrySettingsConfirmed() {
        personRouter.moveToSettingsPageClearBack()
    }

    private fun bindPinDropped() {
        if (droppedPinLatLong != null) {
            personContactInfoView.setPinDropped()
        }
    }

    private fun hasPhone(contactInfo: ContactInfo): Boolean {
        return isPhoneValid(contactInfo.phoneNumberHome) || isPhoneValid(contactInfo.phoneNumberMobile) ||
                isPhoneValid(contactInfo.phoneNumberOther) || isPhoneValid(contactInfo.phoneNumberWork)
    }

    /**
     * A phone counts only when it is valid and its own can-text flag is set; for example a valid
     * mobile with phoneNumberMobileCanText false does not count.
     */
    private fun hasTextablePhone(contactInfo: ContactInfo): Boolean {
        return (isPhoneValid(contactInfo.phoneNumberMobile) && contactInfo.phoneNumberMobileCanText) ||
                (isPhoneValid(contactInfo.phoneNumberWork) && contactInfo.phoneNumberWorkCanText) ||
                (isPhoneValid(contactInfo.phoneNumberHome) && contactInfo.phoneNumberHomeCanText) ||
                (isPhoneValid(contactInfo.phoneNumberOther) && contactInfo.phoneNumberOtherCanText)
    }

    /**
     * Only checks for non-blank text; the email format is checked separately by
     * areEmailsValidOrEmpty.
     */
    private fun hasEmail(contactInfo: ContactInfo): Boolean {
        return !contactInfo.emailFamily.isNullOrBlank() || !contactInfo.emailHome.isNullOrBlank()
                || !contactInfo.emailOther.isNullOrBlank() || !contactInfo.emailWork.isNullOrBlank()
    }

    /**
     * Needs non-blank text with at least one digit according to hasNumber, so a value such as
     * "abc" does not count as a phone.
     */
    private fun isPhoneValid(phoneNumber: String?): Boolean {
        return phoneNumber != null && phoneNumber.isNotBlank() && phoneNumber.hasNumber()
    }

    fun onMinimizedModeChanged(minimizedMode: Boolean) {
        this.minimizedMode = minimizedMode
        setupMinimizedMode()
    }

    /**
     * Changing the online flag resets the country to the placeholder, because which countries
     * apply depends on the flag.
     */
    fun onOnlineChanged(checked: Boolean) {
        onlineHousehold = checked
        personContactInfoView.selectCountryByPosition(0)
        bindOnlineHousehold()
        updatePrivacyNoticeIfNeeded()
    }

    fun onAddressChanged(text: String) {
    }

    /**
     * The level is looked up off the main path; then the country is reset to the placeholder and
     * the spinner and notices are refreshed to match the new unit.
     */
    fun onUnitChanged(unitId: Long?) {
        doAsync {
            setInferredPrivacyLevelByUnitId(unitId)
        }.onSuccess {
            personContactInfoView.selectCountryByPosition(0)
            bindOnlineHousehold()
            updatePrivacyNoticeIfNeeded()
        }.onError {
            personContactInfoView.showCompleteActionError()
        }
    }

    /**
     * Sets the field to null at every missing link (no unit id, unit not found, unit without a
     * country, country not found).
     */
    internal suspend fun setInferredPrivacyLevelByUnitId(unitId: Long?) {
        if (unitId == null) {
            inferredCountryPrivacyLevel = null
        } else {
            val unit = churchUnitService.getChurchUnitById(unitId)
            if (unit == null) {
                inferredCountryPrivacyLevel = null
            } else {
                val countryId = unit.countryId
                if (countryId == null) {
                    inferredCountryPrivacyLevel = null
                } else {
                    val selectedCountry = countryService.getCountryById(countryId)
                    inferredCountryPrivacyLevel = selectedCountry?.privacyLevel
                }
            }
        }
    }

    fun onPhonesChanged(phonesText: List<Pair<String?, String>?>?) {
        updatePrivacyNoticeIfNeeded()
    }

    fun onPhoneChecksChanged(phoneChecks: List<Pair<Boolean, String>>?) {
        updatePrivacyNoticeIfNeeded()
    }

    fun onPhoneReceivesTextChecked(typeTag: String?, checked: Boolean) {
        // typeTag must not be null here, or the forced unwrap throws.
        Analytics.postEvent(ReceivesTextCheckedAnalyticEvent(checked, typeTag!!))
    }

    /**
     * A null list leaves emailHasText unchanged and skips the refresh; otherwise any entry whose
     * first value is non-blank counts as email text.
     */
    fun onEmailsChanged(emailsText: List<Pair<String?, String>?>?) {
        if (emailsText != null) {
            emailHasText = emailsText.any { !it?.first.isNullOrBlank() }
            updatePrivacyNoticeIfNeeded()
        }
    }

    fun onSocialMediasChanged(socialMediaText: List<Pair<String?, String>?>?) {
        updatePrivacyNoticeIfNeeded()
    }

    fun onTypeChanged(type: PersonStatus) {
        personStatus = type
        updatePrivacyNoticeIfNeeded()
    }

    /**
     * Fetches the privacy level of the selected country off the main path, then re-reads the form
     * so the phone, social media and email notice controls match the latest input.
     */
    private fun updatePrivacyNoticeIfNeeded() {
        doAsync {
            personContactInfoView.contactInfo.countryId?.let { countryService.getCountryById(it)?.privacyLevel }
        }.onSuccess { selectedCountryPrivacyLevel ->
            val contactInfo = personContactInfoView.contactInfo
            handlePhonePrivacyNotice(contactInfo, selectedCountryPrivacyLevel)
            handleSocialMediaPrivacyNotice(contactInfo, selectedCountryPrivacyLevel)
            if (emailHasText && personContactInfoView.personId == null && isPersonAllowedNotice(selectedCountryPrivacyLevel)) {
                personContactInfoView.showEmailNotice()
            } else {
                personContactInfoView.hideEmailNotice()
            }
        }.onError {
            Logs.e("Error updating privacy notice related information", it)
            personContactInfoView.showCompleteActionError()
        }
    }

    /**
     * The hand-delivered option appears only for a new investigator in a notice country with a
     * textable phone, no email text, an offline household, and no notice sent to social media;
     * otherwise it is cleared and hidden.
     */
    private fun handlePhonePrivacyNotice(
        contactInfo: ContactInfo,
        selectedCountryPrivacyLevel: PrivacyLevel?
    ) {
        if (hasTextablePhone(contactInfo) && !emailHasText && !onlineHousehold
            && isPersonAllowedNotice(selectedCountryPrivacyLevel) && !contactInfo.noticeSentToSocialMedia
        ) {
            personContactInfoView.showHandDeliveredNotice()
            if (privacyNoticeHandDeliveredShouldBeSelected) {
                personContactInfoView.selectHandDeliveredNotice()
            }
        } else {
            personContactInfoView.unselectHandDeliveredNotice()
            personContactInfoView.hideHandDeliveredNotice()
        }
    }

    /**
     * The social-media notice checkbox follows the same gate as the phone notice, but is blocked
     * by a hand-delivered notice instead of by the social notice itself.
     */
    private fun handleSocialMediaPrivacyNotice(
        contactInfo: ContactInfo,
        selectedCountryPrivacyLevel: PrivacyLevel?
    ) {
        val socialMediasWithPrivacyNotice = getPopulatedSocialMediasForPrivacyNotice(contactInfo)
            .map { PrivacyNoticeSocialMedia(it.id, it.name!!) }

        if (socialMediasWithPrivacyNotice.isNotEmpty() && !emailHasText
            && !contactInfo.noticeHandDelivered
            && isPersonAllowedNotice(selectedCountryPrivacyLevel)
        ) {
            personContactInfoView.showNoticeSentToSocialMediaCheckbox()

            // The dropdown appears only when several approved profiles are filled in and the box
            // is checked; otherwise the first profile is picked automatically.
            if (socialMediasWithPrivacyNotice.size > 1 && contactInfo.noticeSentToSocialMedia) {
                personContactInfoView.bindNoticeSentToSocialMediaDropdownOptions(socialMediasWithPrivacyNotice)
                personContactInfoView.selectSocialMediaForPrivacyNoticeDropdownItem(
                    selectedPrivacyNoticeSocialMedia!!
                )
                personContactInfoView.showNoticeSentToSocialMediaDropdown()
            } else {
                selectedPrivacyNoticeSocialMedia = socialMediasWithPrivacyNotice.first()
                personContactInfoView.hideNoticeSentToSocialMediaDropdown()
            }
        } else {
            personContactInfoView.unselectNoticeSentToSocialMediaCheckbox()
            personContactInfoView.hideNoticeSentToSocialMediaCheckbox()
        }
    }

    /**
     * Keeps the approved social media types for which the form has a profile with a non-blank
     * profile name.
     */
    private fun getPopulatedSocialMediasForPrivacyNotice(contactInfo: ContactInfo) = socialMedias.filter { socialMedia ->
        availableSocialMediaIdsForPrivacyNotice.contains(socialMedia.id)
                && contactInfo.personSocialMedias?.find { it.socialMediaId == socialMedia.id && !it.profileName.isNullOrBlank() } != null
    }

    /**
     * Only new investigators qualify, and only when either the unit-inferred country (offline
     * households only) or the chosen country requires a privacy notice.
     */
    private fun isPersonAllowedNotice(selectedCountryPrivacyLevel: PrivacyLevel?) =
        (personContactInfoView.personId == null
                && (((inferredCountryPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE && !onlineHousehold)
                || (selectedCountryPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE)))
                && personStatus.isInvestigator())

    fun onCopyQuickNoteClicked() {
        personContactInfoView.copyNoteToClipboard()
    }

    fun onNoticeHandDeliveredCheckboxClicked() {
        updatePrivacyNoticeIfNeeded()
        privacyNoticeHandDeliveredShouldBeSelected = !privacyNoticeHandDeliveredShouldBeSelected
    }

    fun onNoticeSentToSocialMediaCheckboxClicked() {
        updatePrivacyNoticeIfNeeded()
    }

    /**
     * Opens the map at the dropped pin if there is one, otherwise at the household location, which
     * may be null.
     */
    fun onDropPinSelected() {
        if (droppedPinLatLong != null) {
            personRouter.moveToDropPinForAddress(droppedPinLatLong)
        } else {
            personRouter.moveToDropPinForAddress(householdCurrentLatLong)
        }
    }

    override fun onPinLocationResult(latLong: LatLong) {
        onPinDropped(latLong)
    }

    /**
     * Clears the address text and pin together; the country is cleared as well only for primary
     * stewards, and only when countries exist.
     */
    fun onAddressRemoveClicked() {
        droppedPinLatLong = null
        personContactInfoView.addressFieldText = ""
        personContactInfoView.clearPinDropped()
        if (!hasNoCountries && primarySteward) {
            personContactInfoView.removeCountrySelected()
        }

        personContactInfoView.hideAddressLayout()
        personContactInfoView.showAddressAddButton()
        personContactInfoView.removeFocusFromAddress()
    }

    fun onNoticeSentToSocialMediaDropdownChoiceChanged(privacyNoticeSocialMedia: PrivacyNoticeSocialMedia?) {
        selectedPrivacyNoticeSocialMedia = privacyNoticeSocialMedia
    }

    /**
     * Index in the sorted types plus one, which skips the leading null entry. Example: a type that
     * is second in sortOrder maps to position 2; no preference maps to 0.
     */
    fun getPreferredContactMethodPosition(person: Person): Int {
        val preferredContactType = person.preferredContactType ?: return 0
        return ContactType.values().sortedBy { it.sortOrder }
            .indexOf(preferredContactType) + 1
    }

    /**
     * Analytics fire only when the new value differs from the stored one, but every toggle is
     * remembered.
     */
    fun onDoNotContactSwitchChanged(isChecked: Boolean) {
        if (initialDoNotContact != isChecked)
            Analytics.postEvent(PersonDoNotContactChangedAnalyticEvent(isChecked))
        explicitDoNotContact = isChecked
    }

    /**
     * Only hides or shows things for CMIS persons; it never undoes this for non-CMIS persons.
     */
    private fun setupVisibilityForCmis() {
        if (isCmis) {
            personContactInfoView.hideNameLayout()
            personContactInfoView.hideContactMethodsLayout()
            personContactInfoView.showCmisInfoHeader()
            personContactInfoView.showIncludeHouseholdForDoNotContactSwitch()
        }
    }

}
