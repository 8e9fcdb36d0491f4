/*
 * Callback for a tap on a person chip, carrying that chip's person.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface PersonChipClickedListener {
    fun onPersonChipClicked(person: PersonFullNameAndStatusContainer)
}
