/*
 * Binds a list of dates to RecyclerView rows. Each row is inflated from one item layout and given
 * to a DayCalendarDayBarDayViewHolder along with the shared listener, which draws the date and
 * handles taps on it.
 */
package org.valnoria.areabook.view.calendar.day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.view.calendar.CalendarDayBarDayListener

class DayCalendarDayBarDayAdapter(
    private val calendarDayBarDayListener: CalendarDayBarDayListener
): RecyclerView.Adapter<DayCalendarDayBarDayViewHolder>() {

    var days: List<LocalDate> = emptyList()
        set(value) {
            field = value
            // Setting the list redraws every row because no per-item change is reported, so
            // assigning an equal list still triggers a full rebind.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayCalendarDayBarDayViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return DayCalendarDayBarDayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_day_calendar_day_bar_day, parent, false), calendarDayBarDayListener)
    }

    override fun onBindViewHolder(holder: DayCalendarDayBarDayViewHolder, position: Int) {
        holder.bind(days[position])
    }

    override fun getItemCount(): Int {
        return days.size
    }
}
