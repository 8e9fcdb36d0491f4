/*
 * Binds a date heading row in the unreported events list: it writes the full formatted date into
 * the header's title and sets the header's top divider based on the row's position.
 */
package org.valnoria.areabook.view.unreported.lessons

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.util.formatDateFull
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader

class UnreportedEventDayOfWeekItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: UnreportedEventItem.DayOfWeekItem, position: Int) {
        itemView.findViewById<TextView>(R.id.sectionHeaderTitleTextView).text = item.dayOfWeekDate.formatDateFull()

        // The first header in the list has no divider above it
        itemView.let { view ->
            (view as GVSGSectionHeader).let {
                // Both branches are needed because a recycled header keeps whatever divider state
                // it had from its last bind.
                if (position != 0)
                    it.addTopDivider()
                else
                    it.removeTopDivider()
            }
        }
    }
}
