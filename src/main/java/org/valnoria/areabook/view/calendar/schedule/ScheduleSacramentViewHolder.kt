/*
 * Binds a sacrament attendance entry in the schedule, reusing the event row layout, binding and
 * date handling inherited from ScheduleEventViewHolder.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.view.View
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

class ScheduleSacramentViewHolder(view: View): ScheduleEventViewHolder(view) {

    fun bind(
        item: ScheduleItem.ScheduleSacramentItem,
        scheduleViewUtil: ScheduleViewUtil,
        sacramentClickedListener: SacramentClickedListener,
        scheduleItemDayClickListener: ScheduleItemDayClickListener
    ) {

        // The date cell is built from the attendance date, with the day click listener passed
        // along to the shared date binding.
        bindEventDate(item.attendanceDate, true, scheduleViewUtil, scheduleItemDayClickListener)

        binding.scheduleEventItemEventTitleTextView.text = R.string.sacrament_attendance.toResourceString()

        binding.scheduleEventItemEventColor.tint(R.color.event_type_sacrament)
        binding.scheduleEventItemEventLayout.setBackgroundColor(R.color.event_type_sacrament_background.toColorInt(itemView.context))

        // A tap on the event area reports only the attendance date, which is the one value the
        // sacrament listener receives.
        binding.scheduleEventItemEventLayout.setOnClickListener {
            sacramentClickedListener.onSacramentClicked(item.attendanceDate)
        }

    }

}
