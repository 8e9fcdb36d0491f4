/*
 * Shows announcements as GVSGItemView rows in a RecyclerView. setAnnouncementNotes replaces the
 * whole list at once. Each holder receives the listener and clock together with its view.
 */
package org.valnoria.areabook.view.help.announcements

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.time.Clock

import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.view.custom.component.GVSGItemView

class AnnouncementsAdapter(
    private val announcementListener: AnnouncementListener,
    private val clock: Clock,
) : RecyclerView.Adapter<AnnouncementsViewHolder>() {

    /**
     * Starts empty, so the list shows zero rows until the first call to setAnnouncementNotes.
     */
    private var announcementInfos: List<AnnouncementInfo> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementsViewHolder {
        val itemView = GVSGItemView.createAndInitItemView(parent.context)
        // Rows span the list's full width and take their content's height.
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return AnnouncementsViewHolder(announcementListener, itemView, clock)
    }


    override fun getItemCount() = announcementInfos.size

    override fun onBindViewHolder(holder: AnnouncementsViewHolder, position: Int) {
        val announcementInfo = announcementInfos[position]
        holder.bind(announcementInfo)
    }

    /**
     * Every row is rebound because the whole list is swapped; going from 3 to 5 items redraws all
     * 5 instead of inserting 2.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAnnouncementNotes(announcementInfos: List<AnnouncementInfo>) {
        // Keeps the caller's list reference as is; no copy is made.
        this.announcementInfos = announcementInfos
        notifyDataSetChanged()
    }

}
