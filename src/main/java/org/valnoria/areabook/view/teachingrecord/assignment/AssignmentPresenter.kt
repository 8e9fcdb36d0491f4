/*
 * Presenter for the assignment screen. When the view starts, it loads the person with their
 * household and the status of any queued local-info download. It then shows either an empty state
 * or the stored local info: church-unit and pros-area spinners, plus the unit, area, missionary
 * and mission details for the current selections. Through the EventBus it receives
 * LocalInfoFinishEvent and reloads after a download for this person ends. setView and setRouter
 * must run before onViewStarted because the lateinit view and router are read throughout. The
 * fields localInfo, personWithHousehold, bishopCmisId and isDownloadInProgress carry state between
 * these callbacks.
 */
package org.valnoria.areabook.view.teachingrecord.assignment

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.LocalInfo
import org.valnoria.areabook.data.dto.LocalInfoArea
import org.valnoria.areabook.data.dto.LocalInfoItems
import org.valnoria.areabook.data.entities.LocalInfoMission
import org.valnoria.areabook.data.entities.LocalInfoMissionary
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.LanguageService
import org.valnoria.areabook.domain.analytics.assignment.AssignmentBishopNameTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.assignment.AssignmentUnitAddressTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.assignment.AssignmentWmlNameTappedAnalyticEvent
import org.valnoria.areabook.domain.localinfo.LocalInfoFinishEvent
import org.valnoria.areabook.domain.localinfo.LocalInfoService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.EventBusSubscriber
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener

/**
 * Acts as listener for phone and email items, routing their taps through the router after a short
 * delay.
 */
