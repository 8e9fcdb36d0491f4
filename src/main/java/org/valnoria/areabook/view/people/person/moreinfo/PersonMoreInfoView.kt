/*
 * Declares everything the more-info presenter needs from its screen: show, hide and bind calls for
 * each field group, plus spinner positions and selections the presenter reads back. The presenter
 * calls these from coroutine and async callbacks, and position values are interpreted against the
 * lists it passes to the populate methods.
 */
package org.valnoria.areabook.view.people.person.moreinfo

import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.LoadingDataView

interface PersonMoreInfoView: LoadingDataView {
    fun enterMinimizedMode()
    fun leaveMinimizedMode()
    /**
     * Null or 0 means no language, because the populated list begins with a blank entry.
     */
    var languageSpinnerPosition: Int?
    var churchUnitSpinnerPosition: Int?
    fun bindPerson(person: Person)
    fun hideCampaignId()
    fun showCampaignId()
    fun clearCampaignId()
    fun showCreationDetailsSection()
    fun hideCreationDetailsSection()
    fun populatePersonTypeSpinner(types: List<String>)
    val personId: String?
    fun hideType()
    /**
     * 0 is nonmember and 1 is member, following the order passed to populatePersonTypeSpinner.
     */
    val typePosition: Int
    fun removeFindingSourceValue()
    /**
     * FindingSourceService.NONE_ID marks that no source is chosen.
     */
    var selectedFindingSourceId: Long
    fun showFindingSourceValue(findingSourceName: String)
    fun showFindingSourceDialog()
    /**
     * Names arrive in filteredChurchUnits order, optionally followed by an "other unit" entry.
     */
    fun populateChurchUnitSpinner(churchUnitNames: List<String>)
    /**
     * When true, the presenter takes the privacy level from the contact country and hides the unit
     * chooser.
     */
    val online: Boolean
    fun hideOnlineSelector()
    fun populateAgeSpinner(ages: List<String>)
    fun hideAge()
    fun populateGenderSpinner(genders: List<String>)
    fun hideGender()
    fun populateLanguageSpinner(languageNames: List<String>)
    fun hideLanguage()
    fun selectType(typePosition: Int)
    fun refreshSpinners()
    fun setSpinnerListeners()
    fun setDefaultTypeIfNotAlreadySelected()
    fun setDefaultChurchUnitIfNotAlreadySelected()
    fun showChurchUnitSpinner()
    fun hideChurchUnitSpinner()
    /**
     * Receives the same name layout as populateChurchUnitSpinner, recomputed after a type change.
     */
    fun changeChurchUnits(churchUnits: List<String>)
    fun showReturningMemberConfirmation()
    fun hideReturningMembersSwitch()
    fun showReturningMembersSwitch()
    fun setReturningMemberSwitchOn()
    fun setReturningMemberSwitchOff()
    fun enableShowOnProgressRecordSwitch()
    fun disableShowOnProgressRecordSwitch()
    fun setShowOnProgressRecordSwitchOn()
    fun setShowOnProgressRecordSwitchOff()
    fun showPreferredLanguage()
    fun hidePreferredLanguage()
    fun showShowOnProgressRecordInfoHeader()
    fun bindShowOnProgressRecordDisabledReason(reason: String)
    fun hideShowOnProgressRecordInfoHeader()
    fun setLanguageSelection(position: Int)
    fun scrollToSection()
    fun hideFindingSourceSection()
    fun showFindingSourceSection()

    fun enterHouseholdMode()

    fun hideReferringPersonInfoHeader()
    fun showReferringPersonInfoHeader()
    fun bindReferredByPerson(person: Person)
    fun hideReferringPersonInfoLayout()
    fun showReferringPersonInfoLayout()
    fun hideReferringPersonLabelAndChipLayout()
    fun showReferringPersonLabelAndChipLayout()
    fun hideReferringPersonAddButton()
    fun showReferringPersonAddButton()

    /**
     * The status decides how the household is bound; household defaults use the nonmember status.
     */
    fun bindHousehold(household: Household, status: PersonStatus)
    fun checkPersonReferredCheckbox()
    fun disablePersonReferredCheckbox()

    fun showContentLayout()

    fun clearBackgroundInfo()
    fun showBackgroundInfo()
    fun hideBackgroundInfo()
}
