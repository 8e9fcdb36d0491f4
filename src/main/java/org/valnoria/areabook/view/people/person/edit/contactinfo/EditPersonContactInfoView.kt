/*
 * Gives the presenter access to the edited contact info and to the checks that must pass before
 * saving.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo

import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.view.people.person.edit.EditPersonView

interface EditPersonContactInfoView : EditPersonView {
    fun getContactInfo() : ContactInfo?
    suspend fun getSaveProblemList(): List<String>
}