class AssignmentPresenter @Inject constructor (private val networkUtil: NetworkUtil,
                                               private val personDataLoadService: PersonDataLoadService,
                                               private val localInfoService: LocalInfoService,
                                               private val languageService: LanguageService
) : BasePresenter<AssignmentView>(), PhoneItemViewListener, EmailItemViewListener, EventBusSubscriber {

    /**
     * Reading either lateinit field before setView or setRouter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var assignmentView: AssignmentView
    internal lateinit var assignmentRouter: AssignmentRouter

    /**
     * Written only by the LiveData observer in handleFetchProgressLiveData, and reset to false
     * each time a new LiveData is attached. onDownloadClicked and onFoundPerson read it.
     */
    private var isDownloadInProgress = false
    /**
     * Kept so its observers can be removed before another status LiveData is observed.
     */
    private var fetchLocalInfoStateLiveData: LiveData<WorkInfo.State?>? = null
    /**
     * Null until the first successful fetch; updateLocalInfo does nothing while it is null.
     */
    private var localInfo: LocalInfo? = null
    /**
     * Set when church unit info is bound; null when the selected unit has no bishop, which makes
     * onBishopNameClicked do nothing.
     */
    private var bishopCmisId: Long? = null
    /**
     * Until onFoundPerson sets this, online download clicks are ignored.
     */
    private var personWithHousehold: Person? = null

    /**
     * False when no person or household has been loaded yet.
     */
    val isOnlineStewardship: Boolean
        get() = personWithHousehold?.loadedHousehold?.isOnline() ?: false

    override fun setView(view: AssignmentView) {
        assignmentView = view
    }

    fun setRouter(router: AssignmentRouter) {
        assignmentRouter = router
    }

    fun onViewStopped() {
        EventBus.unsubscribe(this)
    }

    /**
     * Subscribing comes before the async load, so a finish event that arrives during the load is
     * still handled.
     */
    fun onViewStarted() {
        EventBus.subscribe(this)

        doAsync {
            // The !! makes a null load result throw instead of continuing without a person.
            val personWithHousehold: Person = personDataLoadService.createPersonLoadBuilder(assignmentRouter.personId)
                .withHousehold()
                .load()!!

            // May be null when no download is queued for this person.
            val localInfoStateLiveData: LiveData<WorkInfo.State?>? = localInfoService.getStatusOfAsyncInfoDownload(assignmentRouter.personId)

            // An anonymous object bundles both results for onSuccess.
            return@doAsync object {
                val person = personWithHousehold
                val localInfoState = localInfoStateLiveData
            }
        }.onSuccess {
            // The status observer is attached before onFoundPerson, which reads
            // isDownloadInProgress to choose between the progress bar and loading stored info.
            handleFetchProgressLiveData(it.localInfoState)

            onFoundPerson(it.person)
        }.onError { error ->
            Logs.e("Problem looking up person with household to load local info", error)
            assignmentView.showLoadingError()
        }
    }

    /**
     * onEvent casts without checking, so it relies on this filter.
     */
    override fun isEventApplicable(event: Any): Boolean {
        return event is LocalInfoFinishEvent
    }

    override fun onEvent(event: Any) {
        val localInfoFinishEvent = event as LocalInfoFinishEvent
        onLocalInfoFinish(localInfoFinishEvent)
    }

    private fun onLocalInfoFinish(localInfoFinishEvent: LocalInfoFinishEvent) {
        try {
            // Events for other persons skip the reload, but the finally block still hides the
            // progress bar and enables the button.
            if (localInfoFinishEvent.personId == assignmentRouter.personId) {
                // A failed download still reloads whatever is stored, after showing the error.
                if (!localInfoFinishEvent.isSuccess) {
                    assignmentView.showDownloadFailedError()
                }

                // Cleared before the reload; onLocalInfoFound falls back to
                // selectedChurchUnitPosition when no org is marked best match.
                assignmentView.clearSpinnerPositions()

                fetchAndUpdateLocalInfo()
            }
        } catch (e: Throwable) {
            Logs.e("problem handling the finish of local info fetching", e)
            assignmentView.showLoadingError()
        } finally {
            assignmentView.hideLoadingProgressBar()
            assignmentView.enableButton()
        }
    }

    /**
     * Offline, the user is told and stored info is reloaded. Online, a download starts only if
     * none is running and the person is loaded; otherwise the click does nothing.
     */
    fun onDownloadClicked() {
        if (!networkUtil.isOnline()) {
            assignmentView.showNotConnected()
            fetchAndUpdateLocalInfo()
        } else if (!isDownloadInProgress && personWithHousehold != null) {
            tryLocalInfoDownload()
        }
    }

    /**
     * Returns early without local info. The areas of the unit at the spinner position replace the
     * pros-area list; if that unit has no map entry, the pros-area spinner keeps its items.
     */
    fun onChurchUnitSpinnerItemSelected() {
        val orgs = localInfo?.orgs
        val selectedOrg = orgs?.let {
            it[assignmentView.selectedChurchUnitPosition]
        } ?: return

        localInfo?.orgIdsToAreas?.get(selectedOrg.orgId)?.let {
            assignmentView.changeProsAreas(it)
        }

        updateLocalInfo()
    }

    fun onProsAreaSpinnerItemSelected() {
        updateLocalInfo()
    }

    private fun fetchAndUpdateLocalInfo() {
        doAsync {
            return@doAsync getLocalInfo()
        }.onSuccess {
            onLocalInfoFound(it)
        }.onError {
            onFetchLocalInfoError(it)
        }
    }

    internal suspend fun getLocalInfo(): LocalInfo {
        return localInfoService.getAllLocalInfoForPerson(assignmentRouter.personId)
    }

    /**
     * Example: orgs [A, B] with B best match selects index 1 and B's areas, with the pros position
     * at the first best-match area or 0. When no org is marked best match, the current spinner
     * position picks the org. An empty org list leaves the spinners untouched.
     */
    private fun onLocalInfoFound(localInfo: LocalInfo) {
        this.localInfo = localInfo

        if (localInfo.orgs.isNotEmpty()) {
            val bestMatchOrg = localInfo.orgs.firstOrNull { it.isBestMatch == true } ?: localInfo.orgs[assignmentView.selectedChurchUnitPosition]

            // An org missing from the map gives an empty area list, so position 0 is used.
            val prosAreas = localInfo.orgIdsToAreas[bestMatchOrg.orgId] ?: emptyList()

            val selectedChurchUnitPosition = localInfo.orgs.indexOf(bestMatchOrg)
            val selectedProsAreaPosition = prosAreas.withIndex()
                .firstOrNull { it.value.isBestMatch == true }
                ?.index ?: 0
            assignmentView.initializeSpinners(
                LocalInfoItems(localInfo.orgs, selectedChurchUnitPosition),
                LocalInfoItems(prosAreas, selectedProsAreaPosition)
            )
        }

        updateLocalInfo()
    }

    private fun updateLocalInfo() {
        localInfo?.also { localInfo ->
            assignmentView.leaveEmptyState()
            assignmentView.bindUpdateInfo(localInfo.updateInfo)
            assignmentView.bindSteward(localInfo.steward)

            if (localInfo.orgs.isEmpty()) {
                assignmentView.showNoUnitInfo()
                assignmentView.showNoProsAreaInfo()

                localInfo.missionOrg?.apply {
                    name?.let {
                        assignmentView.bindMissionInfo(MissionInfo(it, phone))
                    }
                }
            } else {
                // Filled inside the async block and read in onSuccess. When the unit has no areas
                // they keep these initial values: an empty list, null and null.
                var areaMissionaries: List<LocalInfoMissionary>? = ArrayList()
                var area: LocalInfoArea? = null
                var mission: LocalInfoMission? = null

                // The spinner position must be a valid index into orgs; the same holds for the
                // pros-area position below.
                val orgForPos = localInfo.orgs[assignmentView.selectedChurchUnitPosition]
                val leaders = localInfo.orgIdsToWardMissionLeaders[orgForPos.orgId]
                val bishop = localInfo.orgIdsToBishops[orgForPos.orgId]
                val areas = localInfo.orgIdsToAreas[orgForPos.orgId]

                doAsync {
                    if (areas != null && areas.isNotEmpty()) {
                        val selectedArea = areas[assignmentView.selectedProsAreaPosition]
                        area = selectedArea
                        areaMissionaries = localInfo.areaIdsToMissionaries[selectedArea.areaId]
                        // Language lookups are suspend calls, so they run inside the async block
                        // before binding.
                        areaMissionaries?.also { populateMissionaryDetails(it) }
                        mission = localInfo.missionIdsToMission[selectedArea.missionId]
                    }
                }.onSuccess {
                    if (areas == null || areas.isEmpty()) {
                        assignmentView.showNoProsAreaInfo()
                    }

                    // Updated only on success, so a failed population leaves the previous bishop
                    // id.
                    bishopCmisId = bishop?.cmisId
                    assignmentView.bindChurchUnitInfo(localInfo.orgs, leaders, bishop)
                    assignmentView.bindProsAreaInfo(area, areas, areaMissionaries)
                    // Mission info is bound only when the mission has a name; the phone may be
                    // null.
                    mission?.name?.also {
                        assignmentView.bindMissionInfo(MissionInfo(it, mission?.phone))
                    }

                }.onError {
                    Logs.e("Error populating local info", it)
                    assignmentView.showLoadingError()
                }

            }
        }
    }

    /**
     * Sets loadedLanguage on each missionary in place; a null langId gives a null language.
     */
    internal suspend fun populateMissionaryDetails(missionaries: List<LocalInfoMissionary>) {
        missionaries.forEach { missionary ->
            val language = missionary.langId?.let { languageId ->
                languageService.getLanguageById(languageId)
            }
            missionary.loadedLanguage = language
        }
    }

    private fun onFetchLocalInfoError(t: Throwable) {
        Logs.e("Error populating local info", t)
        assignmentView.showLoadingError()
    }

    /**
     * The LiveData returned for the new download replaces the previously observed one.
     */
    private fun tryLocalInfoDownload() {
        assignmentView.showLoadingProgressBar()

        handleFetchProgressLiveData(localInfoService.tryDownloadInfoAsync(assignmentRouter.personId))
    }

    private fun onFoundPerson(personWithHousehold: Person) {
        this.personWithHousehold = personWithHousehold

        // While a download runs, only the progress bar is shown; the data comes later through
        // LocalInfoFinishEvent.
        if (isDownloadInProgress) {
            assignmentView.showLoadingProgressBar()
        } else {
            doAsync {
                return@doAsync localInfoService.isLocalInfoPopulated(assignmentRouter.personId)

            }.onSuccess {
                // Stored info is fetched when present; otherwise the empty state is shown with all
                // layouts hidden, plus a not-connected message when offline.
                if (it) {
                    fetchAndUpdateLocalInfo()
                } else {
                    assignmentView.enterEmptyState()
                    assignmentView.hideAllAssignmentInfoLayouts()
                    if (!networkUtil.isOnline()) { assignmentView.showNotConnected() }
                }
            }.onError { error ->
                Logs.e("Error finding last local info update info for person id: " + assignmentRouter.personId, error)
                assignmentView.showLoadingError()
            }
        }
    }

    fun onAddressClicked(address: String) {
        Analytics.postEvent(AssignmentUnitAddressTappedAnalyticEvent())

        // Waits 100 ms on the main dispatcher before routing. Cancellation is logged at debug
        // level and other exceptions as errors; the same pattern repeats for phone, text and email
        // taps.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                assignmentRouter.openGoogleMaps(address)
            } catch (ce: CancellationException) {
                Logs.d("Job cancelled", ce)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    fun onBishopNameClicked() {
        // A local copy lets the null check hold inside the lambda, which a mutable property would
        // not allow.
        val bishopCmisId = bishopCmisId
        if (bishopCmisId != null) {
            doAsync {
                return@doAsync personDataLoadService.createPersonLoadBuilder(bishopCmisId).load()
            }.onSuccess { bishop ->
                Analytics.postEvent(AssignmentBishopNameTappedAnalyticEvent(bishop != null))

                if (bishop != null) {
                    assignmentRouter.moveToTeachingRecord(bishop)
                }
            }.onError {
                assignmentView.showLoadingError()
            }
        }
    }

    fun onWardMissionLeaderNameClicked() {
        Analytics.postEvent(AssignmentWmlNameTappedAnalyticEvent())
    }

    private fun handleFetchProgressLiveData(liveData: LiveData<WorkInfo.State?>?) {
        // Observers are removed from the old LiveData first, so a previous download's state can no
        // longer overwrite the flag. A null LiveData leaves the flag false.
        fetchLocalInfoStateLiveData?.removeObservers(assignmentView)

        isDownloadInProgress = false
        this.fetchLocalInfoStateLiveData = liveData
        fetchLocalInfoStateLiveData?.observe(assignmentView, { state ->
            isDownloadInProgress = state != null && !state.isFinished
        })
    }

    override fun onPhoneCallClicked(number: String) {
        launch(Dispatchers.Main) {
            try {
                delay(100)
                assignmentRouter.callPhone(number)
            } catch (ce: CancellationException) {
                Logs.d("Job cancelled", ce)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    override fun onPhoneTextClicked(number: String) {
        launch(Dispatchers.Main) {
            try {
                delay(100)
                assignmentRouter.textPhone(number)
            } catch (ce: CancellationException) {
                Logs.d("Job cancelled", ce)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    override fun onEmailClicked(email: String) {
        launch(Dispatchers.Main) {
            try {
                delay(100)
                assignmentRouter.sendEmail(email)
            } catch (ce: CancellationException) {
                Logs.d("Job cancelled", ce)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

}
