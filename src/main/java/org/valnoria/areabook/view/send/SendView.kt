/*
 * Contract the send screen's view fulfils on top of EditView and RequiredInfoView. Three values
 * are read back from the form (address, note, chosen country position), and the rest are commands:
 * populate and select countries, bind people, address, missionary and area names, and switch among
 * referral, reassignment, mass reassignment and unknown layouts. Most visual states come as show
 * and hide pairs, such as the progress bars, map icon, follow info, pin marker and online info
 * header.
 */
package org.valnoria.areabook.view.send

import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.RequiredInfoView
import org.valnoria.areabook.view.edit.EditView

interface SendView : EditView, RequiredInfoView {
    val address: String?
    val sendNote: String?
    val selectedCountryPos: Int

    fun populateCountrySpinner(countries: List<String>)

    fun setSelectArea(selectArea: Boolean)

    fun confirmSend()

    fun showFragment()

    /**
     * Receives the people to send plus the starting person's id (nullable) and whether this is a
     * mass reassignment.
     */
    fun bindPeople(people: List<Person>, originalPersonId: String?, massReassignment: Boolean)

    fun layoutForReferral()

    fun layoutForReassignment()

    fun layoutForMassReassignment()

    fun layoutForUnknown()

    fun bindAddress(address: String?)

    fun showFollowInfo()

    fun hideFollowInfo()

    fun setToFollow()

    fun clearPinDropped()

    fun setPinDropped()

    fun showMissionary()

    fun showProsArea()

    fun bindMissionaryName(fullName: String)

    fun bindProsAreaName(name: String)

    fun hideAddressGeocodingProgressBar()

    fun showAddressGeocodingProgressBar()

    fun showProsAreaProgressBar()

    fun hideProsAreaProgressBar()

    fun hideAddressMapIcon()

    fun showAddressMapIcon()

    fun showPinDroppedSuccessMessage()

    fun showBadCountryAlert()

    fun hideAreaAndMissionary()

    fun hideKeyboard()

    fun selectCountryByPosition(position: Int)

    fun hideProsArea()

    /**
     * One call toggles both address and country by the flag, unlike the paired show and hide
     * methods.
     */
    fun showAddressAndCountry(show: Boolean)

    fun showEditAddressLayout()

    fun showReadOnlyAddressLayout()
    
    fun removeCountrySelected()

    fun showLocationAreasRequireOnlineInfoHeader()

    fun hideLocationAreasRequireOnlineInfoHeader()
}
