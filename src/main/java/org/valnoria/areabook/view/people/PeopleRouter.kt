/*
 * PeopleActivity implements this contract, through which PeoplePresenter leaves the people list.
 * It covers internal screens, phone, text, email, links, apps and maps, plus the toolbar filter
 * routes it inherits from ToolbarFilterRouter.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterRouter

interface PeopleRouter : ToolbarFilterRouter {
    /**
     * startOnProgressTab picks the progress tab of the teaching record instead of its default tab.
     */
    fun moveToTeachingRecord(personId: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean, startOnProgressTab: Boolean)
    fun moveToAddPerson()
    fun callPhone(number: String)
    fun textPhone(number: String)
    fun sendEmail(email: String)
    fun openUrl(url: String)
    /**
     * Returns whether the app could be opened; the presenter shows an error when it returns false.
     */
    fun openApp(uri: String): Boolean
    fun moveToCommunicationSelection(type: CommunicationSelectionType, peopleIds: List<String>)
    fun moveToMap(personId: String)
    fun moveToSearch()
    fun openGoogleMaps(address: String?, latLong: LatLong?)
    /**
     * Opens the add-event flow for recording a contact attempt with the given contact type.
     */
    fun moveToAddContactAttempt(personId: String, contactType: ContactType)
}
