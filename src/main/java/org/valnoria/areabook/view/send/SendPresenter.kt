/*
 * Runs the send screen, where people are grouped by household and either referred or reassigned to
 * a teaching area or a missionary, and the result is built into a SendInfo and passed to
 * SendService. onViewCreated loads the country list off the main thread. Then one of three things
 * happens: state already held is bound again, a mass reassignment is laid out, or the household of
 * the router's person is loaded. The mutable fields below are shared by every view and router
 * callback, and updateLayout redraws the screen from them. setView and setRouter must run before
 * onViewCreated, because the lateinit sendView and sendRouter are read from the first step.
 */
package org.valnoria.areabook.view.send

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.SendInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.people.HouseholdPeopleNames
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.CountryService
import org.valnoria.areabook.domain.GeoCodingService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.send.SendDropPinTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.send.SendSaveAddressTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.send.SendTapFollowAfterSendAnalyticEvent
import org.valnoria.areabook.domain.analytics.send.SendTapOnReferOrReassignAnalyticEvent
import org.valnoria.areabook.domain.analytics.send.SendTapToCancelAnalyticEvent
import org.valnoria.areabook.domain.notification.ScheduleNotificationsService
import org.valnoria.areabook.domain.person.MergePeopleService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.referrals.SendService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.util.trimToEmpty
import org.valnoria.areabook.util.trimToNull
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.map.ChoosePinLocationListener
import org.valnoria.areabook.view.prosarea.ProsAreaSelectedListener
import org.valnoria.areabook.view.select.PeopleSelectedListener
import org.valnoria.areabook.view.send.missionary.MissionarySelectedListener
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.toResourceString

/**
 * Implements the selection listeners so that people, area, missionary and pin results coming back
 * through the router land on this presenter.
 */
