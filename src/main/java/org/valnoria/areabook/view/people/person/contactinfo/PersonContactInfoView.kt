/*
 * Declares what a contact-info screen exposes to its caller: the current contact info and person
 * id to read, an address text to read or replace, and commands that show, hide, select, populate
 * and bind its parts. Callers push data in through the bind and populate methods, such as the
 * person, household, social media lists and dropdown values. They then toggle sections, notices,
 * switches and the minimized or household modes.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.events.ContactTypeDropdownValue

interface PersonContactInfoView : BaseErrorView {
    val contactInfo: ContactInfo

    /**
     * Declared var, so callers may both read and replace the address field's text.
     */
    var addressFieldText: String
    /**
     * Nullable, so callers must handle a screen that has no person id.
     */
    val personId: String?

    fun selectSocialMediaForPrivacyNoticeDropdownItem(privacyNoticeSocialMedia: PrivacyNoticeSocialMedia)

    fun hidePreferredContactMethodSpinner()
    fun populatePersonPreferredContactMethodSpinner(
        contactTypeDropdownValues: List<ContactTypeDropdownValue>
    )

    fun setFirstName(nameFromQuickNote: String)
    fun setLastName(nameFromQuickNote: String)
    fun removeFocusFromAddress()
    fun hideAddressAddButton()
    fun hideAddressLayout()
    fun selectHandDeliveredNotice()
    fun unselectHandDeliveredNotice()
    fun unselectNoticeSentToSocialMediaCheckbox()
    fun hideNoticeSentToSocialMediaCheckbox()
    fun showHandDeliveredNotice()
    fun enterHouseholdMode()
    fun copyNoteToClipboard()
    fun bindSocialMedias(socialMedias: List<SocialMedia>)
    fun bindNoticeSentToSocialMediaDropdownOptions(populatedSocialMediasForPrivacyNotice: List<PrivacyNoticeSocialMedia>)
    /**
     * personSocialMedias is nullable, so a person may be bound without any social media list.
     */
    fun bindPerson(person: Person, personSocialMedias: List<PersonSocialMedia>?)
    fun showCmisInfoHeader()
    fun hideSocialMedia()
    fun hideEmailNotice()
    fun hideNoticeSentToSocialMediaDropdown()
    fun showSetDefaultCountryPopup()
    fun showCountrySpinner()
    fun refreshPreferredContactMethodSpinner()
    fun showEmailNotice()
    fun showNoticeSentToSocialMediaCheckbox()
    fun hideContactMethodsLayout()
    fun leaveMinimizedMode()
    fun hideHandDeliveredNotice()
    fun showNoticeSentToSocialMediaDropdown()
    fun setQuickNote(noteFromQuickNote: String)
    fun setPinDropped()
    fun clearPinDropped()
    fun showPinDroppedSuccessMessage()
    fun showAddressAddButton()
    fun setIncludeHouseholdForDoNotContactSwitch(checked: Boolean)
    fun showIncludeHouseholdForDoNotContactSwitch()
    fun focusAddressEditText()
    fun enterMinimizedMode()
    fun showAddressLayout()
    /**
     * household may be null; hideAddress tells the view whether to leave the address out when
     * binding.
     */
    fun bindHousehold(household: Household?, hideAddress: Boolean)

    fun refreshCountrySpinner()
    fun showBadCountryAlert()
    fun showQuickNote()
    fun setDoNotContactSwitch(checked: Boolean)
    fun removeCountrySelected()
    fun populatePersonCountrySpinner(countries: List<String>)
    fun selectCountryByPosition(position: Int)
    fun hideCountrySpinner()
    fun hideNameLayout()
}
