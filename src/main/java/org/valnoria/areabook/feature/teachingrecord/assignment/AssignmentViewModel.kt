/*
 * Backs a screen that shows the areas, organizations and missionaries for a person's location, or
 * for a bare coordinate when the route carries no person id. At construction it loads local info
 * once: from storage when it already exists for the person, otherwise by downloading it. The
 * result goes into localInfoFlow, and the org, area and missionary-name flows are derived from it
 * together with the user's selections. Each selection falls back to the first available entry.
 * Contact taps launch external actions after a short delay on the main thread, and choosing an
 * area returns it to the caller as a navigation result.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.localinfo.LocalInfoService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AssignmentRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.notConnectedErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.database.entities.LocalInfo
import org.valnoria.areabook.database.entities.LocalInfoArea
import org.valnoria.areabook.database.entities.LocalInfoMissionary
import org.valnoria.areabook.database.entities.LocalInfoOrg
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.analytics.assignment.AssignmentBishopNameTappedAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.assignment.AssignmentUnitAddressTappedAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.assignment.AssignmentWmlNameTappedAnalyticEvent

@HiltViewModel
class AssignmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val networkUtil: NetworkUtil,
    private val personService: PersonService,
    private val localInfoService: LocalInfoService,
    private val languageService: LanguageService,
    settingsService: SettingsService,
) : AppViewModel(), PhoneItemViewListener, EmailItemViewListener {

    /**
     * True while downloadLocalInfo runs. It is cleared by that method's also block on success, and
     * by the onError handlers on failure, because a thrown exception skips the also block.
     */
    val downloadingDataFlow = MutableStateFlow(false)

    /**
     * The cast throws if the saved route is not an AssignmentRoute.
     */
    private val route: AssignmentRoute = savedStateHandle.getNavRoute() as AssignmentRoute

    /**
     * A null id switches every lookup to coordinate mode, which then relies on the route's latLong
     * being non-null.
     */
    val personId: String? = route.personId
    private val latLong: LatLong? = route.latLong
    private val receiveReferralAreasOnly: Boolean = route.receiveReferralAreasOnly

    val localInfoFlow = MutableStateFlow<LocalInfo?>(null)

    /**
     * With no person id this holds null permanently, so the flows derived from it use their
     * fallbacks.
     */
    private val personFlow = (personId?.let {
        personService.getPersonWithHouseholdFlow(it)
    } ?: flowOf<Person?>(null)).stateInDefault(viewModelScope, null)

    val onlineStewardshipFlow = personFlow
        .mapLatest {
            // True only when a person exists, has a loaded household and that household is online;
            // every other case yields false.
            it?.loadedHousehold
                ?.takeIf { it.isOnline }
                ?.let { true } ?: false
        }
        .stateInDefault(viewModelScope, false)

    val assignmentLatLongFlow = personFlow
        .mapLatest { person ->
            val household = person?.loadedHousehold
            // The household's own coordinate wins only for an online household; otherwise the
            // route coordinate is used, which is also the initial value.
            if (household != null && household.isOnline) household.latLong else latLong
        }
        .stateInDefault(viewModelScope, latLong)

    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    val selectedOrgFlow = MutableStateFlow<LocalInfoOrg?>(null)
    /**
     * An explicit user choice wins; otherwise the first org is used, or null when local info is
     * missing or has no orgs.
     */
    val orgFlow = combine(
        localInfoFlow,
        selectedOrgFlow,
    ) { localInfo, selectedOrg ->
        selectedOrg ?: localInfo?.orgs?.getOrNull(0)
    }.stateInDefault(viewModelScope, null)

    val areasFlow = combine(
        localInfoFlow,
        orgFlow,
    ) { localInfo, selectedOrg ->
        if (localInfo == null) return@combine listOf()
        // With no orgs at all, every area is shown unfiltered rather than an empty list.
        if (localInfo.orgs.isEmpty()) return@combine localInfo.areas

        // Keeps areas linked to the current org through areaOrgs. For example, with links (org 1,
        // area A) and (org 2, area B) and org 1 current, only A remains.
        localInfo.areas.filter { area ->
            localInfo.areaOrgs
                .filter { it.orgId == selectedOrg?.orgId }
                .any { area.areaId == it.areaId }
        }
    }.stateInDefault(viewModelScope, listOf())

    val selectedAreaFlow = MutableStateFlow<LocalInfoArea?>(null)
    /**
     * A selected area survives only while it is still in the filtered list (compared with
     * contains), so switching to an org that excludes it falls back to that org's first area.
     */
    val areaFlow = areasFlow.combine(selectedAreaFlow) { areas, selectedArea ->
        if (selectedArea != null && areas.contains(selectedArea)) {
            selectedArea
        } else {
            areas.getOrNull(0)
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Emits null when local info, the current area or that area's missionary list is missing.
     * Language lookups run under flowOn(Dispatchers.IO).
     */
    val missionaryNamesFlow = localInfoFlow.combine(areaFlow) { localInfo, area ->
        if (localInfo == null || area == null) return@combine null

        val missionaries = localInfo.areaIdsToMissionaries[area.areaId] ?: return@combine null

        missionaries.map { missionary ->
            missionary.loadedLanguage = missionary.langId?.let { languageService.getLanguageById(it) }
            missionary
        }.getFormattedMissionaryNamesAndEmailsWithLanguages()
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    init {
        // Any failure while loading clears the download flag, is logged and shows the generic
        // loading error dialog.
        doAsync(viewModelScope) {
            loadLocalInfo(
                personId = personId,
            )
        }.onError {
            downloadingDataFlow.value = false
            Logs.e("Error loading local info", it)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    private suspend fun downloadLocalInfo(): LocalInfo? {
        downloadingDataFlow.value = true

        // Used only to find the steward id; a null personId skips the lookup entirely.
        val person = personId?.let { personService.getPersonWithHousehold(it) }

        // The fetch key is the person id, or else the coordinate's string form. With both null the
        // !! throws, and the caller's onError handles it.
        val fetchId = personId ?: latLong!!.toString()
        // A steward id is sent only for an online household; otherwise it is null.
        val stewardCmisId = person?.loadedHousehold
            ?.takeIf { it.isOnline }
            ?.stewardCmisId
        // Shadows the route field with the flow's current value: the household coordinate once
        // personFlow has emitted an online household, otherwise the route coordinate.
        val latLong = assignmentLatLongFlow.value

        return localInfoService.fetchAndProcessLocalInformation(
            guidForFetch = fetchId,
            latLong = latLong,
            missionaryCmisId = stewardCmisId,
            byLatLongOnly = personId == null,
            receiveReferralAreasOnly = receiveReferralAreasOnly,
        )
            .also {
                downloadingDataFlow.value = false
            }
    }

    /**
     * Joins missionaries with a blank line between entries. Each entry is the titled name, then
     * the language in parentheses when one was loaded, then the email on its own line when not
     * blank. An empty list yields an empty string.
     */
    private fun List<LocalInfoMissionary>.getFormattedMissionaryNamesAndEmailsWithLanguages(): String {
        val stringBuilder = StringBuilder()

        this.forEach { localInfoMissionary ->
            if (stringBuilder.isNotEmpty()) stringBuilder.append("\n\n")
            stringBuilder.append(localInfoMissionary.getTitledFullName())
            if (localInfoMissionary.loadedLanguage != null) {
                stringBuilder
                    .append(" (")
                    .append(localInfoMissionary.loadedLanguage?.langName)
                    .append(")")
            }
            if (localInfoMissionary.email?.isNotBlank() == true) {
                stringBuilder
                    .append("\n")
                    .append(localInfoMissionary.email)
            }
        }

        return stringBuilder.toString()
    }

    private suspend fun loadLocalInfo(
        personId: String?,
    ) {
        // Without a person id nothing stored can be matched, so the data is always downloaded.
        val localInfoExists = when (personId) {
            null -> false
            else -> localInfoService.isLocalInfoPopulated(personId)
        }

        when {
            // Being offline matters only when a download is needed; stored data is still shown
            // offline.
            !localInfoExists && !networkUtil.isOnline() -> {
                dialogStateFlow.value = notConnectedErrorDialogState
                return
            }
        }

        // The else branch is reached only when localInfoExists is true, which requires a non-null
        // personId, so the !! cannot fail there.
        localInfoFlow.value = when {
            // If local info does not exist yet, download it
            !localInfoExists -> downloadLocalInfo()

            // If local info does exist for the current route, show from DB
            else -> localInfoService.getAllLocalInfoForPerson(personId!!)
        }
    }

    /**
     * Posts the analytic event first, then opens the address in maps after 100 ms on the main
     * thread. Cancellation is logged at debug level and swallowed; any other exception is logged
     * as an error.
     */
    fun onAddressClicked(address: String) {
        Analytics.postEvent(AssignmentUnitAddressTappedAnalyticEvent())
        // Runs the action on the main thread after a short delay
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100L)
                navigateToExternalRoute(GoogleMapsLocation(address))
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * A null id does nothing, not even the analytic event. The event records whether a stored
     * person was found, and navigation happens only when one was.
     */
    fun onBishopNameClicked(bishopCmisId: Long?) {
        if (bishopCmisId != null) {
            doAsync(viewModelScope) {
                personService.getPersonByCmisId(bishopCmisId)
            }.onSuccess { person ->
                Analytics.postEvent(AssignmentBishopNameTappedAnalyticEvent(hasTeachingRecord = person != null))
                person?.let {
                    navigate(getTeachingRecordRoute(person))
                }
            }.onError {
                // Failure of the lookup shows the loading error dialog rather than navigating.
                Logs.e("Error navigating to bishop", it)
                dialogStateFlow.value = loadingErrorDialogState
            }
        }
    }

    override fun onCopyEmail(email: String) {
        copyToClipboard(email)
    }

    override fun onCopyPhoneNumber(number: String) {
        copyToClipboard(number)
    }

    /**
     * Uses the same delayed main-thread launch and error logging as onAddressClicked, but posts no
     * analytic event.
     */
    override fun onEmailClicked(email: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100L)
                sendEmail(email)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * Follows the same delay and logging pattern, here for starting a call.
     */
    override fun onPhoneCallClicked(number: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100L)
                callPhone(number)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * Follows the same pattern; the single number is wrapped in a list for sendText.
     */
    override fun onPhoneTextClicked(number: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100L)
                sendText(listOf(number))
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * Refresh always downloads, even when stored data exists, so it needs the network up front.
     * Its failure handling mirrors init.
     */
    fun onRefreshClicked() {
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = notConnectedErrorDialogState
            return
        }
        doAsync(viewModelScope) {
            // On success, replacing localInfoFlow re-derives the org, area and missionary flows,
            // while the user's selections are kept where still valid.
            localInfoFlow.value = downloadLocalInfo()
        }.onError {
            downloadingDataFlow.value = false
            Logs.e("Error downloading local info", it)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    fun onSelectAreaButtonClicked() {
        // This is null when no local info has loaded or the current org has no areas, in which
        // case the error dialog is shown instead of returning.
        val area = areaFlow.value
        if (area == null) {
            Logs.e("No area available to select")
            dialogStateFlow.value = completeActionErrorDialogState
            return
        } else {
            returnNavigationResult(NavigationResult.LocalInfoAreaResult(area))
        }
    }

    /**
     * Only posts an analytic event; no navigation or contact action follows.
     */
    fun onWardMissionLeaderNameClicked() {
        Analytics.postEvent(AssignmentWmlNameTappedAnalyticEvent())
    }

    /**
     * Uses the same delayed main-thread pattern as the other contact actions, passing null as the
     * second argument to sendWhatsApp.
     */
    override fun onWhatsAppClicked(number: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100L)
                sendWhatsApp(number, null)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }
}
