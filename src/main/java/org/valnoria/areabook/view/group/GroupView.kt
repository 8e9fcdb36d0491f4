/*
 * Declares what GroupPresenter can read from the group form and what it can change. It can read
 * the typed name, the chosen predefined group and the owner position. It can toggle headers,
 * dropdowns and the name field, and fill the lists. The group name comes either from free text or
 * from a dropdown of predefined groups, and each has its own show and hide pair.
 */
package org.valnoria.areabook.view.group

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.edit.EditView

interface GroupView : EditView {

    val groupNameFromEditText: String

    val selectedGroupDropdownValue: GroupDropdownValue?

    val groupOwnerPosition: Int

    fun hideGroupOwnerInfoHeader()

    fun showGroupOwnerInfoHeader()

    fun bindGroupNameForEditText(name: String)

    fun bindGroupNameDropdownValue(groupDropdownValue: GroupDropdownValue)

    fun bindPersons(persons: List<PersonFullNameAndStatusContainer>)

    fun populateOwnerDropdown(owners: List<String>)

    fun showOwnerDropdown()
    fun hideOwnerDropdown()

    fun showGroupNameEditText()
    fun hideGroupNameEditText()

    fun showGroupNameDropdown()
    fun hideGroupNameDropdown()

    fun populateGroupNameDropdown(groups: MutableList<GroupDropdownValue>)

    fun showGroupNameWarningInfoHeader()

}
