/*
 * Callback for a chip's close icon, giving both the chip and the person bound to it.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface PersonChipRemovedListener {
    fun onPersonChipRemoved(personChip: PersonChip, person: PersonFullNameAndStatusContainer)
}
