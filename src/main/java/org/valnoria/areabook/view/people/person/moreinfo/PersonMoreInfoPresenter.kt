/*
 * Drives the more-info part of the person editor. It loads languages, church units (dropping those
 * whose country is PROHIBITED) and either an existing person or a household default, binds them to
 * the view, and keeps dependent fields in step as the user changes type, unit, country, online
 * state or switches. Most field visibility hinges on a privacy level that getPrivacyLevel derives
 * from the contact country or from the selected unit's country. setView and setRouter must run
 * before onViewCreated, and the lateinit unit and language lists must be loaded before any spinner
 * or position helper is used. The public var flags are what the state saver writes out, so
 * loadDataForEditPerson can reapply them without reloading the person.
 */
package org.valnoria.areabook.view.people.person.moreinfo

import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.CountryService
import org.valnoria.areabook.domain.FindingSourceService
import org.valnoria.areabook.domain.HouseholdService
import org.valnoria.areabook.domain.LanguageService
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordAddReferringPersonButtonClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordPersonReferredCheckboxClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordReferringPersonAddedAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordReferringPersonRemoveClickedAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.isDateWithinRecentConvertTime
import org.valnoria.areabook.util.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.people.PersonRouter
import org.valnoria.areabook.view.people.ReferringPersonAddedListener
import org.valnoria.areabook.view.people.findingsource.FindingSourceChangedListener
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.willShowOnProgressRecord
import org.valnoria.areabook.view.util.toLocalizedAgeCategory
import org.valnoria.areabook.view.util.toLocalizedGender
import org.valnoria.areabook.view.util.toResourceString

/**
 * Type spinner index for nonmembers, matching the order of the types list, where the nonmember
 * label comes first.
 */
const val INVESTIGATOR_POSITION = 0

/**
 * Type spinner index for members; isMemberTypeSelected and getStatusByTypePosition compare against
 * the same value 1.
 */
const val MEMBER_POSITION = 1

const val CHURCH_UNIT_DEFAULT_POSITION = 0

