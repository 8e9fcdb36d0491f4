package org.valnoria.areabook.view.people.person.edit.moreinfo

import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.view.people.person.edit.EditPersonView

/**
 * Adds the form queries and the units alert that the more-info save presenter needs beyond the
 * shared person edit view.
 */
interface EditPersonMoreInfoView : EditPersonView {

    val moreInfo: MoreInfo?
    suspend fun getSaveProblemList(): List<String>
    val isUnitSaveError: Boolean
    fun showUnitError()
}
