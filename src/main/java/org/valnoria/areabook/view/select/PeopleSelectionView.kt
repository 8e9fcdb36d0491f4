package org.valnoria.areabook.view.select

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.LoadingDataView

interface PeopleSelectionView : LoadingDataView {

    var trimmedSearchText: String

    fun getExcludedList(): List<String>

    /**
     * Info string resource id, where 0 means none was supplied.
     */
    fun getInfoId(): Int

    /**
     * Masked-selection value, which is 0 when opened through start.
     */
    fun getMaskedPeopleSelectionParams(): Int

    fun getFollowOnlyPeopleAllowed(): Boolean

    fun getFullAreaBookPrivacyLevelOnly(): Boolean

    fun getExcludeInvestigators(): Boolean

    var excludeNonNewMemberMembers: Boolean

    var excludeNewMembers: Boolean

    fun getExcludeCmisMembers(): Boolean

    var excludeHideMemberProgress: Boolean

    fun hideNoPeople()

    fun showNoPeople()

    fun hidePeople()

    fun showPeople()

    fun bindPeople(persons: List<ListPerson>)

    fun bindSearchedPeople(peopleList: List<ListPerson>)

    fun bindPeopleChips(foundPersons: List<PersonFullNameAndStatusContainer>)

    /**
     * The second list holds IDs of people whose households are only partly selected, so the view
     * can mark them differently.
     */
    fun updatePeopleSelectedIds(peopleClickedList: List<String>, personIdsWithNotFullySelectedHouseholds: List<String>)

    fun hideSaveButton()

    fun enableSaveButton()

    fun disableSaveButton()

    fun showTooManyPeople()

    fun hideTooManyPeople()

    fun showAddedHouseholdMembersNumber(countAdded: Int)

    fun showInfo()

    fun togglePeopleAddedChips()
}
