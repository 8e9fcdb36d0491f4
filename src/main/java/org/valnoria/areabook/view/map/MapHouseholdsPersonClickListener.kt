/*
 * Receives a tapped person together with every household id listed alongside.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface MapHouseholdsPersonClickListener {
    fun onMapHouseholdsPersonClicked(viewItemPerson: ViewItemPerson, householdIds: List<String>)
}