class PersonMoreInfoPresenter @Inject constructor(
        private val churchUnitService: ChurchUnitService,
        private val findingSourceService: FindingSourceService,
        private val loadDataViewUtil: LoadDataViewUtil,
        private val personDataLoadService: PersonDataLoadService,
        private val countryService: CountryService,
        internal val languageService: LanguageService,
        private val householdService: HouseholdService,
        private val personService: PersonService,
) : BasePresenter<PersonMoreInfoView>(), FindingSourceChangedListener, ReferringPersonAddedListener {

    private lateinit var personMoreInfoView: PersonMoreInfoView
    private lateinit var personRouter: PersonRouter

    /**
     * Wards and branches left after loadChurchUnits filters by country privacy; the church unit
     * spinner positions index into this list, and reading it before loadChurchUnits has run
     * throws.
     */
    lateinit var filteredChurchUnits: List<ChurchUnit>
    private lateinit var languages: List<Language>

    /**
     * Stays false until the initial load finishes, so isUnitSaveError does not report problems
     * while the view is still being filled.
     */
    internal var enterDataReady = false
    /**
     * Starts true for new people; setupMinimizedMode forces it false whenever the view has a
     * person id.
     */
    var minimizedMode: Boolean = true
    var personLoaded = false
    var personStatus: PersonStatus = PersonStatus.INTERESTED
    var cmisPerson = false
    var cmisHousehold = false
    var hasInvestigatorsInHouseholdOtherThanSelf = false
    var selectedCountryIdFromContactInfo: Long? = null
    var confirmationDate: LocalDate? = null
    var convert = false
    var returningMember = false
    var follower = false
    /**
     * Null until the user flips the progress record switch while it is editable; while null,
     * initialShowOnProgressRecord decides the restored switch state.
     */
    var explicitShowOnProgressRecord: Boolean? = null
    var initialShowOnProgressRecord: Boolean = false
    var personReferredCheckboxChecked = false
    var personReferredCheckboxDisabled = false
    var foundByPersonId: String? = null
    var referralFindingSource: Boolean = false

    /**
     * A member whose confirmation date is inside the recent convert window, e.g. member type
     * selected and a recent date gives true, a nonmember with the same date gives false.
     */
    private val isRecentConvert: Boolean
        get() = isMemberTypeSelected() && confirmationDate.isDateWithinRecentConvertTime()

    internal val disableShowOnProgressRecordSwitch: Boolean
        get() = personService.disableEditOfShowOnProgressRecord(
            returningMember, cmisPerson, isMemberTypeSelected(),
        personStatus, confirmationDate, convert)

    /**
     * The branch order picks the reason message: the recent convert message wins over returning
     * member, then the feature-flagged non-recent-member case, then the two-year fallback. It
     * returns null whenever the switch is editable, which handleShowOnProgressRecordDisabledReason
     * reads as hiding the info header.
     */
    private val disableShowOnProgressRecordReason: String?
        get() {
            val reasonId = when {
                !disableShowOnProgressRecordSwitch -> return null
                isRecentConvert -> R.string.new_members_always_show_on_progress_record
                returningMember -> R.string.returning_members_always_show_on_progress_record
                Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()
                        && isMemberTypeSelected()
                        && !confirmationDate.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective() ->
                    R.string.only_new_members_can_be_added_to_progress_record
                else -> R.string.members_confirmed_in_last_two_years_always_show_on_progress_record
            }
            return reasonId.toResourceString()
        }

    /**
     * Position 0 is the nonmember label and position 1 the member label; the type position helpers
     * depend on this order.
     */
    private val types: List<String>
        get() = listOf(
                R.string.nonmember.toResourceString(),
                R.string.member.toResourceString()
        )

    /**
     * Built in PersonGender.values() order, so a spinner index equals the index used by the gender
     * position helpers.
     */
    private val genders: List<String>
        get() = PersonGender.values().map {
            it.toLocalizedGender(true)
        }

    private val ages: List<String>
        get() = PersonAgeCategory.values().map {
            it.toLocalizedAgeCategory(true)
        }

    /**
     * Reads the live spinner state from the view, so every caller needs setView to have run first.
     */
    private fun isMemberTypeSelected(): Boolean {
        return personMoreInfoView.typePosition == 1
    }

    //views
    fun onViewCreated() {
        // A household id from the router puts the view in household mode; without one, the
        // minimized-or-full decision is made from the person id.
        if (personRouter.getHouseholdId() != null) {
            setupHouseholdMode()
        } else {
            setupMinimizedMode()
        }

        // The load runs behind a delayed loading indicator, and any failure is routed to
        // onErrorFindingPerson, which logs it and shows the loading error.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
                personMoreInfoView,
                { loadData() },
                null,
                { onErrorFindingPerson(it) },
                this
        )

        hideOnlineToggleIfNeeded()
    }

    override fun setView(view: PersonMoreInfoView) {
        personMoreInfoView = view
    }

    /**
     * Registering as the router's referringPersonAddedListener is what makes
     * onReferringPersonAdded fire after the user picks a referring person.
     */
    fun setRouter(personRouter: PersonRouter) {
        this.personRouter = personRouter
        personRouter.referringPersonAddedListener = this
    }

    /**
     * Followers get an empty list. Otherwise the names follow filteredChurchUnits order, and
     * members without other investigators in the household get one extra trailing "other unit"
     * entry. With 3 units, a member gets 4 names, and index 3 maps back to a null unit id in
     * getUnitIdByChurchUnitPosition.
     */
    fun getChurchUnitNames(isMember: Boolean): List<String> {
        if (follower) return emptyList()

        val names = filteredChurchUnits.map { it.orgName!! }.toMutableList()
        if (isMember && !hasInvestigatorsInHouseholdOtherThanSelf)
            names.add(R.string.other_unit.toResourceString())
        return names
    }

    /**
     * Always 0, the first unit in filteredChurchUnits.
     */
    val churchUnitDefaultPosition: Int
        get() {
            return 0
        }

    fun isUnitSaveError(): Boolean {
        return enterDataReady && !hasUnitIfRequired()
    }

    /**
     * Returns localized labels of missing required fields; an empty list means nothing blocks the
     * save. A checked referred checkbox with no chosen referring person counts as missing.
     */
    suspend fun getSaveProblemList(): List<String> {
        val list = ArrayList<String>()
        if (!hasPopulatedFindingSourceIfRequired()) {
            list.add(R.string.finding_source_text.toResourceString())
        }
        if (!hasPreferredLanguageIfRequired()) {
            list.add(R.string.preferred_language_text.toResourceString())
        }
        if (personReferredCheckboxChecked && foundByPersonId == null) {
            list.add(R.string.referring_person.toResourceString())
        }
        return list
    }

    /**
     * Members always pass, as does any language position other than null or 0, because 0 is the
     * blank entry. With no language chosen, the language is required only when the privacy level
     * is RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE, so a null level also passes.
     */
    internal suspend fun hasPreferredLanguageIfRequired(): Boolean {
        if (isMemberTypeSelected()) return true
        if (personMoreInfoView.languageSpinnerPosition != null && personMoreInfoView.languageSpinnerPosition != 0)
            return true

        val privacyLevel = getPrivacyLevel()
        return privacyLevel != PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE
    }

    /**
     * Derives the level from the selected church unit's country. It gives null when no unit
     * position is set, when the position is the trailing "other unit" entry (which maps to a null
     * id), or when the person is online. The unit and its countryId must exist, or the non-null
     * assertions throw.
     */
    internal suspend fun getInferredPrivacyLevel() : PrivacyLevel? {

        val centralSpinnerPosition = personMoreInfoView.churchUnitSpinnerPosition
        val positionChurchUnitId = if (centralSpinnerPosition == null) {
            null
        } else {
            getUnitIdByChurchUnitPosition(centralSpinnerPosition)
        }
        val online = personMoreInfoView.online
        if (positionChurchUnitId == null || online) return null

        val positionUnit = churchUnitService.getChurchUnitById(positionChurchUnitId)!!
        val positionUnitCountryId = positionUnit.countryId!!
        val unitCountry = countryService.getCountryById(positionUnitCountryId)

        return unitCountry?.privacyLevel
    }

    /**
     * Online people and members without an inferred level use the contact-info country. Every
     * other case uses the selected unit's country, even when the contact country differs. Example:
     * an offline nonmember with a FULL_ABP contact country and a unit in a
     * RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE country resolves to
     * RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE, and with no unit it resolves to null.
     */
    internal suspend fun getPrivacyLevel() : PrivacyLevel? {
        val countryId = selectedCountryIdFromContactInfo
        val simplePrivacyLevel = if (countryId == null) null
        else countryService.getCountryById(countryId)?.privacyLevel

        if (personMoreInfoView.online) {
            return simplePrivacyLevel
        }

        val positionStatus = getStatusByTypePosition(personMoreInfoView.typePosition)
        if (positionStatus.isMember() && getInferredPrivacyLevel() == null) {
            return simplePrivacyLevel
        }

        if (personMoreInfoView.online) return null
        return if (getInferredPrivacyLevel() == null) null
        else getInferredPrivacyLevel()
    }

    private fun setupHouseholdMode() {
        personMoreInfoView.enterHouseholdMode()
    }

    /**
     * An existing person always leaves minimized mode, overriding any value set through
     * onMinimizedModeChanged.
     */
    private fun setupMinimizedMode() {
        if (personMoreInfoView.personId != null) {
            minimizedMode = false
        }

        if (minimizedMode) {
            personMoreInfoView.enterMinimizedMode()
        } else {
            personMoreInfoView.leaveMinimizedMode()
        }
    }

    private fun hideOnlineToggleIfNeeded() {
        // Don't allow the person to select whether this should be an online person or not
        if (personMoreInfoView.personId != null) {
            personMoreInfoView.hideOnlineSelector()
        }
    }

    /**
     * Languages and church units must be loaded before the Main block, because loadSpinners and
     * getPositionFromLanguageId read them. enterDataReady is set only after type setup has been
     * queued.
     */
    internal suspend fun loadData() {
        languages = languageService.getSortedSelectableLanguages()
        val personId = personMoreInfoView.personId
        loadChurchUnits()

        withContext(Dispatchers.Main) {
            if (personId != null) {
                loadDataForEditPerson(personId)
            } else {
                loadDataForCreatePerson()
            }
            setupType(false)
            handlePreferredLanguageVisibility()
            enterDataReady = true
        }
    }

    /**
     * The first call loads the person from storage and returns, since loadPersonInfo does its own
     * binding. Later calls, for example after state restore with personLoaded already true,
     * reapply hiding and spinners from the saved flags without reloading. Only the first matching
     * hide rule applies, so a CMIS person who is also a follower gets only the CMIS hiding.
     */
    internal suspend fun loadDataForEditPerson(personId: String) {
        if (!personLoaded) {
            loadPersonInfo(personId)
            return
        }

        when {
            cmisPerson -> hideFieldsForCmisPerson()
            cmisHousehold -> hideFieldsForCmisHousehold()
            isRecentConvert -> hideFieldsForRecentConvert()
            follower -> hideFieldsForFollower()
        }

        handleBackgroundInfoVisibility()
        handleCampaignIdVisibility()

        val isMemberTypeSelected = isMemberTypeSelected()
        loadSpinners(isMemberTypeSelected)
        setupFindingSource(isMemberTypeSelected())
        handleReferringPerson()
    }
    
    /**
     * Reapplies the saved disabled state of the checkbox and the referring person layout
     * visibility; this also posts the checkbox analytics event.
     */
    private fun handleReferringPerson() {
        if (personReferredCheckboxChecked) {
            if (personReferredCheckboxDisabled) {
                personMoreInfoView.disablePersonReferredCheckbox()
            }
        }
        onPersonReferredCheckboxChanged(personReferredCheckboxChecked)
    }

    /**
     * When there is no household, or the household was already applied, the method uses defaults
     * and then the default preferred language if one exists. Otherwise it loads the household
     * once, takes its country for privacy decisions, binds it with the nonmember status of
     * position 0, applies the router's preferred language and returns early, so the default
     * language is not applied in that case.
     */
    internal suspend fun loadDataForCreatePerson() {
        if (personRouter.getHouseholdId() == null || personLoaded) {
            personMoreInfoView.setDefaultTypeIfNotAlreadySelected()
            personMoreInfoView.setDefaultChurchUnitIfNotAlreadySelected()

            loadSpinners(isMemberTypeSelected())
            setupFindingSource(isMemberTypeSelected())
        } else {
            val loadedHousehold = withContext(Dispatchers.Default) {
                householdService.findHouseholdById(personRouter.getHouseholdId()!!)
            }
            selectedCountryIdFromContactInfo = loadedHousehold.countryId

            personMoreInfoView.setDefaultTypeIfNotAlreadySelected()
            personMoreInfoView.setDefaultChurchUnitIfNotAlreadySelected()
            loadSpinners(false)

            personMoreInfoView.bindHousehold(loadedHousehold, getStatusByTypePosition(0))

            onlineToggled(loadedHousehold.isOnline())
            handleBackgroundInfoVisibility()
            handleCampaignIdVisibility()
            personMoreInfoView.setLanguageSelection(getPositionFromLanguageId(personRouter.getPreferredLanguageId()))

            personLoaded = true
            return
        }

        if (languageService.getDefaultPreferredLanguageId() != null)
            personMoreInfoView.setLanguageSelection(getPositionFromLanguageId(languageService.getDefaultPreferredLanguageId()))

        handleBackgroundInfoVisibility()
        handleCampaignIdVisibility()
    }


    /**
     * Runs on Dispatchers.Default. A unit whose country lookup returns null is kept, since null is
     * not PROHIBITED, while a unit with a null countryId throws.
     */
    internal suspend fun loadChurchUnits() {
        filteredChurchUnits = withContext(Dispatchers.Default) {
            churchUnitService.getAllWardsAndBranchesUnitsCached().filter { unit ->
                val unitPrivacyLevel = countryService.getCountryById(unit.countryId!!)?.privacyLevel
                unitPrivacyLevel != PrivacyLevel.PROHIBITED
            }
        }
    }

    /**
     * Only nonmembers with a real source (not NONE_ID) reload it, which refreshes the displayed
     * name and the referral flag.
     */
    internal suspend fun setupFindingSource(isMember: Boolean) {
        if (!isMember) {
            if (personMoreInfoView.selectedFindingSourceId != FindingSourceService.NONE_ID) {
                setFindingSource(personMoreInfoView.selectedFindingSourceId)
            }
        }
    }

    /**
     * A failed load or a person without a loaded household throws through the non-null assertions
     * and reaches the loader's error callback. cmisPerson and the other status fields are assigned
     * before disableShowOnProgressRecordSwitch is read, because that property depends on them.
     */
    internal suspend fun loadPersonInfo(personId: String) {
        val person = withContext(Dispatchers.Default) {
            personDataLoadService.createPersonLoadBuilder(personId)
                    .withHousehold()
                    .withHouseholdPeople()
                    .withUnit()
                    .withFoundByPerson()
                    .load()!!
        }

        foundByPersonId = person.foundByPersonId
        selectedCountryIdFromContactInfo = person.loadedHousehold?.countryId
        // True when any other person in the same household is an investigator; this blocks the
        // "other unit" entry and affects unit requirements.
        hasInvestigatorsInHouseholdOtherThanSelf = person.loadedHousehold!!.loadedPeople!!.any { it.id != person.id && it.isInvestigator() }
        personStatus = person.status
        confirmationDate = person.confirmationDate
        convert = person.isConvert
        returningMember = person.isReturningMember
        initialShowOnProgressRecord = person.willShowOnProgressRecord

        loadSpinners(person.isMember())

        setFindingSource(person.findingSourceId ?: FindingSourceService.NONE_ID)
        setupFindingSource(person.isMember())

        personMoreInfoView.bindPerson(person)
        personMoreInfoView.bindHousehold(person.loadedHousehold!!, person.status)

        cmisPerson = person.isCmis()
        // Every hiding step above the name-based spinner setup reads these flags, so their order
        // relative to loadSpinners affects which unit names are offered.
        cmisHousehold = person.loadedIsInCmisHousehold!!
        follower = !person.isPrimarySteward()

        if (disableShowOnProgressRecordSwitch) {
            personMoreInfoView.disableShowOnProgressRecordSwitch()
        } else {
            personMoreInfoView.enableShowOnProgressRecordSwitch()
        }

        handleShowOnProgressRecordDisabledReason()

        when {
            cmisPerson -> hideFieldsForCmisPerson()
            cmisHousehold -> hideFieldsForCmisHousehold()
            isRecentConvert -> hideFieldsForRecentConvert()
            else -> onlineToggled(person.loadedHousehold!!.isOnline())
        }

        if (person.isReturningMember) {
            personMoreInfoView.setReturningMemberSwitchOn()
        }

        handleBackgroundInfoVisibility()
        handleCampaignIdVisibility()

        // We shouldn't be able to edit the foundByPerson for existing people
        person.loadedFoundByPerson?.let {
            handleFoundByPerson(it)
            personMoreInfoView.checkPersonReferredCheckbox()
            onPersonReferredCheckboxChanged(true)
            personMoreInfoView.disablePersonReferredCheckbox()
            // Stored so handleReferringPerson can keep the checkbox disabled after a restore.
            personReferredCheckboxDisabled = true
        }

        personLoaded = true
    }

    /**
     * Shows the person as a chip in place of the header and add button;
     * onReferringPersonChipRemoved reverses these three steps.
     */
    private fun handleFoundByPerson(foundByPerson: Person) {
        personMoreInfoView.bindReferredByPerson(foundByPerson)
        personMoreInfoView.showReferringPersonLabelAndChipLayout()
        personMoreInfoView.hideReferringPersonInfoHeader()
        personMoreInfoView.hideReferringPersonAddButton()
    }

    private fun toggleReturningMembersSwitch() {
        if (Feature.RETURNING_MEMBERS.isEnabled() && isMemberTypeSelected())
            personMoreInfoView.showReturningMembersSwitch()
        else
            personMoreInfoView.hideReturningMembersSwitch()
    }

    /**
     * CMIS people have type, online state, unit, age, gender, language and background info all
     * hidden.
     */
    private fun hideFieldsForCmisPerson() {
        personMoreInfoView.hideType()
        personMoreInfoView.hideOnlineSelector()
        personMoreInfoView.hideChurchUnitSpinner()
        personMoreInfoView.hideAge()
        personMoreInfoView.hideGender()
        personMoreInfoView.hideLanguage()
        personMoreInfoView.hideBackgroundInfo()
    }

    private fun hideFieldsForFollower() {
        personMoreInfoView.hideChurchUnitSpinner()
    }

    /**
     * Hiding the type keeps a recent convert on the member type; followers also lose the unit
     * spinner.
     */
    private fun hideFieldsForRecentConvert() {
        personMoreInfoView.hideType()

        if (follower) {
            hideFieldsForFollower()
        }
    }

    private fun hideFieldsForCmisHousehold() {
        personMoreInfoView.hideOnlineSelector()
        personMoreInfoView.hideChurchUnitSpinner()
    }

    /**
     * Unit names are computed on Dispatchers.Default. The language list gets a blank first entry,
     * so every language sits at its list index plus one.
     */
    internal suspend fun loadSpinners(isMember: Boolean) {
        val churchUnitNames = withContext(Dispatchers.Default) {
            getChurchUnitNames(isMember)
        }
        // Position 0 stands for no selected language
        val languageNames = withContext(Dispatchers.Default) {
            listOf("") + languages.map { it.langName.orEmpty() }
        }

        personMoreInfoView.populatePersonTypeSpinner(types)
        personMoreInfoView.populateAgeSpinner(ages)
        personMoreInfoView.populateGenderSpinner(genders)
        personMoreInfoView.populateLanguageSpinner(languageNames)
        personMoreInfoView.populateChurchUnitSpinner(churchUnitNames)
    }

    override fun onFindingSourceChanged(findingSource: FindingSource) {
        personMoreInfoView.selectedFindingSourceId = findingSource.id

        // 3141 is the id used when no finding source has been chosen
        if (findingSource.id == FindingSourceService.NONE_ID) {
            personMoreInfoView.removeFindingSourceValue()
        } else {
            personMoreInfoView.showFindingSourceValue(findingSource.name!!)
        }
        // Stored for state saving, and updated on every source change including NONE_ID.
        referralFindingSource = findingSource.isReferralSource
    }

    fun typeChanged() {
        setupType(true)
    }

    /**
     * Unit names are built asynchronously, then the sections are switched by type. changed is true
     * only for user-driven type changes, and only then is the progress record switch forced on and
     * disabled for members, or re-enabled for nonmembers. On the nonmember branch a selected
     * source is reloaded so its name shows again.
     */
    internal fun setupType(changed: Boolean) {
        doAsync {
            getChurchUnitNames(isMemberTypeSelected())
        }.onSuccess { churchUnitNames ->
            personMoreInfoView.changeChurchUnits(churchUnitNames)
            if (isMemberTypeSelected()) {
                personMoreInfoView.hideFindingSourceSection()
                personMoreInfoView.hideCreationDetailsSection()
                if (changed) {
                    if (disableShowOnProgressRecordSwitch) {
                        personMoreInfoView.setShowOnProgressRecordSwitchOn()
                        personMoreInfoView.disableShowOnProgressRecordSwitch()
                    }
                }
            } else {
                if (!minimizedMode) personMoreInfoView.showCreationDetailsSection()
                personMoreInfoView.showFindingSourceSection()
                if (hasPopulatedFindingSourceIfRequired()) {
                    updateFindingSource()
                }
                if (changed) {
                    personMoreInfoView.enableShowOnProgressRecordSwitch()
                }
            }

            handleShowOnProgressRecordDisabledReason()
            toggleReturningMembersSwitch()
        }.onError {
            Logs.e("Error on type changed", it)
            personMoreInfoView.showCompleteActionError()
        }
    }

    fun returningMemberYes() {
    }

    /**
     * Reloads the source currently selected in the view and reapplies it through
     * onFindingSourceChanged.
     */
    private fun updateFindingSource() {
        doAsync {
            findingSourceService.getFindingSourceById(personMoreInfoView.selectedFindingSourceId)
        }.onSuccess { source ->
            onFindingSourceChanged(source)
        }.onError {
            Logs.e("Error updating finding source")
            personMoreInfoView.showLoadingError()
        }
    }

    fun onlineToggled(checked: Boolean) {
        // Hide the churchUnit chooser if the person is online, in a household or a follower
        if (checked || personRouter.getHouseholdId() != null || follower) {
            personMoreInfoView.hideChurchUnitSpinner()
        } else {
            personMoreInfoView.showChurchUnitSpinner()
        }
    }

    /**
     * Members map to 1 and every other status maps to 0.
     */
    fun getTypePositionByStatus(status: PersonStatus): Int {
        return if (status.isMember()) 1 else 0
    }

    /**
     * Any position other than 1 becomes INTERESTED, so other nonmember statuses are not recovered
     * from the spinner.
     */
    fun getStatusByTypePosition(position: Int): PersonStatus {
        return if (position == 1) PersonStatus.MEMBER else PersonStatus.INTERESTED
    }

    /**
     * A known unit id gives its index, or 0 if the unit was filtered out. With no unit, a
     * non-investigator without other investigators gets filteredChurchUnits.size, the "other unit"
     * entry. Example: 3 units and a member with no unit gives 3.
     */
    fun getChurchUnitPositionByUnitIdAndPersonStatus(unitId: Long?, status: PersonStatus): Int {
        return when {
            unitId != null -> {
                for (i in filteredChurchUnits.indices) {
                    if (filteredChurchUnits[i].id == unitId) return i
                }
                0
            }
            !status.isInvestigator() && !hasInvestigatorsInHouseholdOtherThanSelf -> filteredChurchUnits.size
            else -> 0
        }
    }

    /**
     * Inverse of the unit position lookup: any index at or past the list end, such as the "other
     * unit" entry, gives null, while a negative index throws.
     */
    fun getUnitIdByChurchUnitPosition(position: Int): Long? {
        return if (position >= filteredChurchUnits.size) null else filteredChurchUnits[position].id
    }

    /**
     * The loop always finds the value, since values() holds every constant, so the result is the
     * index used to build genders.
     */
    fun getGenderPositionByGenderCategory(gender: PersonGender): Int {
        val categories = PersonGender.values()
        for (i in categories.indices) {
            if (categories[i] == gender) {
                return i
            }
        }
        return -1
    }

    /**
     * Positions outside the enum range throw.
     */
    fun getGenderCategoryByGenderPosition(position: Int): PersonGender {
        return PersonGender.values()[position]
    }

    fun getAgePositionByAgeCategory(ageCategory: PersonAgeCategory): Int {
        val categories = PersonAgeCategory.values()
        for (i in categories.indices) {
            if (categories[i] == ageCategory) {
                return i
            }
        }
        return -1
    }

    /**
     * Positions outside the enum range throw.
     */
    fun getAgeCategoryByAgePosition(position: Int): PersonAgeCategory {
        return PersonAgeCategory.values()[position]
    }

    /**
     * indexOfFirst gives -1 for a null or unknown id, which becomes 0, the blank entry. Example:
     * languages [A(5), B(9)] and id 9 gives index 1, so position 2.
     */
    fun getPositionFromLanguageId(languageId: Long?): Int {
        val index = languages.indexOfFirst { languageId != null && it.id == languageId }
        return index + 1
    }

    /**
     * Inverse of getPositionFromLanguageId: 0 gives null and 2 gives languages[1].id; positions
     * past the list end throw.
     */
    fun getLanguageIdFromPosition(position: Int): Long? {
        return if (position == 0) null else languages[position - 1].id
    }

    fun onFindingSourceClicked() {
        personMoreInfoView.showFindingSourceDialog()
    }

    /**
     * Members never carry a finding source, so the selection is dropped when the member type is
     * chosen.
     */
    fun getFindingSourceId(selectedFindingSourceId: Long?): Long? {
        return if (isMemberTypeSelected())
            null
        else
            selectedFindingSourceId
    }

    internal suspend fun setFindingSource(findingSourceId: Long) {
        val source = withContext(Dispatchers.Default) {
            findingSourceService.getFindingSourceById(findingSourceId)
        }
        onFindingSourceChanged(source)
    }

    //private helpers
    private fun hasUnitIfRequired(): Boolean {
        // Passes when a member can use the "other unit" entry, when any unit is available, or when
        // the person is online. It does not check which unit is selected.
        return ((isMemberTypeSelected() && !hasInvestigatorsInHouseholdOtherThanSelf)
                || filteredChurchUnits.isNotEmpty()
                || personMoreInfoView.online)
    }

    private fun hasPopulatedFindingSourceIfRequired(): Boolean {
        return (personMoreInfoView.selectedFindingSourceId != FindingSourceService.NONE_ID
                || isMemberTypeSelected())
    }

    private fun onErrorFindingPerson(e: Throwable) {
        Logs.e("Error finding person " + personMoreInfoView.personId, e)
        personMoreInfoView.showLoadingError()
    }

    /**
     * setupMinimizedMode may immediately undo this for an existing person.
     */
    fun onMinimizedModeChanged(isMinimizedMode: Boolean) {
        minimizedMode = isMinimizedMode
        setupMinimizedMode()
    }

    /**
     * Only background info and campaign id are re-evaluated here; preferred language visibility is
     * left as it was.
     */
    fun onCountryChanged(newCountryId: Long?) {
        selectedCountryIdFromContactInfo = newCountryId
        handleBackgroundInfoVisibility()
        handleCampaignIdVisibility()
    }

    /**
     * The campaign id shows only at FULL_ABP with the feature on; otherwise it is hidden and its
     * value cleared.
     */
    private fun handleCampaignIdVisibility() {
        doAsync {
            getPrivacyLevel()
        }.onSuccess { privacyLevel ->
            when {
                privacyLevel == PrivacyLevel.FULL_ABP && Feature.MISSION_CAMPAIGN_ID.isEnabled() -> personMoreInfoView.showCampaignId()
                else -> {
                    personMoreInfoView.hideCampaignId()
                    personMoreInfoView.clearCampaignId()
                }
            }
        }.onError {
            Logs.e("Error handling campaign visibility change", it)
            personMoreInfoView.showCompleteActionError()
        }
    }

    /**
     * At FULL_ABP, background info shows unless the person is CMIS, and campaign id is left to
     * handleCampaignIdVisibility. Any other level, including null, hides and clears both fields.
     */
    private fun handleBackgroundInfoVisibility() {
        doAsync {
            getPrivacyLevel()
        }.onSuccess { privacyLevel ->
            when (privacyLevel) {
                PrivacyLevel.FULL_ABP -> {
                    if (!cmisPerson) {
                        personMoreInfoView.showBackgroundInfo()
                    }
                }
                else -> {
                    personMoreInfoView.hideBackgroundInfo()
                    personMoreInfoView.hideCampaignId()
                    personMoreInfoView.clearCampaignId()
                    personMoreInfoView.clearBackgroundInfo()
                }
            }
        }.onError {
            Logs.e("Error on handling background info visibility", it)
            personMoreInfoView.showCompleteActionError()
        }
    }

    /**
     * The preferred language shows whenever the field is required
     * (RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) or the screen is not minimized.
     */
    internal fun handlePreferredLanguageVisibility() {
        doAsync {
            getPrivacyLevel()
        }.onSuccess { privacyLevel ->
            if (privacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE || !minimizedMode) {
                personMoreInfoView.showPreferredLanguage()
            } else {
                personMoreInfoView.hidePreferredLanguage()
            }
        }.onError {
            Logs.e("Error on handling preferred language visibility", it)
            personMoreInfoView.showCompleteActionError()
        }
    }

    /**
     * The unit feeds the inferred privacy level, so all three privacy-dependent fields are
     * re-evaluated.
     */
    fun onUnitChanged() {
        handleBackgroundInfoVisibility()
        handleCampaignIdVisibility()
        handlePreferredLanguageVisibility()
    }

    /**
     * Turning the switch on forces the progress record switch on and locks it. Turning it off goes
     * through the same path as answering no to the confirmation.
     */
    fun onReturningMemberSwitchChanged(isChecked: Boolean) {
        returningMember = isChecked

        if (isChecked) {
            personMoreInfoView.showReturningMemberConfirmation()
            personMoreInfoView.setShowOnProgressRecordSwitchOn()
            personMoreInfoView.disableShowOnProgressRecordSwitch()
            handleShowOnProgressRecordDisabledReason()
        } else {
            onReturningMemberTurnedOff()
        }
    }

    /**
     * Programmatic changes made while the switch is disabled are not recorded as the user's
     * choice.
     */
    fun onShowOnProgressRecordSwitchChanged(isChecked: Boolean) {
        if (!disableShowOnProgressRecordSwitch) {
            explicitShowOnProgressRecord = isChecked
        }

        handleShowOnProgressRecordDisabledReason()
    }

    fun returningMemberNo() {
        personMoreInfoView.setReturningMemberSwitchOff()
        onReturningMemberTurnedOff()
    }

    /**
     * The flag is cleared first because disableShowOnProgressRecordSwitch reads returningMember.
     */
    private fun onReturningMemberTurnedOff() {
        returningMember = false
        if (!disableShowOnProgressRecordSwitch) {
            personMoreInfoView.enableShowOnProgressRecordSwitch()
        }

        // Restores the off state from the user's last explicit choice, or the loaded value if
        // there was none. Example: explicit null and initial false turns the switch off, while
        // explicit true leaves it on.
        if (if (explicitShowOnProgressRecord != null) !explicitShowOnProgressRecord!! else !initialShowOnProgressRecord) {
            personMoreInfoView.setShowOnProgressRecordSwitchOff()
        }

        handleShowOnProgressRecordDisabledReason()
    }

    /**
     * The stored state feeds getSaveProblemList. The analytics event is posted on every call,
     * including the programmatic ones from loading.
     */
    fun onPersonReferredCheckboxChanged(isChecked: Boolean) {
        personReferredCheckboxChecked = isChecked

        Analytics.postEvent(TeachingRecordPersonReferredCheckboxClickedAnalyticEvent(isChecked))

        if (isChecked) {
            personMoreInfoView.showReferringPersonInfoLayout()
        } else {
            personMoreInfoView.hideReferringPersonInfoLayout()
        }
    }

    internal fun handleShowOnProgressRecordDisabledReason() {
        val reason = disableShowOnProgressRecordReason
        if (reason == null) {
            personMoreInfoView.hideShowOnProgressRecordInfoHeader()
        } else {
            personMoreInfoView.bindShowOnProgressRecordDisabledReason(reason)
            personMoreInfoView.showShowOnProgressRecordInfoHeader()
        }
    }

    /**
     * When editing, the person's own id is passed in the list; when creating, the list is empty.
     */
    fun onReferringPersonAddButtonClicked() {
        Analytics.postEvent(TeachingRecordAddReferringPersonButtonClickedAnalyticEvent())

        val personId = personMoreInfoView.personId
        val existingPersonIds: List<String> = if (personId != null) listOf(personId) else listOf()

        personRouter.moveToAddReferringPerson(existingPersonIds)
    }

    /**
     * With foundByPersonId cleared, a still-checked checkbox makes getSaveProblemList report the
     * referring person as missing.
     */
    fun onReferringPersonChipRemoved() {
        Analytics.postEvent(TeachingRecordReferringPersonRemoveClickedAnalyticEvent())

        foundByPersonId = null
        personMoreInfoView.hideReferringPersonLabelAndChipLayout()
        personMoreInfoView.showReferringPersonInfoHeader()
        personMoreInfoView.showReferringPersonAddButton()
    }

    /**
     * The id is stored only after the person loads successfully; on failure the previous value
     * stays.
     */
    override fun onReferringPersonAdded(personId: String) {
        doAsync {
            personDataLoadService.createPersonLoadBuilder(personId).load()!!
        }.onSuccess { foundByPerson ->
            Analytics.postEvent(TeachingRecordReferringPersonAddedAnalyticEvent(foundByPerson))

            foundByPersonId = personId

            handleFoundByPerson(foundByPerson)
        }.onError {
            Logs.e("Error loading added referring person", it)
            personMoreInfoView.showCompleteActionError()
        }
    }
}
