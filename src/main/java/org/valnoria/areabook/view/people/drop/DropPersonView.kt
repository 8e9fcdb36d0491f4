/*
 * Contract between DropPersonPresenter and its fragment. Through it the presenter reads form
 * values and restored state, shows or hides fields, and labels the notification spinner through
 * getStringByResId. prepareView reads the two properties to replay a checked switch and a known
 * spinner position.
 */
package org.valnoria.areabook.view.people.drop

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.drop.DropPersonInfo
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.view.edit.EditView

interface DropPersonView : EditView {

    val reminderSwitchChecked: Boolean

    /**
     * Null means no position has been chosen or restored yet.
     */
    val reminderNotificationSpinnerPosition: Int?

    fun getDropPersonInfo(): DropPersonInfo

    fun showReminderNotificationSpinner()

    fun hideReminderNotificationSpinner()

    fun setReminderNotificationSpinnerPosition(reminderNotificationPosition: Int)

    fun showReminderDate(isNewDrop: Boolean)

    fun hideReminderDate()

    fun clearReminderDate()

    fun showReminderDatePicker()

    fun setReminderDate(reminderDate: LocalDate)

    fun showNote()

    fun disableIncludeHouseholdToggle()

    fun bindPersonDrop(personDrop: PersonDrop)

    fun hideDropReasonSpinner()

    fun enableIncludeHouseholdToggle()

    fun hideIncludeHouseholdToggle()

    fun getStringByResId(stringId: Int): String

    fun confirmDrop()

    fun setDoNotContactSwitch(checked: Boolean)
}
