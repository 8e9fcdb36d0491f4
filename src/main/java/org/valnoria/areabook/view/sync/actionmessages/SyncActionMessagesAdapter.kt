/*
 * Feeds sync action messages into a RecyclerView. Each row is a label-value item view, filled by a
 * view holder that also gets the shared clock and the delete callback, so a delete tap on a row
 * goes back to whoever built the adapter.
 */
package org.valnoria.areabook.view.sync.actionmessages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.Clock
import org.valnoria.areabook.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView

class SyncActionMessagesAdapter (private val clock: Clock,
                                 private val deleteListener: (syncActionMessageInfo: SyncActionMessageInfo) -> Unit) : RecyclerView.Adapter<SyncActionMessagesViewHolder>() {

    private var messages = emptyList<SyncActionMessageInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncActionMessagesViewHolder {
        val itemView = GVSGLabelValueItemView.createAndInitItemView(parent.context)
        return SyncActionMessagesViewHolder(itemView, clock, deleteListener)
    }

    override fun onBindViewHolder(holder: SyncActionMessagesViewHolder, position: Int) {
        val messageInfo = messages[position]
        holder.bind(messageInfo)
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Replaces the whole list by reference, without copying, then redraws every row.
     */
    fun setSyncActionMessages(messages: List<SyncActionMessageInfo>) {
        this.messages = messages
        notifyDataSetChanged()
    }

}
