/*
 * Drives the sync action messages screen. It loads messages from SyncActionMessageService through
 * doAsync and tells the view whether to show the list or the empty state. Deleting a message posts
 * an analytics event, deletes through the service, then reloads the full list rather than editing
 * the shown one. setView must run before any load or delete completes, since the view field is
 * lateinit.
 */
package org.valnoria.areabook.view.sync.actionmessages

import javax.inject.Inject
import org.valnoria.areabook.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.domain.analytics.sync.SyncActionMessagesScreenTapToDeleteAnalyticEvent
import org.valnoria.areabook.domain.sync.SyncActionMessageService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class SyncActionMessagesPresenter @Inject constructor(private val syncActionMessageService: SyncActionMessageService) : BasePresenter<SyncActionMessagesView>() {

    private lateinit var syncActionMessagesView: SyncActionMessagesView
    private var syncActionMessagesRouter: SyncActionMessagesRouter? = null

    override fun setView(view: SyncActionMessagesView) {
        syncActionMessagesView = view
    }

    fun setRouter(router: SyncActionMessagesRouter) {
        syncActionMessagesRouter = router
    }

    fun onDeleteSyncActionMessageTapped(syncActionMessage: SyncActionMessageInfo) {
        Analytics.postEvent(SyncActionMessagesScreenTapToDeleteAnalyticEvent())

        // The reload runs only after the delete succeeds. A failed delete is logged, leaves the
        // shown list as it was, and reports a save error.
        doAsync { syncActionMessageService.deleteSyncActionMessage(syncActionMessage) }
            .onSuccess { loadMessages() }
            .onError {
                Logs.e("Problem deleting sync action messages", it)
                syncActionMessagesView.showSaveError()
            }
    }

    fun onViewStarted() {
        loadMessages()
    }

    private fun loadMessages() {
        doAsync { syncActionMessageService.getSyncActionMessages() }
            .onSuccess { onSyncActionMessagesFound(it) }
            .onError {
                syncActionMessagesView.showLoadingError()
                Logs.e("Error loading syncActionMessages", it)
            }
    }

    private fun onSyncActionMessagesFound(syncActionMessageInfos: List<SyncActionMessageInfo>) {
        // An empty result hides the list and shows the empty state. A non-empty one binds first,
        // then shows the list and hides the empty state, so either case sets both views.
        if (syncActionMessageInfos.isEmpty()) {
            syncActionMessagesView.hideSyncActionMessagesList()
            syncActionMessagesView.showNoSyncActionMessages()
        }
        else {
            syncActionMessagesView.bindSyncActionMessages(syncActionMessageInfos)
            syncActionMessagesView.showSyncActionMessagesList()
            syncActionMessagesView.hideNoSyncActionMessages()
        }
    }
}