class SendPresenter @Inject constructor(
    private val personDataLoadService: PersonDataLoadService,
    private val sendService: SendService,
    private val mergePeopleService: MergePeopleService,
    private val scheduleNotificationsService: ScheduleNotificationsService,
    private val countryService: CountryService,
    private val settingsService: SettingsService,
    private val geoCodingService: GeoCodingService,
    private val networkUtil: NetworkUtil
) : EditPresenter(), PeopleSelectedListener, ProsAreaSelectedListener, MissionarySelectedListener,
    ChoosePinLocationListener {

    private lateinit var sendView: SendView
    private lateinit var sendRouter: SendRouter

    /**
     * Set once the first load has finished; after that, onCountriesLoaded binds the state already
     * held instead of loading the household again.
     */
    var loaded = false
    /**
     * Kept so that onViewCreated shows the address edit layout again if the user was editing when
     * it ran.
     */
    var editingAddress = false
    /**
     * Once a pin has been dropped from this screen, saving the address no longer geocodes it, so
     * the manual pin is not replaced.
     */
    var droppedPinFromSend = false

    /**
     * Area switch state; in referral mode it decides whether an area row is shown and required.
     */
    var selectArea = true

    var prosArea: ProsAreaInfo? = null
    var missionary: MissionaryInfo? = null

    /**
     * Null means not yet known; online is set from the first household added and reset when all
     * people are removed.
     */
    var online: Boolean? = null
    /**
     * Null means neither refer nor reassign is chosen, which gives layoutForUnknown and a
     * missing-field entry.
     */
    var referral: Boolean? = null
    /**
     * Null stands for the "unknown" spinner entry at position 0.
     */
    var countryId : Long? = null

    var followAfterSend: Boolean? = null
    private var loadedCountries: List<Country>? = null
    var addressLatLong: LatLong? = null


    /**
     * Each entry holds the people chosen from one household; people flattens this list.
     */
    var households = arrayListOf<HouseholdPeopleNames>()

    /**
     * With no person id in the intent, the screen runs as a mass reassignment.
     */
    fun isMassReassignment(): Boolean = sendRouter.intentPersonId == null

    /**
     * True for a referral with the area switch on, or for reassigning offline people; only then
     * does geocoding swap the area row for a progress bar.
     */
    private val isProsAreaSelectable: Boolean
        get() = (referral == true && selectArea) || (referral == false && online == false)

    /**
     * For a mass reassignment, online comes from the intent and the mode is fixed to reassign
     * before anything loads.
     */
    fun onViewCreated() {
        if (isMassReassignment()) {
            online = sendRouter.intentIsOnline
            referral = false
        }

        if (editingAddress)
            sendView.showEditAddressLayout()

        doAsync {
            loadCountries()
        }.onSuccess {
            onCountriesLoaded(it)
        }.onError {
            Logs.e("Error loading send info", it)
            sendView.showLoadingError()
        }
    }

    /**
     * Puts an "unknown" entry at index 0 so spinner positions match list indices, and position 0
     * maps to a null country id. If the service returns no countries, the list stays empty and has
     * no unknown entry.
     */
    private suspend fun loadCountries(): List<Country> {
        val sortedCountries = countryService.getSortedCountriesWithUnitCountriesOnTop()
        return if (sortedCountries.isNotEmpty())
            listOf(
                Country().apply { sortOrder = 0; name = R.string.unknown.toResourceString(); countryCode = null }
            ) + sortedCountries
        else emptyList()
    }

    private fun onCountriesLoaded(countries: List<Country>) {
        loadedCountries = countries

        sendView.populateCountrySpinner(countries.map { it.name })

        // The first branch restores a screen that has already loaded. The second is a mass
        // reassignment, with no person to load. The third loads the intent person's household.
        if (loaded) {
            sendView.bindAddress(sendView.address)
            sendView.setSelectArea(selectArea)
            if (countryId != null)
                sendView.selectCountryByPosition(getPositionFromCountryId(countryId))
            if (addressLatLong != null)
                sendView.setPinDropped()

            updatePeople()
            sendView.showFragment()
        } else if (sendRouter.intentPersonId == null) {
            updateLayout()
            sendView.showFragment()
            loaded = true
        } else {
            loadHousehold()
        }
    }

    /**
     * Loads the intent person with their household and its people, then loads that person's follow
     * data; a null at any step throws through !! and reaches onError.
     */
    private fun loadHousehold() {

        doAsync {
            val personId = sendRouter.intentPersonId!!
            val personWithHousehold = personDataLoadService.createPersonLoadBuilder(personId)
                .withHousehold()
                .withHouseholdPeople()
                .load()

            val household = personWithHousehold!!.loadedHousehold
            val loadedPerson = household!!.getLoadedPerson(personId)
            personDataLoadService.createPersonLoadBuilder(loadedPerson)
                .withFollowPerson()
                .load()
            household
        }.onSuccess {
            onHouseholdLoaded(it)
            // loaded is set after onHouseholdLoaded returns, while the inner async add it starts
            // may still be running.
            loaded = true
        }.onError {
            onErrorFindingPerson(it)
        }
    }

    private fun onErrorFindingPerson(throwable: Throwable) {
        Logs.e("Error finding person", throwable)
        sendView.showLoadingError()
    }

    private fun onErrorFindingPeople(throwable: Throwable) {
        Logs.e("Error finding people", throwable)
        sendView.showLoadingError()
    }

    private fun onHouseholdLoaded(household: Household) {
        // online is taken from the first household loaded, before its people are added.
        online = household.isOnline()
        doAsync {
            val firstPersonId = sendRouter.intentPersonId!!
            addHousehold(household, firstPersonId)
        }.onSuccess {
            sendView.bindAddress(household.address.trimToEmpty())
            sendView.setSelectArea(selectArea)
            countryId = household.countryId
            if (countryId != null)
                sendView.selectCountryByPosition(getPositionFromCountryId(household.countryId))
            addressLatLong = household.getLatLong()
            if (addressLatLong != null)
                sendView.setPinDropped()

            val loadedFollowPerson = household.getLoadedPerson(sendRouter.intentPersonId!!).loadedFollowPerson
            // followAfterSend is set to true only when the person is already followed; otherwise
            // it stays null, so a referral lists it as missing until the user picks.
            if (loadedFollowPerson != null && loadedFollowPerson.isFollow)
                followAfterSend = true
            updatePeople()
            sendView.showFragment()
        }.onError {
            Logs.e("Error adding household", it)
            sendView.showCompleteActionError()
        }
    }

    /**
     * Drops people for whom isCmis is true, merge targets, and anyone already in any household,
     * then moves firstPersonId to the front with a stable sort. Example: people A, B, C with
     * firstPersonId C become C, A, B. Survivors are added to an existing entry with the same
     * household id, or to a new entry. If nobody survives, households is left as it is.
     */
    suspend fun addHousehold(household: Household, firstPersonId: String) {

        val validHouseholdPeople = household.loadedPeople!!
            .filter { !it.isCmis() }
            .filter { !mergePeopleService.isPersonAMergeTarget(it.id) }
            .filter { people.none { person -> person.id == it.id } } // Skip people already in the list
            .sortedBy { if (it.id == firstPersonId) -1 else 1 } // First person goes first

        if (validHouseholdPeople.isNotEmpty()) {
            if (households.map { it.householdId }.contains(household.id))
                households.first { it.householdId == household.id }.people.addAll(validHouseholdPeople)
            else
                households.add(HouseholdPeopleNames(household.id, validHouseholdPeople.toArrayList()))
        }
    }

    /**
     * Rebuilt on every read, so it always reflects the current households.
     */
    val people: List<Person>
        get() = households.flatMap { it.people }

    private fun updatePeople() {
        bindPeople()
        updateLayout()
    }

    private fun bindPeople() {
        // The later sort is stable, so the intent person moves to the top and everyone else keeps
        // the alphabetical order from the first sort.
        val sortedPeople = people
            .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
            .sortedBy { if (it.id == sendRouter.intentPersonId) -1 else 1 }

        sendView.bindPeople(sortedPeople, sendRouter.intentPersonId, isMassReassignment())
    }

    fun updateLayout() {
        // The address and country fields belong to a single household, so they are shown only when
        // exactly one household is selected.
        val showAddress = (households.size == 1)
        if (isMassReassignment()) {
            sendView.showAddressAndCountry(false)
            sendView.layoutForMassReassignment()
        } else sendView.showAddressAndCountry(showAddress)

        prosArea?.name?.let { prosArea -> sendView.bindProsAreaName(prosArea) }
        // Prefers missionaryFullName and falls back to fullName.
        val missionaryName = missionary?.missionaryFullName ?: missionary?.fullName
        missionaryName?.let { missionary -> sendView.bindMissionaryName(missionary) }

        when (referral) {
            true -> updateReferralLayout()
            false -> updateReassignmentLayout()
            null -> sendView.layoutForUnknown()
        }
    }

    private fun updateReferralLayout() {
        sendView.layoutForReferral()
        // Shows the info header when area selection is on while the device is offline.
        if (selectArea && !networkUtil.isOnline()) sendView.showLocationAreasRequireOnlineInfoHeader()
        else sendView.hideLocationAreasRequireOnlineInfoHeader()
        if (followAfterSend == true)
            sendView.setToFollow()
        if (selectArea)
            sendView.showProsArea()
        else
            sendView.hideAreaAndMissionary()
    }

    private fun updateReassignmentLayout() {
        sendView.layoutForReassignment()
        showAreaOrMissionary()
    }

    /**
     * Returns display labels for each missing field in the order they are found; the LinkedHashSet
     * stores "area" once even if more than one rule adds it.
     */
    fun getMissingRequiredFields(): Set<String> {
        val missingList: MutableSet<String> = LinkedHashSet()

        val address = sendView.address

        if (!address.isNullOrEmpty() && countryId == null)
            missingList.add(R.string.country.toResourceString())
        if (households.isEmpty())
            missingList.add(R.string.send_who.toResourceString())
        if (!isMassReassignment() && referral == null)
            missingList.add(R.string.refer_reassign.toResourceString())

        // True only when an area has been chosen and the area switch is on.
        val showingArea = !(prosArea == null || !selectArea)
        val showingAddress = households.size == 1

        // Example: one household, blank address, referral, no area chosen. With the switch on this
        // adds "area"; with it off it adds "address".
        if (showingAddress && sendView.address.isNullOrBlank() && referral == true && !showingArea) {
            if (selectArea) {
                missingList.add(R.string.area.toResourceString())
            } else {
                missingList.add(R.string.address.toResourceString())
            }
        }

        // Each else belongs to the nearest if. Example: reassign, online, and no area or
        // missionary adds "missionary"; the same case offline adds "area". A referral with the
        // switch off adds nothing here.
        if (prosArea == null && missionary == null)
            if (referral == true && selectArea)
                missingList.add(R.string.area.toResourceString())
            else if (referral == false)
                if (online == true)
                    missingList.add(R.string.missionary.toResourceString())
                else
                    missingList.add(R.string.area.toResourceString())

        if (referral == true && followAfterSend == null)
            missingList.add(R.string.follow_after_send.toResourceString())

        return missingList
    }

    /**
     * If anything is missing, the alert is shown and the caller's callback re-enables the save
     * button. Otherwise the view asks the user to confirm, and that confirmation leads to
     * onSendConfirmed.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val missingRequiredFields = getMissingRequiredFields()
        if (getMissingRequiredFields().isNotEmpty()) {
            sendView.showRequiredInfoAlert(missingRequiredFields.toList(), R.string.required_info_to_send)
            enableSaveButton()
        } else {
            sendView.confirmSend()
        }
    }

    override fun onAttemptCancel() {
        Analytics.postEvent(SendTapToCancelAnalyticEvent())
        super.onAttemptCancel()
    }

    override fun onMissionarySelected(missionaryInfo: MissionaryInfo) {
        missionary = missionaryInfo
        sendView.bindMissionaryName(missionaryInfo.missionaryFullName ?: missionaryInfo.fullName)
    }

    /**
     * Loads the household of each chosen person off the main thread, then rebinds the list and
     * layout.
     */
    override fun onPeopleSelected(peopleIds: List<String>) {
        doAsync {
            loadHouseholds(peopleIds)
        }.onSuccess {
            updatePeople()
        }.onError {
            onErrorFindingPeople(it)
        }
    }

    override fun onProsAreaSelected(areaInfo: ProsAreaInfo) {
        prosArea = areaInfo
        // Choosing a location-based area marks the send-by-location training item as done.
        if (areaInfo.loadedIsLocationBasedArea) {
            TrainingItemType.SEND_BY_LOCATION.actionCompleted(this as JobContainer)
        }
        sendView.bindProsAreaName(areaInfo.name!!)
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // The cast fails unless the view is a SendView.
        sendView = view as SendView
    }

    /**
     * The router is stored both as the base class's edit router and as sendRouter, and this
     * presenter is registered for all four kinds of selection result.
     */
    fun setRouter(router: SendRouter) {
        super.editRouter = router
        this.sendRouter = router
        router.peopleSelectedListener = this
        sendRouter.prosAreaSelectedListener = this
        sendRouter.missionarySelectedListener = this
        sendRouter.choosePinLocationListener = this
    }

    /**
     * Returns 0 for a null id or before countries have loaded, the matching index when found, and
     * -1 when the id is not in the list.
     */
    private fun getPositionFromCountryId(countryId: Long?) : Int {
        if (countryId == null || loadedCountries == null)
            return 0
        loadedCountries!!.forEachIndexed { i, country ->
            if (country.id == countryId)
                return i
        }

        return -1
    }

    fun onAddPeopleClicked() {
        // The current ids are passed so the selection screen starts with those people selected;
        // online decides whether online or local people are offered.
        val selectedPeopleIds = ArrayList<String>()
        selectedPeopleIds.addAll(people.map { person -> person.id })
        if (online == true)
            sendRouter.moveToAddOnlinePeople(selectedPeopleIds)
        else
            sendRouter.moveToAddLocalPeople(selectedPeopleIds)
    }

    fun onReferralChanged(isReferral: Boolean) {
        Analytics.postEvent(SendTapOnReferOrReassignAnalyticEvent(isReferral))

        referral = isReferral
        updateLayout()
    }

    fun onMissionaryClicked() {
        sendRouter.moveToSelectMissionary()
    }

    fun onPersonRemoved(personId: String) {
        removePerson(personId)
        // In the single-person flow, emptying the list clears online, so loadHouseholds sets it
        // again from the next household added.
        if (households.isEmpty() && !isMassReassignment()) {
            online = null
        }
        updateLayout()
    }

    private fun removePerson(personId: String) {
        // An explicit iterator lets households that become empty be removed while looping.
        val iterator = households.iterator()
        while (iterator.hasNext()) {
            val household = iterator.next()
            val housePeople = household.people
            val matchedHousePerson = housePeople.firstOrNull { it.id == personId }
            if (matchedHousePerson != null)
                housePeople.remove(matchedHousePerson)
            if (housePeople.isEmpty())
                iterator.remove()
        }
    }

    fun onProsAreaClicked() {
        sendRouter.moveToSelectProsArea(addressLatLong)
    }

    fun onSendConfirmed() {
        // Null choices default to false, and the live households list is passed in.
        val sendInfo = SendInfo(
            referral ?: false,
            online ?: false,
            isMassReassignment(),
            followAfterSend ?: false,
            sendView.sendNote,
            sendView.address,
            prosArea,
            missionary,
            countryId,
            households
        )

        doAsync {
            sendService.send(sendInfo)
        }.onSuccess {
            onSendSuccess()
        }.onError {
            onErrorSend(it)
            // After a failed send the save button is enabled again so the user can retry.
            sendView.enableSaveButton()
        }
    }

    fun onSelectAreaSwitchChanged(checked: Boolean) {
        selectArea = checked
        updateLayout()
    }

    fun onFollowSelectionChanged(follow: Boolean) {
        followAfterSend = follow
        Analytics.postEvent(SendTapFollowAfterSendAnalyticEvent(follow))

        // The follow info is shown when the user chooses not to follow.
        if (!follow)
            sendView.showFollowInfo()
        else
            sendView.hideFollowInfo()
    }

    /**
     * Notifications are rescheduled before leaving. A mass reassignment closes the screen;
     * otherwise the app goes to the people list.
     */
    private fun onSendSuccess() {
        scheduleNotificationsService.scheduleAllNotifications(true)
        leave()
    }

    private fun onErrorSend(throwable: Throwable) {
        Logs.e("Error sending people", throwable)
        sendView.showCompleteActionError()
    }

    private fun leave() {
        if (isMassReassignment()) sendRouter.leave() else sendRouter.moveToPeopleList()
    }

    /**
     * Loads people one at a time. online is set only from the first household, while the list is
     * still empty. Passing "" as firstPersonId means no person is moved to the front.
     */
    suspend fun loadHouseholds(peopleIds: List<String>) {

        peopleIds.forEach { personId ->
            val household = personDataLoadService.createPersonLoadBuilder(personId)
                .withHousehold()
                .withHouseholdPeople()
                .load()!!
                .loadedHousehold!!

            if (households.isEmpty())
                online = household.stewardCmisId != null

            addHousehold(household, "")
        }
    }

    private fun showAreaOrMissionary() {
        // In reassignment, online people go to a missionary and offline people go to an area.
        if (online == true)
            sendView.showMissionary()
        else
            sendView.showProsArea()
    }

    fun onCountrySelected(position: Int) {
        // A restricted country shows an alert and clears the selection, and countryId keeps its
        // earlier value.
        if (isCountryPositionRestricted(position))
            onRestrictedSelected()
        else
            countryId = getCountryIdFromPosition(position)
    }

    private fun onRestrictedSelected() {
        sendView.showBadCountryAlert()
        sendView.removeCountrySelected()
    }

    private fun isCountryPositionRestricted(position: Int) : Boolean {
        // Position 0 ("unknown") and positions outside the list count as unrestricted.
        if (position == 0)
            return false
        val country = loadedCountries?.getOrNull(position) ?: return false
        return country.privacyLevel == PrivacyLevel.PROHIBITED
    }

    private fun getCountryIdFromPosition(position: Int): Long? {
        // Position 0 or an unloaded list gives null; any other position must be a valid index, or
        // the lookup throws.
        if (position == 0 || loadedCountries == null)
            return null
        return loadedCountries!![position].id
    }

    fun onEditAddressClicked() {
        editingAddress = true
        sendView.showEditAddressLayout()
    }

    fun onSaveAddressClicked() {
        Analytics.postEvent(SendSaveAddressTappedAnalyticEvent())
        // Trimming turns a blank address into null, so it is never geocoded.
        val address = sendView.address.trimToNull()

        editingAddress = false
        sendView.showReadOnlyAddressLayout()
        sendView.hideKeyboard()
        sendView.bindAddress(address)

        // Geocodes only when online, with an address, and when no pin has been dropped by hand.
        if (networkUtil.isOnline() && address != null && !droppedPinFromSend)
            geoCodeAddress(address)
    }

    /**
     * Swaps the map icon, and the area row when it is shown, for progress bars until
     * onGeoCodeAddressFinished puts them back.
     */
    private fun geoCodeAddress(address: String) {
        sendView.hideAddressMapIcon()
        sendView.showAddressGeocodingProgressBar()

        if (isProsAreaSelectable) {
            sendView.hideProsArea()
            sendView.showProsAreaProgressBar()
        }

        doAsync {
            geoCodingService.geoCodeAddress(address)
        }.onSuccess {
            // A new location clears any chosen area, which may not match it, and shows "unknown"
            // in its place.
            addressLatLong = it
            prosArea = null
            sendView.bindProsAreaName(R.string.unknown.toResourceString())
            onGeoCodeAddressFinished()
        }.onError {
            Logs.e("Error geocoding address", it)
            sendView.showCompleteActionError()
            onGeoCodeAddressFinished()
        }
    }

    /**
     * Runs on both success and failure, so the progress bars are always replaced.
     */
    private fun onGeoCodeAddressFinished() {
        sendView.hideAddressGeocodingProgressBar()
        sendView.showAddressMapIcon()

        if (isProsAreaSelectable) {
            sendView.hideProsAreaProgressBar()
            sendView.showProsArea()
        }
    }

    fun onAddressMapIconClicked() {
        Analytics.postEvent(SendDropPinTappedAnalyticEvent())
        sendRouter.moveToDropPinOnMap(addressLatLong)
    }

    /**
     * A manual pin replaces the stored coordinates and turns off geocoding on later address saves.
     */
    override fun onPinLocationResult(latLong: LatLong) {
        addressLatLong = latLong
        droppedPinFromSend = true
        sendView.setPinDropped()
        sendView.showPinDroppedSuccessMessage()
    }
}
