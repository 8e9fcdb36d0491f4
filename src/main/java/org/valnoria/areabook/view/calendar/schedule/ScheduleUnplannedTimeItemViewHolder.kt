/*
 * Shows a stretch of unplanned time as a date range or a time range, chosen by the item's
 * formatAsDays flag. A click on the row reports a start time in milliseconds to
 * UnplannedTimeClickedListener.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.databinding.ItemScheduleUnplannedTimeBinding
import org.valnoria.areabook.core.extensions.formatDateRange
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds

class ScheduleUnplannedTimeItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemScheduleUnplannedTimeBinding.bind(view)

    fun bind(
        item: ScheduleItem.ScheduleUnplannedTimeItem,
        unplannedTimeClickedListener: UnplannedTimeClickedListener
    ) {
        binding.scheduleUnplannedTimeItemTextView.text =
            if (item.formatAsDays) formatDateRange(
                itemView.context,
                startMillis = item.startTime,
                endMillis = item.endTime
            ) else formatTimeRange(
                itemView.context,
                startMillis = item.startTime,
                endMillis = item.endTime
            )

        itemView.setOnClickListener {
            val startDate = item.startTime.toLocalDate()
            val endDate = item.endTime.toLocalDate()
            // When the gap crosses a day boundary, the click reports noon on the start day, not
            // the raw start. For example, a gap from 22:00 Monday to 08:00 Tuesday reports Monday
            // 12:00, while 09:00–11:00 on one day reports 09:00.
            if (startDate != endDate) {
                unplannedTimeClickedListener.onUnplannedTimeClicked(
                    startTime = startDate.atTime(12, 0).toMilliseconds()
                )
            } else {
                unplannedTimeClickedListener.onUnplannedTimeClicked(item.startTime)
            }
        }
    }
}
