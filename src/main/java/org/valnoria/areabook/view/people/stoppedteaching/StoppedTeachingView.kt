/*
 * Lists the calls a presenter uses to drive the stopped-teaching screen. It can read, set and
 * bound the reset date picker, and toggle the edit item, the action buttons and the
 * stopped-teaching count label. It can also open the reset and undo confirmations and bind a drop
 * record for display.
 */
package org.valnoria.areabook.view.people.stoppedteaching

import java.time.LocalDate
import java.time.LocalDateTime

import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.view.BaseErrorView

interface StoppedTeachingView : BaseErrorView {

    fun getPopupResetDate(): LocalDateTime?
    fun setPopupResetDate(localDateTime: LocalDateTime?)
    fun getMaxPopupResetDate(): LocalDate?
    fun getMinPopupResetDate(): LocalDate?
    fun setMaxPopupResetDate(localDate: LocalDate?)
    fun setMinPopupResetDate(localDate: LocalDate?)

    fun showEditMenuItem()
    fun hideEditMenuItem()

    fun showResetPersonWithInterestConfirmation()

    fun showUndoConfirmation()

    fun bindPersonDrop(personDrop: PersonDrop)

    fun hideStoppedTeachingNumber()
    fun showStoppedTeachingNumber(size: Int)

    fun showSetToInterestedButton()
    fun hideSetToInterestedButton()

    fun showUndoButton()
    fun hideUndoButton()
}
