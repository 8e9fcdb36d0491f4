/*
 * Backs a screen that lists the principles, commitments and template offers available for
 * nurturing a person or an event, then routes the user on to the nurture screen. The navigation
 * route supplies an event id or a person id. The event id takes precedence whenever it is set, and
 * every person-only path assumes personId is non-null. loadData fills the three list flows in one
 * background job and sets dataLoadedFlow only at the end. A separate collector leaves the screen
 * once the service reports a recently sent nurture message. Click handlers post analytics first
 * and then navigate.
 */
package org.valnoria.areabook.feature.nurture.teachingitems

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.nurture.OfferInfo
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.NurtureTeachingItemsRoute
import org.valnoria.areabook.core.navigation.routes.VideoRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.feature.nurture.R
import org.valnoria.areabook.feature.nurture.analytics.ChoseToNurtureAfterSavingEventAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureTeachingItemSelectedAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureTrainingVideoTappedAnalyticEvent
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingVideoType
import org.valnoria.areabook.feature.nurture.training.videoUri

class NurtureTeachingItemsViewModel(
    savedStateHandle: SavedStateHandle,
    private val nurtureService: NurtureService,
    private val networkUtil: NetworkUtil,
) : AppViewModel() {

    /**
     * The cast throws if the saved route is of another type; all ids below are read once, at
     * construction.
     */
    private val route = savedStateHandle.navRoute as NurtureTeachingItemsRoute
    private val personId = route.personId
    private val eventId = route.eventId
    val nurtureTemplateOffer = route.nurtureTemplateOffer
    private val languageId = route.languageId

    val dataLoadedFlow = MutableStateFlow(false)
    val principlesFlow = MutableStateFlow<List<PrincipleInfo>>(listOf())
    val commitmentsFlow = MutableStateFlow<List<CommitmentInfo>>(listOf())
    val nurtureTemplateOffersFlow = MutableStateFlow<List<OfferInfo>>(listOf())

    /**
     * With no personId, flowOf(false) emits a single false and completes, so the collector in init
     * never calls leave.
     */
    private val leaveAfterSendingNurtureMessageFlow =
        if (personId == null){
            flowOf(false)
        }
        else {
            nurtureService.hasSentRecentNurtureMessageFlow(personId)
        }

    init {
        loadData()
        // Leave this screen once a nurture message has recently been sent
        viewModelScope.launch(Dispatchers.Default) {
            // collectLatest drops handling of an older value when a newer one arrives; only a true
            // value triggers leave.
            leaveAfterSendingNurtureMessageFlow.collectLatest {
                if (it) {
                    leave()
                }
            }
        }
    }

    private suspend fun getCommitments(): List<CommitmentInfo> {
        // The event path ignores languageId; the person path force-unwraps personId, so a route
        // with neither id throws here.
        val commitmentList = if (eventId != null) {
            nurtureService.getCommitmentsForEventForNurturing(eventId)
        } else {
            nurtureService.getCommitmentsForPersonForNurturing(personId!!, languageId)
        }
        return commitmentList.sortedBy { it.name }
    }

    /**
     * Offers exist only for the person path; an event route gets an empty list without calling the
     * service.
     */
    private suspend fun getNurtureTemplateOffers(): List<OfferInfo> {
        if (eventId != null) {
            return listOf()
        }

        return nurtureService.getNurtureTemplateOffersByPersonIdAndLanguageId(personId!!, languageId)
            .sortedBy { it.name }
    }

    private suspend fun getPrinciples(): List<PrincipleInfo> {
        val principleList = if (eventId != null) {
            nurtureService.getPrinciplesForEventForNurturing(eventId)
        } else {
            nurtureService.getPrinciplesForPersonForNurturing(personId!!, languageId)
        }
        return principleList.sortedBy { it.name }
    }

    private fun loadData() {
        viewModelScope.doAsync {
            // distinctBy keeps the first item per teachingItemId after the name sort, so the
            // alphabetically earliest name survives. For example, "Faith" and "Repentance" sharing
            // one id leave only "Faith". Offers are not deduplicated.
            principlesFlow.value = getPrinciples().distinctBy { it.teachingItemId }
            commitmentsFlow.value = getCommitments().distinctBy { it.teachingItemId }
            nurtureTemplateOffersFlow.value = getNurtureTemplateOffers()
            // Set last so the UI can treat the lists as complete once this is true. If a load
            // fails, earlier flows may already hold data while this stays false.
            dataLoadedFlow.value = true

        }.onError {
            // A failure in any of the three sequential loads ends here with a log entry and the
            // loading error dialog.
            Logs.e("Error loading nurture teaching items", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    fun onPrincipleClicked(principle: PrincipleInfo) {
        // Throws if the principle has no name; analytics are posted before navigation.
        Analytics.postEvent(
            NurtureTeachingItemSelectedAnalyticEvent(
                name = principle.name!!,
                type = TeachingItemType.PRINCIPLE,
            )
        )
        // Tags which kind of item was chosen, only when nurturing right after an event was saved.
        if (eventId != null) {
            Analytics.postEvent(ChoseToNurtureAfterSavingEventAnalyticEvent("principle"))
        }
        val teachingItemId = principle.teachingItemId
        moveToNurtureWithTeachingItem(teachingItemId)
    }

    fun onCommitmentClicked(commitment: CommitmentInfo) {
        Analytics.postEvent(
            NurtureTeachingItemSelectedAnalyticEvent(
                name = commitment.name!!,
                type = TeachingItemType.COMMITMENT,
            )
        )
        if (eventId != null) {
            Analytics.postEvent(ChoseToNurtureAfterSavingEventAnalyticEvent("commitment"))
        }
        // Unlike principles, a commitment's teachingItemId must be non-null here.
        val teachingItemId = commitment.teachingItemId!!
        moveToNurtureWithTeachingItem(teachingItemId)
    }

    fun onMessageTemplateOfferInfoClicked(messageTemplateOfferInfo: OfferInfo) {
        if (eventId != null) {
            Analytics.postEvent(ChoseToNurtureAfterSavingEventAnalyticEvent("offer"))
        }
        // Offers are loaded only when there is no eventId, so a person id is expected to exist for
        // any offer from this screen.
        navigate(NurtureRoute(personId = personId!!, offerItemId = messageTemplateOfferInfo.offerItemId!!))
    }

    fun onMoreOptionsClicked() {
        if (eventId != null) {
            Analytics.postEvent(ChoseToNurtureAfterSavingEventAnalyticEvent("other"))
        }
        if (eventId != null) {
            // Without a teaching item, NurtureRoute receives only the event or person id.
            navigate(NurtureRoute(eventId = eventId))
        } else {
            navigate(NurtureRoute(personId = personId!!))
        }
    }

    fun onTrainingVideoClicked(type: NurtureTrainingVideoType) {
        Analytics.postEvent(NurtureTrainingVideoTappedAnalyticEvent(type))
        // The tap is counted before the offline check, so it is recorded even when only the
        // not-connected dialog appears.
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }
        navigate(VideoRoute(type.videoUri, R.string.training_video.toResourceString()))
    }

    /**
     * Uses the same precedence as the loaders: eventId first, otherwise personId.
     */
    private fun moveToNurtureWithTeachingItem(teachingItemId: String?) {
        if (eventId != null) {
            navigate(NurtureRoute(eventId = eventId, teachingItemId = teachingItemId))
        } else {
            navigate(NurtureRoute(personId = personId!!, teachingItemId = teachingItemId))
        }
    }
}
