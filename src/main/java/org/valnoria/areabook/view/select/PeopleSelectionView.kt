/*
 * Contract between the people picker's presenter and its screen. The read-only filter properties
 * mirror the options the activity got from its launching intent. The remaining methods let the
 * presenter switch between the list, empty and too-many states, bind full or searched people lists
 * and chips, and gate the save button. Some exclusion flags are declared `var`, so the presenter
 * may change them while the screen is in use.
 */
package org.valnoria.areabook.view.select

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.LoadingDataView

interface PeopleSelectionView : LoadingDataView {

    var trimmedSearchText: String

    val excludedList: List<String>?

    val infoId: Int

    val maskedPeopleSelectionParams: Int

    val followOnlyPeopleAllowed: Boolean

    val fullAreaBookPrivacyLevelOnly: Boolean

    val excludeInvestigators: Boolean

    var excludeNonNewMemberMembers: Boolean

    var excludeNewMembers: Boolean

    val excludeCmisMembers: Boolean

    var excludeHideMemberProgress: Boolean

    fun hideNoPeople()

    fun showNoPeople()

    fun hidePeople()

    fun showPeople()

    fun bindPeople(persons: List<ListPerson>)

    fun bindSearchedPeople(peopleList: List<ListPerson>)

    fun bindPeopleChips(foundPersons: List<PersonFullNameAndStatusContainer>)

    /**
     * The second list holds selected IDs whose households are only partly selected, so the screen
     * can show them apart from fully selected households.
     */
    fun updatePeopleSelectedIds(peopleClickedList: List<String>, personIdsWithNotFullySelectedHouseholds: List<String>)

    fun hideSaveButton()

    fun enableSaveButton()

    fun disableSaveButton()

    fun showTooManyPeople()

    fun hideTooManyPeople()

    /**
     * Receives the count of household members that were added to the selection.
     */
    fun showAddedHouseholdMembersNumber(countAdded: Int)

    fun showInfo()

    fun togglePeopleAddedChips()
}
