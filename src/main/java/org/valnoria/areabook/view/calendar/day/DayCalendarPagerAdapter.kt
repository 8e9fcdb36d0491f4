/*
 * Maps ViewPager positions to dates over 3650 days either side of a start date, and creates a
 * DayCalendarDayFragment for each position with its date set. Position TODAY_POSITION is the start
 * date itself, and the two conversion functions are inverses of each other.
 */
package org.valnoria.areabook.view.calendar.day

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.time.LocalDate
import java.time.temporal.ChronoUnit

const val DAYS_BEFORE_TODAY = 3650
const val TODAY_POSITION = DAYS_BEFORE_TODAY
const val DAYS_AFTER_TODAY = 3650
/**
 * 3650 + 3650 + 1 = 7301 pages; the +1 is the start date itself.
 */
private const val TOTAL_DAYS = DAYS_BEFORE_TODAY + DAYS_AFTER_TODAY + 1

class DayCalendarPagerAdapter(
    fragmentManager: FragmentManager,
    private val startDate: LocalDate = LocalDate.now()
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = TOTAL_DAYS

    override fun getItem(position: Int): Fragment = DayCalendarDayFragment.newInstance().also {
        it.date = getDateFromPosition(position)
    }

    /**
     * For example, position 3649 gives (3650 - 3649) * -1 = -1, the day before startDate, and
     * position 3652 gives startDate plus 2 days.
     */
    fun getDateFromPosition(position: Int): LocalDate = startDate.plusDays((TODAY_POSITION - position) * -1L)
    /**
     * For example, a date two days after startDate gives 2 + 3650 = 3652. Dates outside the range
     * produce positions outside 0..7300.
     */
    fun getPositionFromDate(date: LocalDate): Int = ChronoUnit.DAYS.between(startDate, date).toInt() + TODAY_POSITION
}
