/*
 * Lists what the presenter drives on the unit request screen, plus rejectedMode, which chooses the
 * list; showLoadingError comes from BaseErrorView and is used on load failures.
 */
package org.valnoria.areabook.view.unitrequests

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.BaseErrorView

interface UnitRequestListView: BaseErrorView {
    fun bindPeople(unitRequests: List<ListPerson>)
    fun bindBaptismFormTrainingCompletedProgress(trained: Long, total: Long)
    fun showInfoText(infoText: String)
    fun hideInfoText()
    fun showTrainingBanner()
    fun hideTrainingBanner()
    fun setEmptyStateText(title: String)
    val rejectedMode: Boolean
}
