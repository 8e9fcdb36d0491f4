/*
 * Lets the presenter bind loaded availabilities and read back the day rows that hold the current
 * checkbox state.
 */
package org.valnoria.areabook.view.people.availability

import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.view.edit.EditView

interface PersonAvailabilityView : EditView {
    fun bindAvailabilities(personAvailabilities: List<PersonAvailability>)
    val personAvailabilityItems: List<PersonAvailabilityItem>
}
