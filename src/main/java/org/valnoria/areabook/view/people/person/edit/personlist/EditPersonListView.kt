/*
 * Contract the presenter uses to draw persons. The fragment hands all three lists straight to its
 * chip list.
 */
package org.valnoria.areabook.view.people.person.edit.personlist

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.edit.EditView

interface EditPersonListView: EditView {
    fun bindPersons(persons: List<PersonFullNameAndStatusContainer>,
                    nonRemovablePersonIds: List<String>,
                    highlightedPersonIds: List<String>)
}
