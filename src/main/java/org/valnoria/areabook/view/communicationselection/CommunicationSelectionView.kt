/*
 * The contract the presenter uses to update the selection screen: binding people, showing the
 * selection and its count, turning saving on or off, and showing errors about a person or the
 * training banner.
 */
package org.valnoria.areabook.view.communicationselection

import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.BaseErrorView

interface CommunicationSelectionView : BaseErrorView {
    fun bindPeople(people: List<Person>)

    fun updateSelectedPeople(peopleSelectedList: ArrayList<String>)

    fun setSelectText(text: String)

    fun setNumberSelectedText(numberPeopleSelected: Int, totalNumberOfPeople: Int)

    fun enableSave()

    fun disableSave()

    fun showNoTextablePhoneNumberError()

    fun showNoEmailAddressError()

    fun showPersonIsDoNotContact()

    fun showIndividualTextTraining()
}
