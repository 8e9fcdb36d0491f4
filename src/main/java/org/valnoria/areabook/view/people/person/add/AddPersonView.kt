/*
 * Screen contract for adding a person. It supplies the entered info and validation results, and
 * shows duplicates, errors and the minimized layout.
 */
package org.valnoria.areabook.view.people.person.add

import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.view.edit.EditView

interface AddPersonView : EditView {
    /**
     * Suspends while the problems are collected; an empty list means nothing blocks saving.
     */
    suspend fun getSaveProblemList(): List<String>
    val contactInfo: ContactInfo
    val moreInfo: MoreInfo
    val minimizedMode: Boolean

    fun bindDuplicates(duplicates: List<ListPerson>, selectedPosition: Int?)
    fun handleDuplicateSelected(isDuplicateSelected: Boolean)
    fun showNoUnitError()
    val isUnitSaveError: Boolean
    fun setupExpandOptionsButton(isHouseholdCreate: Boolean)
    fun leaveMinimizedMode()
    fun setupMiddleSpacer()

    fun showDuplicateAlert()
}
