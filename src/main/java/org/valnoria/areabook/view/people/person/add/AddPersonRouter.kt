/*
 * Navigation targets for the add-person flow: the teaching record, a return to the household flow
 * with unsaved info, or a merge of two person ids.
 */
package org.valnoria.areabook.view.people.person.add

import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.people.PersonRouter

interface AddPersonRouter : PersonRouter {
    var presenter: AddPersonPresenter

    fun moveToTeachingRecord(person: Person)
    fun returnToHousehold(contactInfo: ContactInfo, moreInfo: MoreInfo)
    fun moveToMerge(personId: String, targetId: String?)
}
