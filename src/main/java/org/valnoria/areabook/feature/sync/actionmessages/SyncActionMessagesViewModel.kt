/*
 * Exposes the stream of sync action messages to the screen and handles the user's request to
 * delete one. The service's flow is collected on the IO dispatcher and held as state in the view
 * model's scope. A delete first posts an analytics event, then runs the service call
 * asynchronously, reporting failures through the shared dialog state.
 */
package org.valnoria.areabook.feature.sync.actionmessages

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.feature.sync.analytics.SyncActionMessagesScreenTapToDeleteAnalyticEvent

@HiltViewModel
class SyncActionMessagesViewModel @Inject constructor(
    private val syncActionMessageService: SyncActionMessageService,
) : AppViewModel() {

    /**
     * The flow is shared through viewModelScope with null passed as its starting value, so
     * collectors should treat null as no data yet, unlike an empty list.
     */
    val syncActionMessagesFlow = syncActionMessageService.syncActionMessagesFlow
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    fun onDeleteSyncActionMessageClicked(message: SyncActionMessageInfo) {
        // The event is posted before the deletion starts, so it is recorded even when the delete
        // later fails.
        Analytics.postEvent(SyncActionMessagesScreenTapToDeleteAnalyticEvent())
        doAsync(viewModelScope) {
            syncActionMessageService.deleteSyncActionMessage(message)
        }.onError { e ->
            Logs.e("Problem deleting sync action messages", e)
            // dialogStateFlow comes from AppViewModel; setting it here is what makes the screen
            // show the generic error dialog.
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
