/*
 * Shows one sync action message in a label and value row. bind looks up the message code's title
 * and body string resources, falling back to R.string.unknown with a warning log. It then fills in
 * the detail text and a relative age measured against the injected clock. The row's primary icon
 * is set once to a delete icon, and its click passes the most recently bound message to the
 * optional delete listener, so bind must run before that icon can be clicked.
 */
package org.valnoria.areabook.view.sync.actionmessages

import androidx.recyclerview.widget.RecyclerView
import java.time.Clock
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.core.extensions.timeAgoString
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView
import org.valnoria.areabook.view.util.messageResourceInt
import org.valnoria.areabook.view.util.messageTitleResourceInt

class SyncActionMessagesViewHolder(private val syncActionMessageItemView: GVSGLabelValueItemView,
                                   private val clock: Clock,
                                   private val deleteListener: ((SyncActionMessageInfo) -> Unit)? = null)
    : RecyclerView.ViewHolder(syncActionMessageItemView)
{
    /**
     * Set by bind and overwritten on each rebind, because the holder is reused across rows; the
     * delete click always reads the message bound last.
     */
    private lateinit var syncActionMessage: SyncActionMessageInfo

    init
    {
        syncActionMessageItemView.setPrimaryIconSrc(R.drawable.ic_lds_action_delete_icon_error_24dp)
        syncActionMessageItemView.primaryIconClickListener = {
            deleteListener?.invoke(syncActionMessage)
        }
    }

    fun bind(syncActionMessage: SyncActionMessageInfo)
    {
        this.syncActionMessage = syncActionMessage

        // A missing title mapping falls back to R.string.unknown, and the equality check then logs
        // it. It also logs when the mapping itself points at unknown.
        val messageTitleResourceInt = syncActionMessage.messageCode.messageTitleResourceInt ?: R.string.unknown
        if (messageTitleResourceInt == R.string.unknown)
            Logs.w("Did not find a title resource for ${syncActionMessage.messageCode.name}")
        val messageTitle = syncActionMessageItemView.resources.getString(messageTitleResourceInt)
        val messageResourceInt = syncActionMessage.messageCode.messageResourceInt ?: R.string.unknown
        if (messageResourceInt == R.string.unknown)
            Logs.w("Did not find a message code resource for ${syncActionMessage.messageCode.name}")
        // The detail is passed as a format argument, so the message resource can place it through
        // a format placeholder.
        val message = syncActionMessageItemView.resources.getString(messageResourceInt, syncActionMessage.detail)
        // timeAgoString picks the wording from the today, yesterday, days-ago, month-ago and
        // months-ago strings, measuring the age against the injected Clock rather than reading the
        // time itself.
        val timeAgo = syncActionMessage.timestamp.timeAgoString(syncActionMessageItemView.context, clock,
                                                                R.string.today, R.string.yesterday,
                                                                R.string.days_ago,
                                                                R.string.month_ago, R.string.months_ago)

        syncActionMessageItemView.setLabel(messageTitle)
        syncActionMessageItemView.setValue(message)
        syncActionMessageItemView.setSubValue(timeAgo)
    }
}
