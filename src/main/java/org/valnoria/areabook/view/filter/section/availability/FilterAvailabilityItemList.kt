/*
 * Shows the person-availability filter as a vertical stack of seven day rows, Monday through
 * Sunday, each with morning, afternoon and evening checkboxes. Construction keys the given filter
 * items by their availability option, and each row starts with a slot checked where the matching
 * item is checked. When a row reports a checkbox change, the matching filter item is updated and
 * handed to the section's listener. Check-all and uncheck-all instead set every row's three flags
 * directly and redraw its checkboxes.
 */
package org.valnoria.areabook.view.filter.section.availability

import android.content.Context
import android.widget.LinearLayout
import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import org.valnoria.areabook.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay.AFTERNOON
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay.EVENING
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay.MORNING
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.FilterItemCheckboxListener
import org.valnoria.areabook.view.people.availability.PersonAvailabilityCheckboxListener
import org.valnoria.areabook.view.people.availability.PersonAvailabilityItem

open class FilterAvailabilityItemList (
    context: Context,
    items: List<FilterItem>,
    private val itemCheckboxListener: FilterItemCheckboxListener,
    private val headerBackgroundColor: Int
): LinearLayout(context), PersonAvailabilityCheckboxListener {

    /**
     * Rows in Monday-to-Sunday order, kept so that check-all and uncheck-all can reach each one
     * after construction.
     */
    private val availabilityItems = ArrayList<PersonAvailabilityItem>()

    private val availabilityItemMap: MutableMap<PersonAvailabilityOption, FilterItem> = mutableMapOf()

    init {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = VERTICAL
        setupItems(items)
    }

    private fun setupItems(items: List<FilterItem>) {
        // Every item's value must be a PersonAvailabilityOption or the cast throws; if two items
        // share an option, the later one wins in the map.
        availabilityItemMap.putAll(items.map { Pair(it.value as PersonAvailabilityOption, it) })

        val daysOfWeek = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY)

        // A slot with no matching item starts unchecked, so a list holding only a checked Monday
        // morning gives Monday with morning ticked and the other six days blank. Each lookup
        // depends on a freshly built option equalling the stored key.
        daysOfWeek.forEach { dayOfWeek ->
            val morningChecked = availabilityItemMap[PersonAvailabilityOption(dayOfWeek, MORNING)]?.isChecked ?: false
            val afternoonChecked = availabilityItemMap[PersonAvailabilityOption(dayOfWeek, AFTERNOON)]?.isChecked ?: false
            val eveningChecked = availabilityItemMap[PersonAvailabilityOption(dayOfWeek, EVENING)]?.isChecked ?: false
            // Passing this makes the row report every checkbox change back through
            // onAvailabilityCheckboxChecked.
            val availabilityItem = PersonAvailabilityItem(context, dayOfWeek, morningChecked, afternoonChecked, eveningChecked, headerBackgroundColor, this)
            availabilityItems.add(availabilityItem)
            addView(availabilityItem)
        }
    }

    override fun onAvailabilityCheckboxChecked(
        dayOfWeek: DayOfWeek,
        timeOfDay: PersonAvailabilityTimeOfDay,
        checked: Boolean
    ) {
        // The changed day and time must be among the construction items, or the non-null assertion
        // throws; the item's state is set before the listener receives it.
        availabilityItemMap[PersonAvailabilityOption(dayOfWeek, timeOfDay)]!!.apply {
            isChecked = checked
            itemCheckboxListener.onFilterItemCheckboxClicked(this)
        }
    }

    fun checkAllItems() {
        // Changes row state directly rather than through availabilityItemMap.
        availabilityItems.forEach {
            it.morningChecked = true
            it.afternoonChecked = true
            it.eveningChecked = true
            it.updateAllCheckbox()
        }
    }

    fun uncheckAllItems() {
        availabilityItems.forEach {
            it.morningChecked = false
            it.afternoonChecked = false
            it.eveningChecked = false
            it.updateAllCheckbox()
        }
    }

}
