/*
 * Maps ViewPager page indexes to week dates and back, with startDate's week at THIS_WEEK_POSITION.
 * Each page is a WeekCalendarWeekFragment that receives its date from getDateFromPosition.
 */
package org.valnoria.areabook.view.calendar.week

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek

class WeekCalendarPagerAdapter(
    fm: FragmentManager,
    private val startDate: LocalDate = LocalDate.now()
): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val weekFragment = WeekCalendarWeekFragment.newInstance()
        weekFragment.date = getDateFromPosition(position)
        return weekFragment
    }

    fun getDateFromPosition(position: Int): LocalDate {
        // The offset is position minus THIS_WEEK_POSITION. For example, position 522 gives
        // startDate plus 2 weeks, and position 0 gives startDate minus 520 weeks.
        val weeks = (THIS_WEEK_POSITION - position) * -1L
        return startDate.plusWeeks(weeks)
    }

    fun getPositionFromDate(date: LocalDate): Int {
        val startOfMissionaryWeek = startDate.getStartOfMissionaryWeek()
        val dateWeek = date.getStartOfMissionaryWeek()
        // Both dates are snapped to their week start first, so every day of one missionary week
        // lands on the same page. A date three weeks back gives 520 - 3 = 517.
        val weeksBetween = ChronoUnit.WEEKS.between(startOfMissionaryWeek, dateWeek)
        return weeksBetween.toInt() + THIS_WEEK_POSITION
    }

    override fun getCount(): Int {
        return TOTAL_WEEKS // Covers the current week plus WEEKS_BEFORE_TODAY weeks before it and WEEKS_AFTER_TODAY weeks after it
    }

}

/**
 * 1041 = 520 before + 1 current + 520 after, so valid positions are 0 to 1040.
 */
private const val TOTAL_WEEKS = 1041
const val WEEKS_BEFORE_TODAY = 520
const val WEEKS_AFTER_TODAY = 520
const val THIS_WEEK_POSITION = WEEKS_BEFORE_TODAY
