/*
 * Holds a timeline section header row, binding its layout once and writing the given label into
 * the header's title.
 */
package org.valnoria.areabook.view.teachingrecord.timeline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.databinding.ItemTimelineHeaderBinding

class TimelineItemHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemTimelineHeaderBinding.bind(view)

    fun bind(headerText: String) {
        binding.timelineItemHeader.title = headerText
    }
}
