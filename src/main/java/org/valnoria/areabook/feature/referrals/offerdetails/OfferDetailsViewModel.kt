/*
 * Drives the offer details screen, reading the item id from the navigation route stored in saved
 * state and exposing the item, its questions and its ad campaign details as state flows. On
 * creation it posts the push-notification-opened analytic once, then watches the item flow and
 * fetches details from the network whenever the stored item has a null
 * offerDetailsLastUpdatedTime. The refresh action runs the same load on demand.
 * downloadingDataFlow reports progress, while the inherited dialogStateFlow carries offline and
 * failure dialogs.
 */
package org.valnoria.areabook.feature.referrals.offerdetails

import org.valnoria.mobile.delegate.savedState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.ad.AdService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.messaging.PushNotificationOpenedAnalyticEvent
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.OfferDetailsRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.PersonOfferItem

class OfferDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val offerService: OfferService,
    private val networkUtil: NetworkUtil,
    offerQuestionsService: OfferQuestionsService,
    private val adService: AdService,
) : AppViewModel() {

    /**
     * The cast assumes this screen is only reached through an OfferDetailsRoute; any other route
     * throws ClassCastException during construction.
     */
    private val route: OfferDetailsRoute = getNavRoute(savedStateHandle) as OfferDetailsRoute

    private val personOfferItemId: String = route.personOfferItemId

    val downloadingDataFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val personOfferItemFlow: StateFlow<PersonOfferItem?> =
        offerService.getPersonOfferItemWithOfferFlow(personOfferItemId)
            .stateInDefault(viewModelScope, null)

    val offerQuestionsFlow =
        offerQuestionsService.getOfferQuestionsForPersonOfferItemFlow(personOfferItemId)
            .stateInDefault(viewModelScope, null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val adCampaignDetailsFlow =
        personOfferItemFlow
            .flatMapLatest { adService.getAdCampaignDetailsFlow(it?.boncomCampaignId) }
            .stateInDefault(viewModelScope, null)

    /**
     * Kept in the SavedStateHandle so a view model recreated from the same saved state does not
     * post the analytic a second time.
     */
    private var handledPushNotification by savedState(savedStateHandle, false)

    init {
        handlePushNotification()

        viewModelScope.launch(Dispatchers.Default) {
            // collectLatest cancels a load that is still running when a newer item arrives.
            personOfferItemFlow.collectLatest { personOfferItem ->
                if (personOfferItem != null && personOfferItem.offerDetailsLastUpdatedTime == null) {
                    loadOfferDetails(personOfferItem)
                }
            }
        }
    }

    private fun handlePushNotification() {
        if (handledPushNotification) return

        route.pushMessageNotificationInfo?.let {
            Analytics.postEvent(PushNotificationOpenedAnalyticEvent(it))
        }

        handledPushNotification = true
    }

    private suspend fun loadOfferDetails(personOfferItem: PersonOfferItem) {
        // Returning here happens before the progress flag is set, so an offline user sees only the
        // dialog and never a spinner.
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        try {
            downloadingDataFlow.value = true
            offerService.fetchAndProcessOfferDetails(personOfferItem)
        } catch (e: CancellationException) {
            downloadingDataFlow.value = false
            throw e
        } catch (e: Exception) {
            // emit error dialog
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
        // Reached after success or after a handled failure, so both paths clear the flag.
        downloadingDataFlow.value = false
    }

    /**
     * Does nothing until the item has loaded, and unlike the automatic load it runs whatever
     * offerDetailsLastUpdatedTime holds.
     */
    fun onRefreshClicked() {
        personOfferItemFlow.value
            ?.let {
                viewModelScope.doAsync { loadOfferDetails(it) }
                    .onError { e ->
                        Logs.e("Error refreshing offer item details", e)
                        dialogStateFlow.value = getCompleteActionErrorDialogState()
                    }
            }
    }

}
