/*
 * Lets the presenter bind loaded dates and training progress, and show, hide or clear the
 * confirmation date. It also lets the presenter read the three dates back when saving.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates

import java.time.LocalDate

import org.valnoria.areabook.view.edit.EditView

interface BaptismDatesView : EditView {

    fun bindBaptismDates(
        scheduledBaptismDate: LocalDate?,
        baptismDate: LocalDate?,
        confirmationDate: LocalDate?
    )

    fun bindBaptismFormTrainingCompletedProgress(trained: Long, total: Long)

    fun showConfirmedDate(date: LocalDate)
    fun hideConfirmedDate()
    fun clearConfirmedDate()

    fun getScheduledBaptismDate(): LocalDate?
    fun getConfirmationDate(): LocalDate?
    fun getBaptismDate(): LocalDate?
}
