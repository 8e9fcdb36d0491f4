/*
 * Calls the presenter makes to show the message list or the empty state; error displays come from
 * BaseErrorView.
 */
package org.valnoria.areabook.view.sync.actionmessages

import org.valnoria.areabook.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.view.BaseErrorView

interface SyncActionMessagesView : BaseErrorView {

    fun bindSyncActionMessages(messages: List<SyncActionMessageInfo>)
    fun showSyncActionMessagesList()
    fun hideSyncActionMessagesList()
    fun showNoSyncActionMessages()
    fun hideNoSyncActionMessages()

}
