/*
 * Holds any timeline row; for year-marker rows it finds the year TextView on each bind and shows
 * the year number as text.
 */
package org.valnoria.areabook.view.teachingrecord.timeline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R

class TimelineItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindYearMarker(yearMarkerYear: Int) {
        itemView.findViewById<TextView>(R.id.timelineYearMarkerTextView).text = yearMarkerYear.toString()
    }
}
