/*
 * Declares what the read-only baptism form screen must display: the entry itself, its status
 * views, and baptism form training progress as trained out of total. It also declares the toggles
 * for the ellipsis, the submit button, and the submitted, sync and connection messages.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry

import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.view.LoadingDataView

interface ConvertDataEntryReadOnlyView : LoadingDataView {
    fun bindConvertDataEntry(convertDataEntry: ConvertDataEntry)

    fun updateStatusViews(convertDataEntry: ConvertDataEntry)

    fun bindBaptismFormTrainingCompletedProgress(trained: Long, total: Long)

    fun showEllipsis()
    fun hideEllipsis()

    fun hideSubmitButton()
    fun showSubmitButton()
    fun enableSubmitButton()
    fun disableSubmitButton()

    fun showFormSubmitted()
    fun showAlreadySubmitted()
    fun showNeedToSync()
    fun hideNeedToSync()
    fun showConnectToInternet()
    fun showConfirmSubmit()
}
