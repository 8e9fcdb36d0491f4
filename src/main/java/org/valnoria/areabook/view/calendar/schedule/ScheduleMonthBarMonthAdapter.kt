/*
 * Fills a scrolling bar with one row per month date. Every holder is built with the shared
 * listener, so taps and current-month lookups go back through it. Assigning a new list to months
 * redraws the whole bar.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.valnoria.areabook.R

class ScheduleMonthBarMonthAdapter(
    private val scheduleMonthBarListener: ScheduleMonthBarListener,
) : RecyclerView.Adapter<ScheduleMonthBarMonthViewHolder>() {

    /**
     * The setter notifies on every assignment, even when the same list is set again; rows read it
     * directly by position.
     */
    var months: List<LocalDate> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleMonthBarMonthViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_schedule_month_bar_month, parent, false)

        // The listener is given at creation rather than at bind, since a holder is reused across
        // positions and only its date changes.
        return ScheduleMonthBarMonthViewHolder(view, scheduleMonthBarListener)
    }

    override fun onBindViewHolder(holder: ScheduleMonthBarMonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    override fun getItemCount(): Int {
        return months.size
    }

}
