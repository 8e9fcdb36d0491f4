/*
 * Contract the presenter drives to render the repeat screen: it binds the day checkboxes, the
 * interval, the type list and its selected position, toggles the day section and the monthly
 * options, and sets their titles and choice. selectedDaysOfWeek is the only read-back and gives
 * the days checked right now.
 */
package org.valnoria.areabook.view.events.repeat

import java.time.DayOfWeek
import org.valnoria.areabook.view.custom.TriStateCheckboxState

interface EventRepeatView {

    val selectedDaysOfWeek: List<DayOfWeek>

    /**
     * Rebuilds the day checkboxes from the items and discards earlier ones.
     */
    fun bindEventRepeatDays(items: List<EventRepeatDayOfWeekItem>)
    fun bindRepeatInterval(repeatInterval: Int)
    fun bindRepeatTypes(types: List<EventRepeatTypeSpinnerValue>)
    fun bindRepeatTypePosition(position: Int)
    fun selectAllItems()
    fun unselectAllItems()
    /**
     * Sets only the group header, not the individual day boxes.
     */
    fun setDaysAllCheckboxState(triStateCheckboxState: TriStateCheckboxState)
    fun showRepeatDaysSectionLayout()
    fun hideRepeatDaysSectionLayout()
    fun showRepeatMonthOptionsRadioGroup()
    fun hideRepeatMonthOptionsRadioGroup()
    fun setRepeatMonthlyOnDayRadioButtonTitle(title: String)
    fun setRepeatMonthlyOnWeekdayRadioButtonTitle(title: String)
    fun setRepeatMonthlyOnLastWeekdayRadioButtonTitle(title: String)
    fun showRepeatMonthlyOnWeekdayRadioButton()
    fun hideRepeatMonthlyOnWeekdayRadioButton()
    fun showRepeatMonthlyOnLastWeekdayRadioButton()
    fun hideRepeatMonthlyOnLastWeekdayRadioButton()
    fun selectMonthlyRepeatTypeDayRadioButton()
    fun selectMonthlyRepeatTypeWeekdayRadioButton()
    fun selectMonthlyRepeatTypeLastWeekdayRadioButton()

}
