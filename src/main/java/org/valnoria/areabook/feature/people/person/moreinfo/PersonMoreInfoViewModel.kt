/*
 * Holds the editable extra details of a person being added or edited, and builds a MoreInfo from
 * them for saving. Each input is a flow taken from stateSaver under a string key. Derived flows
 * (effective church unit, its country, privacy level, teaching areas and progress-record switches)
 * recompute through combine and mapLatest, with lookups run on Dispatchers.IO. On creation,
 * loadData fills the flows once: from the household for an add route, then the interaction's
 * finding source, then the stored person for an edit route. After that the on... methods change
 * the flows, and moreInfo and saveProblemList read their current values when asked.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.MoreInfo
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.FindingSourceService
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonMoreInfoRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.person.getDisableSwitchReason
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.analytics.referringperson.TeachingRecordAddReferringPersonButtonTappedAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.referringperson.TeachingRecordPersonReferredCheckboxAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.referringperson.TeachingRecordReferringPersonAddedAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.referringperson.TeachingRecordReferringPersonRemoveTappedAnalyticEvent

const val BackgroundInfoMaxBytes = 1000


/**
 * The route in savedStateHandle sets the mode: EditPersonMoreInfoRoute supplies personId, and
 * AddPersonRoute supplies household, interaction, online and language presets. Fields tied to the
 * absent route type stay null. churchUnitService is used only to build churchUnitsFlow, so it
 * isn't kept as a field.
 */
class PersonMoreInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val findingSourceService: FindingSourceService,
    churchUnitService: ChurchUnitService,
    private val personDataLoadService: PersonDataLoadService,
    private val countryService: CountryService,
    private val languageService: LanguageService,
    private val householdDataLoadService: HouseholdDataLoadService,
    private val personService: PersonService,
    private val missionService: MissionService,
    private val userService: UserService,
) : AppViewModel() {

    /**
     * These are fed by the collectors that init launches on Dispatchers.Default, so they run off
     * the main thread. Each callback is read at every emission, so one set later receives only
     * later values.
     */
    var onChurchUnitChanged: ((ChurchUnit?) -> Unit)? = null
    var onOnlineChanged: ((Boolean) -> Unit)? = null
    var onPersonStatusChanged: ((PersonStatus) -> Unit)? = null

    private val stateSaver = StateSaver(savedStateHandle)

    private val editPersonMoreInfoRoute: EditPersonMoreInfoRoute? = savedStateHandle.getNavRoute() as? EditPersonMoreInfoRoute
    /**
     * Non-null only for an edit route. loadPerson and teachingAreasFlow do nothing without it, and
     * teachingAreasFlow reads it without reacting to later changes.
     */
    var personId: String? = editPersonMoreInfoRoute?.personId

    private val addPersonRoute: AddPersonRoute? = savedStateHandle.getNavRoute() as? AddPersonRoute
    val householdId = addPersonRoute?.householdId
    private val interactionId = addPersonRoute?.interactionId
    val selectedTypeMemberOnly = addPersonRoute?.selectedTypeMemberOnly

    /**
     * loadData returns at once when this is true, and it becomes true only after the loading block
     * completes without throwing.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "moreInfoDataLoaded", false)
    val cmisPersonFlow = stateSaver.getAutoSaveFlow(viewModelScope, "moreInfoCmisPerson", false)
    val nonMemberOfRecordFlow = stateSaver.getAutoSaveFlow(viewModelScope, "nonMemberOfRecord", false)
    val cmisHouseholdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "moreInfoCmisHousehold", false)
    val notPrimaryStewardFlow = stateSaver.getAutoSaveFlow(viewModelScope, "notPrimarySteward", false)

    /**
     * Read under "onlinePerson", falling back to the add route's flag and then false. It only
     * seeds onlineHouseholdFlow's first value.
     */
    private val initialOnlinePerson: Boolean by SavedStateHandleProperty(savedStateHandle, "onlinePerson", addPersonRoute?.onlinePerson ?: false)
    private val facebookAdId = addPersonRoute?.facebookAdId
    val onlineHouseholdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "moreInfoOnlineHousehold", initialOnlinePerson)
    /**
     * Set to true only by loadPerson, for an offline household.
     */
    var hideOnlineToggleFlow = stateSaver.getAutoSaveFlow(viewModelScope, "hideOnlineToggleFlow", false)

    /**
     * The key is null, so the value is stored under the property name. It stays null for a person
     * who was never loaded, and moreInfo then sends the current status.
     */
    private var originalPersonStatus: PersonStatus? by SavedStateHandleProperty<PersonStatus?>(savedStateHandle, null, null)

    private val requestedMemberStatus: PersonStatus?
        get() = if (selectedTypeMemberOnly == true) PersonStatus.MEMBER else null
    /**
     * Starts at MEMBER when the add route asks for members only, otherwise INTERESTED. loadPerson
     * and onPersonTypeSelected overwrite it.
     */
    val personStatusFlow = stateSaver.getAutoSaveFlow(viewModelScope, "moreInfoPersonStatus", requestedMemberStatus ?: PersonStatus.INTERESTED)

    val personAreaIdFlow = stateSaver.getAutoSaveFlow<Long?>(viewModelScope, "personAreaId", null)

    /**
     * The default carries only the None id, which saveProblemList treats as no finding source
     * chosen.
     */
    val selectedFindingSourceFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedFindingSource", FindingSource().apply { id = FindingSourceType.None.getFindingSourceId() })
    val findingSourceMapFlow = findingSourceService.getFindingSourcesGroupedByParentIdFlow().stateInDefault(viewModelScope, null)

    private val selectedCountryFlow = stateSaver.getAutoSaveFlow<Country?>(viewModelScope, "moreInfoSelectedCountry", null)

    /**
     * The unit list on offer. If the user's area has access to PROHIBITED data, every unit passes;
     * otherwise units in a PROHIBITED country are dropped. With no user area, the filter applies.
     * A unit whose country isn't found is kept, and a unit with no countryId throws at the !!
     * step. The value stays null until the first list arrives, and handleNoUnits waits for that.
     */
    val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()
        .mapLatest { units ->
            val userHasProhibitedAccess = userService.prosAreaId?.let { missionService.hasAccessToPrivacyLevel(it, PrivacyLevel.PROHIBITED) } ?: false
            if (userHasProhibitedAccess) {
                units
            } else {
                units.filter { unit ->
                    val unitCountry = countryService.getCountryById(unit.countryId!!)
                    val prohibitedCountry = unitCountry?.privacyLevel == PrivacyLevel.PROHIBITED
                    !prohibitedCountry
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private val otherUnitSelectedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "otherUnitSelected", false)
    private val selectedChurchUnitFlow = stateSaver.getAutoSaveFlow<ChurchUnit?>(viewModelScope, "moreInfoSelectedChurchUnit", null)

    /**
     * The unit in effect: null when the household is online or the other-unit option is on,
     * otherwise the selected unit. The list's value is ignored and is combined only so the result
     * recomputes when the list changes. Example: online true with a selected unit gives null.
     */
    val churchUnitFlow = combine(churchUnitsFlow, onlineHouseholdFlow, selectedChurchUnitFlow, otherUnitSelectedFlow) { _, online, selectedChurchUnit, otherUnitSelected ->
        if (online || otherUnitSelected) null else selectedChurchUnit
    }
        .stateInDefault(viewModelScope, null)

    /**
     * Null when there is no unit, the unit has no countryId, or the lookup finds nothing.
     */
    private val churchUnitCountryFlow = churchUnitFlow.mapLatest { unit -> unit?.countryId?.let { countryService.getCountryById(it) } }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * The effective unit's country wins over the hand-picked country, and the online flag only
     * triggers a recompute. Example: going online makes churchUnitFlow null, so the level follows
     * selectedCountryFlow. The value is null when neither country is known.
     */
    val privacyLevelFlow = combine(onlineHouseholdFlow, selectedCountryFlow, churchUnitCountryFlow) { _, selectedCountry, churchUnitCountry ->
        (churchUnitCountry ?: selectedCountry)?.privacyLevel
    }
        .stateInDefault(viewModelScope, null)
    val prohibitedFieldsByPrivacyLevelFlow = privacyLevelFlow.mapLatest { it == PrivacyLevel.PROHIBITED }.stateInDefault(viewModelScope, false)

    val foundByPersonIdFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "foundByPersonId", null)
    /**
     * Null when no id is set or the lookup returns null.
     */
    val foundByPersonFlow = foundByPersonIdFlow.mapLatest { foundByPersonId -> foundByPersonId?.let { personService.getPersonById(it) } }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Gives null for a new person (no personId), for no effective unit, or for someone who is not
     * primary steward. It also gives null when the person is a member of record with a status
     * other than RECENT_CONVERT.
     */
    val teachingAreasFlow = combine(personAreaIdFlow, personStatusFlow, churchUnitFlow, nonMemberOfRecordFlow, notPrimaryStewardFlow) { personAreaId, personStatus, churchUnit, nonMemberOfRecord, notPrimarySteward ->
        if (personId == null || churchUnit == null || notPrimarySteward) {
            return@combine null
        }

        // Uses the unit's areas when there are any. Otherwise it returns the user's area and the
        // person's area, but only when their ids differ and both load. Example: user area 5,
        // person area 9 and a unit with no areas give [area 5, area 9]; a null person area gives
        // null.
        if (nonMemberOfRecord || personStatus == PersonStatus.RECENT_CONVERT) {
            // Areas belonging to the selected church unit
            val tappedWard = missionService.getAreasByOrgId(churchUnit.id)

            if (tappedWard.isEmpty().not()) {
                tappedWard
            } else {
                val userAreaId = userService.prosAreaId

                if (userAreaId != null && personAreaId != userAreaId) {
                    val userArea = missionService.getAreaByProsAreaId(userAreaId)
                    val personArea = personAreaId?.let { missionService.getAreaByProsAreaId(it) }

                    if (userArea != null && personArea != null) {
                        listOf(userArea, personArea)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)


    val personReferredCheckedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personReferred", false)
    /**
     * Set to true only by loadPerson, when the stored person already has a referrer; nothing here
     * clears it.
     */
    val personReferredCheckboxDisabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personReferredCheckboxDisabled", false)
    val adCampaignIdFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "adCampaignId", null)

    private val convertFlow = stateSaver.getAutoSaveFlow(viewModelScope, "convert", false)
    private val confirmationDateFlow = stateSaver.getAutoSaveFlow<LocalDate?>(viewModelScope, "confirmationDate", null)
    val showOnProgressRecordSwitchFlow = stateSaver.getAutoSaveFlow(viewModelScope, "showOnProgressRecord", false)
    /**
     * Returns the switch value alone; status, confirmation date and convert flag are combined only
     * to trigger a recompute.
     */
    val showOnProgressRecordFlow = combine(showOnProgressRecordSwitchFlow, personStatusFlow, confirmationDateFlow, convertFlow) { showOnProgressRecord, _, _, _ ->
        showOnProgressRecord
    }
        .stateInDefault(viewModelScope, false)
    val backgroundInformationFlow = stateSaver.getAutoSaveFlow(viewModelScope, "backgroundInfo", "")

    val disableShowOnProgressRecordSwitchFlow = combine(personStatusFlow, cmisPersonFlow) { status, cmisPerson ->
        personService.disableEditOfShowOnProgressRecord(cmisPerson, status)
    }.stateInDefault(viewModelScope, false)

    /**
     * Uses the same personService rule as the flow above, plus status and confirmation date, to
     * pick the reason text.
     */
    val disableShowOnProgressRecordReasonFlow = combine(personStatusFlow, cmisPersonFlow, confirmationDateFlow) { status, cmisPerson, confirmationDate ->
        getDisableSwitchReason(personService.disableEditOfShowOnProgressRecord(cmisPerson, status), status, confirmationDate)
    }.stateInDefault(viewModelScope, null)

    val ages = PersonAgeCategory.entries
    val selectedAgeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedAge", PersonAgeCategory.NOT_RECORDED)
    val genders = PersonGender.entries
    val selectedGenderFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedGender", PersonGender.NOT_RECORDED)
    val languagesFlow = languageService.getSortedSelectableLanguagesFlow()
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    /**
     * Applied by loadData ahead of the service default; loadPerson overwrites it for an edited
     * person.
     */
    private val initialPreferredLanguageId = addPersonRoute?.preferredLanguageId
    val selectedPreferredLanguageIdFlow = stateSaver.getAutoSaveFlow<Long?>(viewModelScope, "preferredLanguage", null)

    /**
     * True only for RECENT_CONVERT; the confirmation date triggers a recompute but doesn't affect
     * the result.
     */
    val recentConvertFlow = combine(personStatusFlow, confirmationDateFlow) { status, _ ->
        status == PersonStatus.RECENT_CONVERT
    }
        .stateInDefault(viewModelScope, false)

    /**
     * loadData starts before the collectors are launched. The collectors live as long as
     * viewModelScope.
     */
    init {
        loadData()

        viewModelScope.launch(Dispatchers.Default) {
            churchUnitFlow.collectLatest { onChurchUnitChanged?.invoke(it) }
        }
        viewModelScope.launch(Dispatchers.Default) {
            onlineHouseholdFlow.collectLatest { onOnlineChanged?.invoke(it) }
        }
        viewModelScope.launch(Dispatchers.Default) {
            personStatusFlow.collectLatest { onPersonStatusChanged?.invoke(it) }
        }
    }

    /**
     * Runs only for an add route with an interactionId. An ad id selects the mission-ad source,
     * otherwise the mission-and-zone pages source. A null lookup keeps the current source.
     */
    private suspend fun handleInteraction() {
        if (interactionId == null) return

        val addPersonFindingSource =
            if (facebookAdId == null)
                findingSourceService.getFindingSourceById(FindingSourceType.FacebookMissionAndZonePages.getFindingSourceId())
            else
                findingSourceService.getFindingSourceById(FindingSourceType.FacebookMissionAd.getFindingSourceId())

        addPersonFindingSource ?: return

        selectedFindingSourceFlow.value = addPersonFindingSource
    }

    /**
     * Runs only for an add route with a householdId. The country comes from the household unit's
     * country when that is found, otherwise from the household's own country. A null household
     * leaves every flow unchanged.
     */
    private suspend fun handleNewHouseholdPerson() {
        householdId ?: return

        val household = householdDataLoadService.createHouseholdLoadBuilder(householdId)
            .withCountry()
            .withChurchUnit()
            .load()

        household ?: return

        val country = household.loadedChurchUnit?.countryId?.let {
            countryService.getCountryById(it)
        } ?: household.loadedCountry
        selectedCountryFlow.value = country
        onlineHouseholdFlow.value = household.isOnline
        selectedChurchUnitFlow.value = household.loadedChurchUnit
    }

    /**
     * Copies the stored person's fields into the flows. A missing person or household shows the
     * loading-error dialog but returns normally, so loadData still marks the data loaded.
     */
    private suspend fun loadPerson() {
        val personId = this.personId ?: return

        val person = personDataLoadService.createPersonLoadBuilder(personId)
            .withHousehold()
            .withHouseholdPeople()
            .withCountry()
            .withUnit()
            .withFoundByPerson()
            .load()
        val household = person?.loadedHousehold

        if (person == null || household == null) {
            Logs.d("Error loading person info")
            dialogStateFlow.value = loadingErrorDialogState
            return
        }

        val country = household.loadedChurchUnit?.countryId?.let {
            countryService.getCountryById(it)
        } ?: household.loadedCountry

        onlineHouseholdFlow.value = household.isOnline
        personAreaIdFlow.value = person.prosAreaId

        // Only an offline household hides the toggle and restores its unit. A member without a
        // unit gets the other-unit option.
        if (household.isOnline.not()) {
            hideOnlineToggleFlow.value = true
            selectedChurchUnitFlow.value = household.loadedChurchUnit
            if (person.status.isMember && household.loadedChurchUnit == null) {
                otherUnitSelectedFlow.value = true
            }
        }
        selectedCountryFlow.value = country
        cmisPersonFlow.value = person.isCmis()
        cmisHouseholdFlow.value = person.loadedIsInCmisHousehold ?: false
        nonMemberOfRecordFlow.value = person.isNonMemberOfRecord()
        notPrimaryStewardFlow.value = person.isPrimarySteward.not()
        // Saved before personStatusFlow changes, so moreInfo compares later edits with the stored
        // status.
        originalPersonStatus = person.status
        personStatusFlow.value = person.status
        confirmationDateFlow.value = person.confirmationDate
        convertFlow.value = person.isConvert
        showOnProgressRecordSwitchFlow.value = person.isShowOnProgressRecord
        // A missing id or an unknown source keeps the source already selected.
        person.findingSourceId?.let {
            findingSourceService.getFindingSourceById(it)?.let { findingSource ->
                selectedFindingSourceFlow.value = findingSource
            }
        }
        adCampaignIdFlow.value = person.missionCampaignId
        selectedAgeFlow.value = person.ageCategory
        selectedGenderFlow.value = person.gender
        selectedPreferredLanguageIdFlow.value = person.preferredLanguageId
        // A stored referrer checks the box and locks it. Without one, the box is unchecked and its
        // disabled flag is left as it was.
        personReferredCheckedFlow.value = person.foundByPersonId != null
        foundByPersonIdFlow.value = person.foundByPersonId
        if (person.foundByPersonId != null) {
            personReferredCheckboxDisabledFlow.value = true
        }
        backgroundInformationFlow.value = person.backgroundInformation ?: ""
    }

    /**
     * Collects for as long as viewModelScope lives. A loaded, empty list turns the other-unit
     * option on; null (not loaded yet) and non-empty lists change nothing. The call in loadData
     * has no argument, so it reaches this member, not the one-parameter extension that forces
     * online mode.
     */
    private fun handleNoUnits() {
        viewModelScope.launch {
            churchUnitsFlow.collectLatest { churchUnits ->
                // Without any selectable unit, fall back to the other-unit option
                if (churchUnits != null && churchUnits.isEmpty()) {
                    otherUnitSelectedFlow.value = true
                }
            }
        }
    }

    /**
     * The language default is set synchronously before the async block. Inside it, the three steps
     * run in order, so later steps overwrite what earlier ones set. A thrown error logs, shows the
     * loading-error dialog and leaves dataLoadedFlow false, so the next loadData loads again.
     */
    private fun loadData() {
        if (dataLoadedFlow.value)
            return

        selectedPreferredLanguageIdFlow.value = initialPreferredLanguageId ?: languageService.getDefaultPreferredLanguageId()

        handleNoUnits()

        doAsync(viewModelScope) {
            handleNewHouseholdPerson()
            handleInteraction()
            loadPerson()
        }
            .onSuccess { dataLoadedFlow.value = true }
            .onError {
                Logs.e("Error loading more info", it)
                dialogStateFlow.value = loadingErrorDialogState
            }
    }

    /**
     * The id is set before the lookup, so the chip updates at once; the lookup feeds only the
     * analytics event. If the person isn't found, the !! throws and the action-error dialog shows,
     * while the id stays set.
     */
    private fun onReferringPersonAdded(personId: String) {
        foundByPersonIdFlow.value = personId

        doAsync(viewModelScope) {
            personService.getPersonById(personId)!!
        }
            .onSuccess {
                Analytics.postEvent(
                    TeachingRecordReferringPersonAddedAnalyticEvent(
                        personStatus = it.status,
                    )
                )
            }
            .onError {
                Logs.e("Error loading added referring person", it)
                dialogStateFlow.value = completeActionErrorDialogState
            }
    }

    /**
     * Builds a new MoreInfo from current values on each read; nothing is cached. Background info
     * requires FULL_ABP and either a non-CMIS person or a non-member of record, and campaign id
     * requires FULL_ABP. Any other level, or none, sends null for both.
     */
    val moreInfo: MoreInfo get() {
        val privacyLevel: PrivacyLevel? = privacyLevelFlow.value
        val online: Boolean = onlineHouseholdFlow.value
        val originalStatus = originalPersonStatus
        val newStatus = personStatusFlow.value

        return MoreInfo().apply {
            backgroundInfo = if (privacyLevel == PrivacyLevel.FULL_ABP && (cmisPersonFlow.value.not() || nonMemberOfRecordFlow.value)) backgroundInformationFlow.value else null
            campaignId = if (privacyLevel == PrivacyLevel.FULL_ABP) adCampaignIdFlow.value else null
            isShowOnProgressRecord = showOnProgressRecordFlow.value
            // This checks the effective privacy level. Under a prohibited country,
            // gender keeps MoreInfo's default.
            if (privacyLevel != PrivacyLevel.PROHIBITED) {
                gender = selectedGenderFlow.value
            }
            ageCategory = selectedAgeFlow.value
            language = selectedPreferredLanguageIdFlow.value
            // The original status is kept unless the person switched between member and non-member
            status = if (originalStatus == null || originalStatus.isMember != newStatus.isMember) personStatusFlow.value else originalStatus
            // Null when online or when the other-unit option is on, because churchUnitFlow is null
            // then.
            orgId = churchUnitFlow.value?.id
            this.isOnline = online
            findingSourceId = selectedFindingSourceFlow.value.id
            // Unchecking the box drops the referrer, even though foundByPersonIdFlow keeps the id.
            foundByPersonId = if (personReferredCheckedFlow.value) foundByPersonIdFlow.value else null
            teachingAreaId = personAreaIdFlow.value
        }
    }

    /**
     * Labels of required fields that are still missing, checked only for investigator statuses.
     * CMIS people are exempt from the finding-source and language checks. Example: an investigator
     * with the referral box checked and no person chosen gets the referring-person label.
     */
    val saveProblemList: List<String> get() =
        mutableListOf<String>().apply {
            if (personStatusFlow.value.isInvestigator) {
                if (!cmisPersonFlow.value && selectedFindingSourceFlow.value.id == FindingSourceType.None.getFindingSourceId()) {
                    add(R.string.finding_source_text.toResourceString())
                }
                if (privacyLevelFlow.value == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) {
                    if (selectedPreferredLanguageIdFlow.value == null && !cmisPersonFlow.value) {
                        add(R.string.preferred_language_text.toResourceString())
                    }
                }
                if (personReferredCheckedFlow.value && foundByPersonIdFlow.value == null) {
                    add(R.string.referring_person.toResourceString())
                }
            }
        }

    /**
     * Only the first selected id is used. An empty selection and other result types are ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectPeopleResult -> {
                val personId = result.personIds.firstOrNull()
                personId?.let { onReferringPersonAdded(it) }
            }
            else -> {
            }
        }
    }

    /**
     * Passes the current personId as a one-item list, or an empty list for a new person. The
     * choice comes back through handleSuccessfulNavigationResult.
     */
    fun onAddReferringPersonClicked() {
        Analytics.postEvent(TeachingRecordAddReferringPersonButtonTappedAnalyticEvent())

        navigate(
            getSelectPeopleRoute(
                personId?.let { listOf(it) }.orEmpty(),
                R.string.referring_person.toResourceString(),
                true,
            )
        )
    }

    /**
     * Turns the other-unit option off so churchUnitFlow can emit this unit.
     */
    fun onChurchUnitSelected(churchUnit: ChurchUnit) {
        selectedChurchUnitFlow.value = churchUnit
        otherUnitSelectedFlow.value = false
    }

    fun onFindingSourceSelected(findingSource: FindingSource) {
        selectedFindingSourceFlow.value = findingSource
    }

    fun onOnlineSwitchChanged(checked: Boolean) {
        onlineHouseholdFlow.value = checked
    }

    fun onOtherUnitSelected() {
        otherUnitSelectedFlow.value = true
        selectedChurchUnitFlow.value = null
    }

    fun onPersonReferredCheckChanged(checked: Boolean) {
        personReferredCheckedFlow.value = checked
        Analytics.postEvent(
            TeachingRecordPersonReferredCheckboxAnalyticEvent(
                checked = checked,
            )
        )
    }

    /**
     * Only MEMBER or INTERESTED can be set here, and choosing non-member turns the other-unit
     * option off.
     */
    fun onPersonTypeSelected(isMember: Boolean) {
        val newStatus = if (isMember) PersonStatus.MEMBER else PersonStatus.INTERESTED
        personStatusFlow.value = newStatus
        if (isMember.not()) {
            otherUnitSelectedFlow.value = false
        }
    }

    /**
     * The box stays checked, so for an investigator saveProblemList reports the referring person
     * until someone is picked or the box is unchecked.
     */
    fun onReferringPersonChipRemoved() {
        Analytics.postEvent(TeachingRecordReferringPersonRemoveTappedAnalyticEvent())
        foundByPersonIdFlow.value = null
    }

    fun onSelectedCountryChanged(country: Country?) {
        selectedCountryFlow.value = country
    }

}

/**
 * Value kept in the [SavedStateHandle] under [key], or under the property name when [key] is null.
 */
private class SavedStateHandleProperty<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String?,
    private val defaultValue: T,
) : ReadWriteProperty<Any, T> {
    /**
     * A missing key and a stored null both return defaultValue.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        savedStateHandle.get<T>(key ?: property.name) ?: defaultValue

    /**
     * Writes under the same key getValue reads.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        savedStateHandle[key ?: property.name] = value
    }
}
