/*
 * Holds the state for sending people to another area or missionary, as either a referral or a
 * reassignment. Most form fields are flows stored in SavedStateHandle, so they survive the view
 * model being rebuilt. loadData fills them from the route person's household; in mass-reassign
 * mode it opens the people picker first instead. Field handlers and navigation results update
 * those flows, and geocoding runs asynchronously, optionally continuing on to the assignment map
 * afterwards. Saving runs onAttemptSave, then the required-field check, the confirmation dialog
 * and onSendConfirmed, which packs every flow into a SendInfo for SendService.
 */
package org.valnoria.areabook.feature.send

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel.PROHIBITED
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.GeoCodingService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.person.FollowPersonService
import org.valnoria.areabook.core.domain.person.MergePeopleService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.trimToEmpty
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.NavigationResult.LatLongResult
import org.valnoria.areabook.core.navigation.NavigationResult.LocalInfoAreaResult
import org.valnoria.areabook.core.navigation.NavigationResult.SelectMissionaryResult
import org.valnoria.areabook.core.navigation.NavigationResult.SelectPeopleResult
import org.valnoria.areabook.core.navigation.NavigationResult.SelectProsAreaToSendToResult
import org.valnoria.areabook.core.navigation.routes.AssignmentRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.SelectMissionaryRoute
import org.valnoria.areabook.core.navigation.routes.SelectProsAreaRoute
import org.valnoria.areabook.core.navigation.routes.SendRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedStateProperty
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.LocalInfoArea
import org.valnoria.areabook.database.entities.SendInfo
import org.valnoria.areabook.database.entities.SendReason
import org.valnoria.areabook.feature.send.analytics.SendAddLocationTappedAnalyticEvent
import org.valnoria.areabook.feature.send.analytics.SendEditLocationTappedAnalyticEvent
import org.valnoria.areabook.feature.send.analytics.SendSaveAddressTappedAnalyticEvent
import org.valnoria.areabook.feature.send.analytics.SendTapFollowAfterSendAnalyticEvent

const val SendNoteMaxByteLength = 1000

