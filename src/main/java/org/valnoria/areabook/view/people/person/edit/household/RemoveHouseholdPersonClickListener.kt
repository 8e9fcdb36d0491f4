/*
 * Callback for a household row's remove icon; the fragment uses its presenter as the
 * implementation.
 */
package org.valnoria.areabook.view.people.person.edit.household

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface RemoveHouseholdPersonClickListener {
    fun onRemovePersonClicked(person: PersonFullNameAndStatusContainer)
}
