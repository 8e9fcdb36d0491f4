/*
 * Shows one day of a person's availability as a section header plus morning, afternoon and evening
 * checkboxes, and keeps the header's group checkbox in step with the three. Ticking one slot
 * recomputes the header state and reports that day and slot to the optional listener. Toggling the
 * header sets all three slots to one value and reports each slot. The init block fixes the order:
 * inflate, set the initial ticks, attach listeners, then sync the header once.
 */
package org.valnoria.areabook.view.people.availability

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.time.DayOfWeek
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.databinding.ItemPersonAvailabilityBinding
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.util.toColorInt

/**
 * dayOfWeek stays public so the presenter can tell which day each row stands for; color goes
 * through toColorInt before it tints the header.
 */
class PersonAvailabilityItem(
    context: Context,
    val dayOfWeek: DayOfWeek,
    morning: Boolean,
    afternoon: Boolean,
    evening: Boolean,
    color: Int,
    private val availabilityCheckboxListener: PersonAvailabilityCheckboxListener? = null
) : LinearLayout(context) {

    private val binding: ItemPersonAvailabilityBinding

    /**
     * No backing field: reads and writes go straight to the morning checkbox, so the view itself
     * holds this state.
     */
    var morningChecked: Boolean
        get() = binding.personAvailabilityItemMorningCheckbox.isChecked()
        set(value) {
            binding.personAvailabilityItemMorningCheckbox.setChecked(value)
        }

    var afternoonChecked: Boolean
        get() = binding.personAvailabilityItemAfternoonCheckbox.isChecked()
        set(value) {
            binding.personAvailabilityItemAfternoonCheckbox.setChecked(value)
        }

    var eveningChecked: Boolean
        get() = binding.personAvailabilityItemEveningCheckbox.isChecked()
        set(value) {
            binding.personAvailabilityItemEveningCheckbox.setChecked(value)
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ItemPersonAvailabilityBinding.inflate(inflater, this, true)

        binding.personAvailabilityItemSectionHeader.title = dayOfWeek.toLongString()
        binding.personAvailabilityItemSectionHeader.setBackgroundColor(color.toColorInt(context))

        // The initial ticks are set before any listener is attached, so they reach neither
        // updateAllCheckbox nor the outside listener.
        this.morningChecked = morning
        this.afternoonChecked = afternoon
        this.eveningChecked = evening

        binding.personAvailabilityItemSectionHeader.checkBoxClickListener = {
                _, triStateCheckBoxState -> handleAllCheckboxChecked(triStateCheckBoxState) }
        binding.personAvailabilityItemMorningCheckbox.setGvsgCompoundButtonItemSelectedListener {
            checked ->
                updateAllCheckbox()
                availabilityCheckboxListener?.onAvailabilityCheckboxChecked(dayOfWeek, PersonAvailabilityTimeOfDay.MORNING, checked) }
        binding.personAvailabilityItemAfternoonCheckbox.setGvsgCompoundButtonItemSelectedListener {
            checked ->
                updateAllCheckbox()
                availabilityCheckboxListener?.onAvailabilityCheckboxChecked(
                        dayOfWeek, PersonAvailabilityTimeOfDay.AFTERNOON, checked) }
        binding.personAvailabilityItemEveningCheckbox.setGvsgCompoundButtonItemSelectedListener {
            checked ->
                updateAllCheckbox()
                availabilityCheckboxListener?.onAvailabilityCheckboxChecked(dayOfWeek, PersonAvailabilityTimeOfDay.EVENING, checked) }

        // This call is needed once because the initial ticks above ran before any listener could
        // update the header.
        updateAllCheckbox()
    }

    private fun handleAllCheckboxChecked(triStateCheckboxState: TriStateCheckboxState) {
        // Only Checked ticks the slots; both UnChecked and Indeterminate clear all three.
        val isChecked = triStateCheckboxState == TriStateCheckboxState.Checked
        morningChecked = isChecked
        afternoonChecked = isChecked
        eveningChecked = isChecked

        // The listener hears three calls, one per slot, whether or not that slot's value changed.
        availabilityCheckboxListener?.onAvailabilityCheckboxChecked(dayOfWeek, PersonAvailabilityTimeOfDay.MORNING, isChecked)
        availabilityCheckboxListener?.onAvailabilityCheckboxChecked(dayOfWeek, PersonAvailabilityTimeOfDay.AFTERNOON, isChecked)
        availabilityCheckboxListener?.onAvailabilityCheckboxChecked(dayOfWeek, PersonAvailabilityTimeOfDay.EVENING, isChecked)
    }

    fun updateAllCheckbox() {
        // Example: with morning and evening ticked and afternoon not, neither of the first two
        // branches matches, so the header shows Indeterminate.
        when {
            morningChecked && afternoonChecked && eveningChecked -> binding.personAvailabilityItemSectionHeader.setGroupCheckboxState(TriStateCheckboxState.Checked)
            !morningChecked && !afternoonChecked && !eveningChecked -> binding.personAvailabilityItemSectionHeader.setGroupCheckboxState(TriStateCheckboxState.UnChecked)
            else -> binding.personAvailabilityItemSectionHeader.setGroupCheckboxState(TriStateCheckboxState.Indeterminate)
        }
    }

}