@HiltViewModel
class SendViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val countryService: CountryService,
    private val networkUtil: NetworkUtil,
    private val geoCodingService: GeoCodingService,
    private val userService: UserService,
    private val settingsService: SettingsService,
    private val sendService: SendService,
    private val scheduleNotificationsService: ScheduleNotificationsService,
    private val personService: PersonService,
    private val personDataLoadService: PersonDataLoadService,
    private val followPersonService: FollowPersonService,
    private val mergePeopleService: MergePeopleService,
) : AppViewModel(),
        EditViewModel {

    // Every getAutoSaveFlow below writes its value into the SavedStateHandle under the given key.
    // The keys must stay unique and stable, or restored state is lost or mixed up.
    private val stateSaver = StateSaver(savedStateHandle)

    // Only ever set back to true in this class: after a failed required-field check, on
    // confirmation cancel and on send error.
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    // Saved so that a rebuilt view model does not reload the household and overwrite what the user
    // already edited.
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    // The route arguments decide the mode. The cast throws if this view model is reached through
    // any route other than SendRoute.
    private val route = (savedStateHandle.navRoute as SendRoute)
    val personId = route.personId
    val reassignOnline = route.reassignOnline
    val massReassign = route.massReassignment
    private val isReferralSend = route.isReferralSend

    // Starts as null until the first emission, so the UI can tell "still loading" apart from "no
    // countries".
    val countriesFlow = countryService
        .getSortedCountriesWithUnitCountriesOnTopFlow()
        .stateInDefault(viewModelScope, null)
    val selectedCountryFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCountry", null as Country?)
    // Mass reassignment starts as Reassign, and getMissingRequiredFields never asks for a type in
    // that mode. Otherwise the user must pick one.
    val selectedSendTypeFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "selectedSendType",
        if (massReassign) SendType.Reassign else null,
    )
    // A null value means the reasons are not loaded yet. getMissingRequiredFields requires a
    // reason only once this list is non-null and non-empty.
    val sendReasonsFlow = sendService
        .findSendReasonsFlow()
        .stateInDefault(viewModelScope, null)

    // Null means "not answered yet", which counts as missing for referrals. loadPersonData
    // pre-fills it from any existing follow record.
    val followAfterSendFlow = stateSaver.getAutoSaveFlow(viewModelScope, "followAfterSend", null as Boolean?)
    val sendNoteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "sendNote", "")

    // The household's country at load time, passed in SendInfo next to the possibly changed
    // countryId.
    private var previousCountryId by savedStateHandle.savedStateProperty<Long>()

    private val householdPrivacyLevelFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "householdPrivacyLevel", null as PrivacyLevel?)
    // Rebuilds the allowed methods whenever the send type or the household privacy level changes.
    // UNKNOWN is always first as the placeholder.
    val sendMethodsFlow =
        combine(
            selectedSendTypeFlow,
            householdPrivacyLevelFlow,
        ) { selectedSendType, householdPrivacyLevel ->
            mutableListOf(SendMethodType.UNKNOWN)
                .apply {
                    // Online reassign only offers picking a missionary. For example, Reassign with
                    // reassignOnline gives [UNKNOWN, MISSIONARY_IN_MISSION].
                    if (selectedSendType == SendType.Reassign && reassignOnline) {
                        add(SendMethodType.MISSIONARY_IN_MISSION)
                    } else if (massReassign && !reassignOnline) {
                        add(SendMethodType.AREA_IN_MISSION)
                    } else if (selectedSendType == SendType.Referral || !massReassign) {
                        add(SendMethodType.AREA_IN_MISSION)
                        if (householdPrivacyLevel !== PROHIBITED) {
                            add(SendMethodType.LOCATION_SELECT_AREA)
                        }
                    }

                    // Automatic location assignment is offered for referrals only, and also not
                    // for PROHIBITED households. For example, a non-prohibited referral gives
                    // [UNKNOWN, AREA_IN_MISSION, LOCATION_SELECT_AREA, LOCATION_AUTO].
                    if (selectedSendType == SendType.Referral) {
                        if (householdPrivacyLevel !== PROHIBITED) {
                            add(SendMethodType.LOCATION_AUTO)
                        }
                    }
                }
        }.stateInDefault(viewModelScope, null)
    // This is not reset when sendMethodsFlow changes. getMissingRequiredFields checks the selected
    // method on its own terms.
    val selectedSendMethodFlow =
        stateSaver.getAutoSaveFlow(
            viewModelScope,
            "selectedSendMethod",
            initialValue = SendMethodType.UNKNOWN,
        )

    val selectedSendReasonFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "selectedSendReason", null as SendReason?)
    val sendAddressFlow = stateSaver.getAutoSaveFlow(viewModelScope, "sendAddress", null as String?)
    val addressLatLongFlow = stateSaver.getAutoSaveFlow(viewModelScope, "addressPinLatLong", null as LatLong?)
    // True while a geocode request runs. It is a plain flow, not saved, so a rebuilt view model
    // always starts at false.
    val geoCodingAddressFlow = MutableStateFlow(false)
    val areaInMissionFlow = stateSaver.getAutoSaveFlow(viewModelScope, "areaInMission", null as ProsAreaInfo?)
    val locationSelectedLocalInfoAreaFlow =
        stateSaver.getAutoSaveFlow(
            viewModelScope,
            "locationSelectedLocalInfoArea",
            null as LocalInfoArea?,
        )
    val selectedMissionaryFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "selectedMissionary", null as MissionaryInfo?)

    // Set once the user drops a map pin. After that the pin takes precedence: address edits no
    // longer clear the coordinates, and geocoding is skipped.
    private var droppedPinFromSend by savedStateHandle.savedStateProperty(false)
    private var geoCodeFailed by savedStateHandle.savedStateProperty(false)
    // Set when a geocode retry was started from the "select an area" path.
    // onGeoCodeAddressFinished then resumes that path once the retry ends.
    private var goToAssignmentPageAfterGeocode by savedStateHandle.savedStateProperty(false)

    // In mass-reassign mode, this separates cancelling the very first people picker, which leaves
    // the screen, from cancelling a later "add people" picker, which does not.
    private var receivedInitialPersonSelectionResult by savedStateHandle.savedStateProperty(false)
    private val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", arrayListOf<String>())
    // Resolves the IDs to people once per change, using only the first emission. mapLatest drops a
    // lookup still running if the IDs change again. The list is sorted by name using the user's
    // sort setting, and then a stable sortedBy moves the route person to the front. For example,
    // with IDs for Cy, Al and Bo and route person Bo, the result is Bo, Al, Cy.
    val personsFlow =
        personIdsFlow
            .mapLatest { personIds ->
                personService
                    .getPeopleByIdsFlow(personIds)
                    .first()
                    .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
                    .sortedBy { if (it.id == personId) -1 else 1 }
            }
            .flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, emptyList())

    // Runs on every construction. loadData itself returns early when dataLoadedFlow was restored
    // as true.
    init {
        loadData()
    }

    // Decides whether "select an area by location" can open the assignment map now, must first
    // retry geocoding, or must show an error. The checks run in order: offline first, then missing
    // coordinates, then a pending retry, and only then navigation.
    private fun checkToGoToSelectProsAreaByLocationOrGeoCode() {
        val ll = addressLatLongFlow.value
        // The map needs the network, so being offline wins over every other case.
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
        } else if (ll == null) {
            dialogStateFlow.value =
                MessageDialogState(
                    title = R.string.error.toResourceString(),
                    message = R.string.no_address_or_drop_pin_geocoded.toResourceString(),
                )
        } else if (!droppedPinFromSend && geoCodeFailed) {
            // A retry runs only when the coordinates did not come from a dropped pin and the last
            // geocode failed. Clearing geoCodeFailed and setting goToAssignmentPageAfterGeocode
            // before geocoding lets onGeoCodeAddressFinished call back into this method. It does
            // so once, because both outcomes leave the flag false before that call.
            if (geoCodeFailed) {
                geoCodeFailed = false
                goToAssignmentPageAfterGeocode = true
                geoCodeCurrentAddress()
            }
        } else {
            // When the send is a referral, the map only offers areas that accept referrals.
            navigate(
                AssignmentRoute(latLong = ll, receiveReferralAreasOnly = selectedSendTypeFlow.value == SendType.Referral),
            )
        }
    }

    // The dialog texts switch between reassign and send wording in mass-reassign mode. Cancelling
    // re-enables the save button, so the user can try again.
    private fun confirmSend() {
        dialogStateFlow.value =
            ConfirmationDialogState(
                title = (if (massReassign) R.string.reassign_confirm_title else R.string.send_confirm_title).toResourceString(),
                subtitle = (if (massReassign) R.string.reassign_confirm_text else R.string.send_confirm_subtitle).toResourceString(),
                confirmButtonText = (if (massReassign) R.string.reassign else R.string.send).toResourceString(),
                onConfirm = { onSendConfirmed() },
                onCancel = { saveButtonEnabledFlow.value = true },
            )
    }

    // Sets the loading flag, geocodes off the main flow, and always ends in
    // onGeoCodeAddressFinished so the flag is cleared.
    private fun geoCodeAddress(address: String) {
        geoCodingAddressFlow.value = true
        viewModelScope.doAsync { geoCodingService.geoCodeAddress(address) }
            .onSuccess {
                addressLatLongFlow.value = it
                // Area choices made for the old coordinates no longer fit the new ones, so both
                // are cleared.
                areaInMissionFlow.value = null
                locationSelectedLocalInfoAreaFlow.value = null
                geoCodeFailed = false

                onGeoCodeAddressFinished()
            }
            .onError {
                Logs.e("Error geocoding address", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
                // A failure cancels any pending move to the assignment page and marks the address
                // for a retry on the next "select an area".
                goToAssignmentPageAfterGeocode = false
                geoCodeFailed = true

                onGeoCodeAddressFinished()
            }
    }

    // Geocodes the current trimmed address. Nothing happens for a blank address or after a pin was
    // dropped.
    private fun geoCodeCurrentAddress() {
        val address = sendAddressFlow.value.trimToNull()
        // trimToNull turns a blank address into null, so an address of only spaces is never sent
        // to the geocoder.
        if (networkUtil.isOnline() && address != null && !droppedPinFromSend) {
            geoCodeAddress(address)
        } else if (!networkUtil.isOnline()) {
            // Offline counts as a failure, so a later "select an area" retries once the device is
            // back online.
            geoCodeFailed = true
            goToAssignmentPageAfterGeocode = false
        }
    }

    // Collects the labels of every missing field into a set, so a label added twice appears once.
    // An empty set means the form can be sent.
    private fun getMissingRequiredFields(): Set<String> {
        val missingFields = mutableSetOf<String>()

        val sendAddress = sendAddressFlow.value
        // A country is required only when an address was entered. An empty or null address needs
        // none.
        if (sendAddress?.isNotEmpty() == true && selectedCountryFlow.value == null) {
            missingFields += R.string.country.toResourceString()
        }
        if (personIdsFlow.value.isEmpty()) {
            missingFields += R.string.send_who.toResourceString()
        }
        // A send type is asked for only outside mass reassignment, because that mode starts with
        // Reassign already set.
        if (!massReassign && selectedSendTypeFlow.value == null) {
            missingFields += R.string.refer_reassign.toResourceString()
        }
        // Each method requires only its own target field. The other target flows may hold stale
        // values that are not checked.
        when (selectedSendMethodFlow.value) {
            SendMethodType.UNKNOWN -> {
                missingFields += R.string.send_method.toResourceString()
            }

            SendMethodType.MISSIONARY_IN_MISSION -> {
                if (selectedMissionaryFlow.value == null) {
                    missingFields += R.string.missionary.toResourceString()
                }
            }

            SendMethodType.AREA_IN_MISSION -> {
                if (areaInMissionFlow.value == null) {
                    missingFields += R.string.area.toResourceString()
                }
            }

            SendMethodType.LOCATION_SELECT_AREA -> {
                if (locationSelectedLocalInfoAreaFlow.value == null) {
                    missingFields += R.string.area.toResourceString()
                }
            }

            SendMethodType.LOCATION_AUTO -> {
                if (sendAddressFlow.value.isNullOrBlank()) {
                    missingFields += R.string.address.toResourceString()
                }
            }
        }
        // Only referrals ask whether to follow the person after sending.
        if (selectedSendTypeFlow.value == SendType.Referral && followAfterSendFlow.value == null) {
            missingFields += R.string.follow_after_send.toResourceString()
        }
        // A reason is required only when the reasons have loaded and there is at least one. A null
        // list, or an empty one, never blocks saving.
        if (selectedSendReasonFlow.value == null && sendReasonsFlow.value.isNullOrEmpty() == false) {
            missingFields += R.string.reason.toResourceString()
        }
        return missingFields
    }

    private fun handleAddressDropPin() {
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
        } else {
            navigate(
                MapRoute(
                    choosePinLocationMode = true,
                    choosePinLocationStartLatLong = addressLatLongFlow.value,
                ),
            )
        }
    }

    private fun handleSelectPersonForMassReassignCancelled() {
        if (!receivedInitialPersonSelectionResult) {
            leave()
        }
    }

    // Fills the form once per saved state. It runs the mass-reassign flow, or loads the route
    // person's household in the background.
    private fun loadData() {
        // Prevents a rebuilt view model from overwriting restored edits with household data again.
        if (dataLoadedFlow.value) {
            return
        }

        // Mass reassignment has no route person, so the screen opens straight into the people
        // picker. It is marked as loaded at once.
        if (massReassign) {
            onAddPeopleClicked()

            dataLoadedFlow.value = true
            return
        }

        // With a null personId the block does nothing and still counts as loaded. On error
        // dataLoadedFlow stays false, so a later rebuild tries again.
        viewModelScope.doAsync {
            personId?.let { loadPersonData(it) }
        }
            .onSuccess {
                dataLoadedFlow.value = true
            }
            .onError {
                Logs.e("Error loading send", it)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    // Copies the household's location, address, country, follow state, members and privacy level
    // into the form flows. The !! calls throw a NullPointerException if the person, household or
    // members did not load.
    private suspend fun loadPersonData(personId: String) {
        val person =
            personDataLoadService.createPersonLoadBuilder(personId)
                .withHousehold()
                .withHouseholdPeople()
                .withCountry()
                .withUnit()
                .withPrivacyLevel()
                .load()!!

        // Coordinates loaded from the household later count as GEOCODED in onSendConfirmed,
        // because droppedPinFromSend is still false.
        val household = person.loadedHousehold!!
        addressLatLongFlow.value = household.latLong
        sendAddressFlow.value = household.address.trimToNull()
        selectedCountryFlow.value = household.countryId?.let { countryService.getCountryById(it) }

        // The follow flow is pre-filled only when a follow record exists. Otherwise it stays null
        // and must be answered for a referral.
        followPersonService.getFollowPerson(personId)?.let { followPerson ->
            followAfterSendFlow.value = followPerson.isFollow
        }

        // Household members that are not CMIS records or merge targets
        personIdsFlow.value =
            household.loadedPeople!!
                .filter { !it.isCmis() && !mergePeopleService.isPersonAMergeTargetFlow(it.id).first() }
                .map { it.id }
                .toArrayList()

        householdPrivacyLevelFlow.value = household.loadedPrivacyLevel
        // Saved so the send can report both the original country and the selected one.
        previousCountryId = household.countryId
    }

    val networkOnline
        get() = networkUtil.isOnline()

    // Only a cancelled people picker matters here, and only in mass-reassign mode.
    override fun handleFailedNavigationResult(result: NavigationResult) {
        when (result) {
            is SelectPeopleResult -> {
                // Cancelling the first picker leaves the screen, because there is nobody to
                // reassign. A later cancel keeps the people already chosen.
                if (massReassign) {
                    handleSelectPersonForMassReassignCancelled()
                }
            }
            else -> {}
        }
    }

    // Sends each picker result to its handler. A LatLongResult with a null position is ignored.
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is LatLongResult -> {
                result.latLong?.let {
                    onPinLocationResult(it)
                }
            }

            is LocalInfoAreaResult -> onSelectAreaByLocationResult(result.localInfoArea)
            is SelectMissionaryResult -> onSelectMissionaryResult(result.missionaryInfo)
            is SelectProsAreaToSendToResult -> onSelectProsAreaToSendToResult(result.areaInfo)
            is SelectPeopleResult -> onPeopleSelectedResult(result.personIds)
            else -> {}
        }
    }

    // Clears the loading flag, then resumes the pending assignment-page check. The flag is cleared
    // before that call, so the check cannot start a second geocode that would resume again.
    private fun onGeoCodeAddressFinished() {
        geoCodingAddressFlow.value = false
        if (goToAssignmentPageAfterGeocode) {
            goToAssignmentPageAfterGeocode = false
            checkToGoToSelectProsAreaByLocationOrGeoCode()
        }
    }

    // Adds the chosen IDs after the existing ones. For example, [a, b] plus [c] gives [a, b, c].
    // The picker excludes IDs already listed, so repeats are not expected.
    private fun onPeopleSelectedResult(personIds: List<String>) {
        receivedInitialPersonSelectionResult = true
        // A new ArrayList is assigned, not the old one changed, so the flow emits and personsFlow
        // re-resolves.
        personIdsFlow.value = (personIdsFlow.value + personIds).toArrayList()
    }

    // -----------------------------------------------------------------------
    // region Fields Click Listeners
    // -----------------------------------------------------------------------
    fun onAddLocationClicked() {
        Analytics.postEvent(SendAddLocationTappedAnalyticEvent())
        handleAddressDropPin()
    }

    // A dropped pin replaces the coordinates and switches to pin mode. From then on
    // onAddressValueChange and geoCodeCurrentAddress leave the coordinates alone.
    private fun onPinLocationResult(latLong: LatLong) {
        addressLatLongFlow.value = latLong
        droppedPinFromSend = true
    }

    // The IDs already in the list are excluded, so the picker only offers people not yet added.
    // Many people can be picked at once.
    fun onAddPeopleClicked() {
        navigate(
            getSelectPeopleRoute(
                excludedPersonIds = personIdsFlow.value,
                title = R.string.who_to_reassign.toResourceString(),
                singleSelection = false,
                info = R.string.send_reassign_info.toResourceString(),
            ),
        )
    }

    // Only the coordinates are cleared. droppedPinFromSend stays as it was.
    fun onLocationDeleteClicked() {
        addressLatLongFlow.value = null
    }

    fun onLocationEditClicked() {
        Analytics.postEvent(SendEditLocationTappedAnalyticEvent())
        handleAddressDropPin()
    }

    fun onLocationSelectAnAreaClicked() {
        checkToGoToSelectProsAreaByLocationOrGeoCode()
    }

    // Removes every entry with that ID and assigns a new list, so personsFlow updates.
    fun onPersonRemoved(person: PersonFullNameAndStatusContainer) {
        personIdsFlow.value =
            personIdsFlow.value
                .filter { it != person.id }
                .toArrayList()
    }

    // Edits that differ only in outer spaces are ignored. For example, "12 Main " after "12 Main"
    // changes nothing.
    fun onAddressValueChange(address: String) {
        if (address.trimToEmpty() != sendAddressFlow.value.trimToEmpty()) {
            sendAddressFlow.value = address
            // Without a dropped pin, the old coordinates no longer match the edited text. Clearing
            // them makes the user geocode again before selecting by location.
            if (!droppedPinFromSend) {
                addressLatLongFlow.value = null
            }
        }
    }

    // Trims the address, or turns a blank one into null, and then geocodes it.
    fun onSaveAddress() {
        Analytics.postEvent(SendSaveAddressTappedAnalyticEvent())
        sendAddressFlow.value = sendAddressFlow.value.trimToNull()
        geoCodeCurrentAddress()
    }

    // Moving from Reassign to Referral clears any chosen area that does not accept referrals.
    // Referral pickers only list such areas, so a kept one could not be chosen again. The other
    // direction keeps every selection.
    fun onSendTypeSelected(type: SendType) {
        // Checking if area selected is valid when Reassignment changes to Referral.
        if (selectedSendTypeFlow.value == SendType.Reassign && type == SendType.Referral) {
            areaInMissionFlow.value?.let {
                if (!it.isReceiveReferralsEnabled) {
                    areaInMissionFlow.value = null
                }
            }
            locationSelectedLocalInfoAreaFlow.value?.let {
                // A LocalInfoArea whose flag is null is kept. Only an explicit false clears it.
                if (it.receiveReferralsEnabled == false) {
                    locationSelectedLocalInfoAreaFlow.value = null
                }
            }
        }

        selectedSendTypeFlow.value = type
    }

    // For referrals the area picker lists only areas that accept referrals.
    fun onSelectAreaInMissionClicked() {
        navigate(route = SelectProsAreaRoute(receiveReferralAreasOnly = selectedSendTypeFlow.value == SendType.Referral))
    }

    // Accepts an area chosen on the map, unless it is the user's own area, and records the
    // send-by-location training step.
    private fun onSelectAreaByLocationResult(localInfoArea: LocalInfoArea) {
        // Sending to one's own area is refused with a message. The previous selection stays.
        if (userService.prosAreaId == localInfoArea.areaId) {
            dialogStateFlow.value =
                MessageDialogState(
                    title = R.string.error.toResourceString(),
                    message =
                        R.string.unable_to_select_your_own_area_as_the_send_destination.toResourceString(),
                )
        } else {
            locationSelectedLocalInfoAreaFlow.value = localInfoArea
            // actionCompleted runs only for an accepted area, so a refused choice does not count
            // toward training.
            actionCompleted(TrainingItemType.SEND_BY_LOCATION, viewModelScope)
        }
    }

    private fun onSelectProsAreaToSendToResult(areaInfo: ProsAreaInfo?) {
        areaInMissionFlow.value = areaInfo
    }

    fun onSelectMissionaryClicked() {
        navigate(route = SelectMissionaryRoute())
    }

    private fun onSelectMissionaryResult(missionaryInfo: MissionaryInfo?) {
        selectedMissionaryFlow.value = missionaryInfo
    }

    // A country whose privacy level is PROHIBITED cannot be chosen. The previous country stays,
    // and a message explains why.
    fun onCountrySelected(country: Country) {
        if (country.privacyLevel === PROHIBITED) {
            dialogStateFlow.value =
                MessageDialogState(
                    title = R.string.restricted_country.toResourceString(),
                    message = R.string.restricted_country_text.toResourceString(),
                )
        } else {
            selectedCountryFlow.value = country
        }
    }

    // The analytics event records the new checked state.
    fun onFollowAfterSendChanged(followAfterSend: Boolean) {
        followAfterSendFlow.value = followAfterSend
        Analytics.postEvent(SendTapFollowAfterSendAnalyticEvent(followAfterSend))
    }

    fun onSendReasonSelected(sendReason: SendReason) {
        selectedSendReasonFlow.value = sendReason
    }

    // -----------------------------------------------------------------------
    // endregion Fields Click Listeners
    // -----------------------------------------------------------------------

    // -----------------------------------------------------------------------
    // region Send Confirm
    // -----------------------------------------------------------------------
    private fun onSendConfirmed() {
        // Takes a snapshot of every form flow when confirmed and sends it in the background.
        val sendMethod = selectedSendMethodFlow.value
        val sendType = selectedSendTypeFlow.value
        // The coordinate source is derived in order. No coordinates gives NEEDS_GEOCODE, a dropped
        // pin gives PIN_DROPPED, and anything else gives GEOCODED, which includes coordinates
        // loaded from the household.
        val geoCodeStatus =
            if (addressLatLongFlow.value == null) {
                HouseholdGeoCodeStatus.NEEDS_GEOCODE
            } else if (droppedPinFromSend) {
                HouseholdGeoCodeStatus.PIN_DROPPED
            } else {
                HouseholdGeoCodeStatus.GEOCODED
            }

        val sendInfo =
            SendInfo(
                isReferral = sendType == SendType.Referral,
                isOnline = reassignOnline,
                isMassReassignment = massReassign,
                isFollowAfter = followAfterSendFlow.value == true,
                note = sendNoteFlow.value,
                address = sendAddressFlow.value,
                addressLatLong = addressLatLongFlow.value,
                addressGeoCodeStatus = geoCodeStatus,
                prosAreaInMission = areaInMissionFlow.value,
                locationSelectedLocalInfoArea = locationSelectedLocalInfoAreaFlow.value,
                sendMethodType = sendMethod,
                sendReason = selectedSendReasonFlow.value,
                missionary = selectedMissionaryFlow.value,
                countryId = selectedCountryFlow.value?.id,
                previousCountryId = previousCountryId,
                persons = personsFlow.value,
            )

        // personsFlow supplies the resolved people, not the IDs. A null follow answer is sent as
        // false.
        viewModelScope.doAsync {
            sendService.send(sendInfo)
        }
            .onSuccess {
                onSendSuccess()
            }
            .onError {
                Logs.e("Error sending people", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
                // On failure the form stays filled and the save button is enabled again, so the
                // user can retry.
                saveButtonEnabledFlow.value = true
            }
    }

    // Reschedules notifications, then leaves the screen after a referral-route or mass send. A
    // single-household reassignment goes to the People tab instead.
    private fun onSendSuccess() {
        scheduleNotificationsService.scheduleAllNotifications(true)

        if (isReferralSend) {
            leave()
        } else if (massReassign) {
            leave()
        } else {
            navigateTopLevel(PeopleTopLevelRoute)
        }
    }

    // -----------------------------------------------------------------------
    // endregion Send Confirm
    // -----------------------------------------------------------------------

    override fun onAttemptLeaveEditScreen() {
        // Leaving always asks first, whether or not anything changed.
        dialogStateFlow.value =
            confirmDiscardChangesDialogState {
                leave()
            }
    }

    // Shows the missing-field dialog and re-enables saving, or opens the send confirmation when
    // nothing is missing.
    override fun onAttemptSave() {
        // The missing fields are computed twice, once to test and once for the dialog, from the
        // same unchanged flows.
        if (getMissingRequiredFields().isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value =
                RequiredInfoDialogState(
                    missingFields = getMissingRequiredFields().toList(),
                )
        } else {
            confirmSend()
        }
    }
}
