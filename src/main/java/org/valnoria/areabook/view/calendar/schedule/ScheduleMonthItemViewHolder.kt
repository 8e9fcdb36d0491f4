/*
 * Binds one month header row of the schedule list. The row shows the full localized month name,
 * plus a year label only when the month falls outside the device clock's current year. It can also
 * show a picture for the month and always shows a coloured divider line. The boolean resource
 * show_schedule_month_image decides whether the picture shows, so this can vary by resource
 * configuration. Clicking the row passes the month's date to ScheduleMonthItemClickedListener.
 */
package org.valnoria.areabook.view.calendar.schedule

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import java.time.LocalDate
import java.time.Month
import java.time.Month.APRIL
import java.time.Month.AUGUST
import java.time.Month.DECEMBER
import java.time.Month.FEBRUARY
import java.time.Month.JANUARY
import java.time.Month.JULY
import java.time.Month.JUNE
import java.time.Month.MARCH
import java.time.Month.MAY
import java.time.Month.NOVEMBER
import java.time.Month.OCTOBER
import java.time.Month.SEPTEMBER
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ItemScheduleMonthBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable

class ScheduleMonthItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemScheduleMonthBinding.bind(view)

    fun bind(monthDate: LocalDate, scheduleMonthItemClickedListener: ScheduleMonthItemClickedListener) {

        val month = monthDate.month

        binding.apply {

            scheduleMonthItemMonthTextView.text = month.getDisplayName(TextStyle.FULL, Locale.getDefault())

            if (monthDate.year != LocalDate.now().year) {
                scheduleMonthItemYearTextView.text = monthDate.year.toString()
                scheduleMonthItemYearTextView.show()
            } else {
                scheduleMonthItemYearTextView.hide()
            }

            // When pictures are off, the drawable is also cleared, so the hidden view does not
            // keep the previous month's image after recycling.
            if (itemView.resources.getBoolean(R.bool.show_schedule_month_image)) {
                scheduleMonthItemImageView.setImageDrawable(getMonthDrawableResId(month).toDrawable())
                scheduleMonthItemImageView.show()
            } else {
                scheduleMonthItemImageView.setImageDrawable(null)
                scheduleMonthItemImageView.hide()
            }

            // This takes a resolved colour int, not a resource id, and getMonthColorLineColorId
            // supplies it.
            scheduleMonthColorLineView.setBackgroundColor(getMonthColorLineColorId(month))

            scheduleMonthItemLayout.setOnClickListener {
                scheduleMonthItemClickedListener.onScheduleMonthItemClicked(monthDate)
            }

        }

    }

    /**
     * Gives each of the twelve months its own drawable. The when needs no else branch because it
     * covers every Month constant.
     */
    @DrawableRes
    private fun getMonthDrawableResId(month: Month): Int =
        when (month) {
            JANUARY -> R.drawable.john_baptizes_jesus
            FEBRUARY -> R.drawable.john_commandment_love
            MARCH -> R.drawable.jesus_pilate
            APRIL -> R.drawable.jesus_tomb_mary
            MAY -> R.drawable.matthew_seek_kingdom
            JUNE -> R.drawable.woman_taken_in_adultery
            JULY -> R.drawable.jesus_disciples_loaves_fishes
            AUGUST -> R.drawable.jesus_healing_blind_man
            SEPTEMBER -> R.drawable.jesus_christ_teaching_sermon_mount
            OCTOBER -> R.drawable.jesus_heals_woman
            NOVEMBER -> R.drawable.jesus_teaching_apostles_friends
            DECEMBER -> R.drawable.nativity_mary_joseph_bethlehem
        }

    /**
     * The five divider colours repeat in month order, so month n gets colour ((n - 1) % 5) + 1.
     * For example, August is 8, and (7 % 5) + 1 = 3. The resource id is turned into a colour int
     * with the item view's context before it is returned.
     */
    @ColorInt
    private fun getMonthColorLineColorId(month: Month): Int {
        val colorResId = when (month) {
            JANUARY, JUNE, NOVEMBER -> R.color.calendar_month_divider_1
            FEBRUARY, JULY, DECEMBER -> R.color.calendar_month_divider_2
            MARCH, AUGUST -> R.color.calendar_month_divider_3
            APRIL, SEPTEMBER -> R.color.calendar_month_divider_4
            MAY, OCTOBER -> R.color.calendar_month_divider_5
        }

        return colorResId.toColorInt(itemView.context)
    }

}
