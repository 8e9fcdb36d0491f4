/*
 * Callback for a tap on a person row's household.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface PersonHouseholdClickListener {
    fun onHouseholdClick(viewItemPerson: ViewItemPerson)
}
