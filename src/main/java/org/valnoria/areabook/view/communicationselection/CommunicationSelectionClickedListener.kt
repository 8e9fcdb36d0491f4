/*
 * Callback from the list rows: it handles a tap on a person and decides, for each person id,
 * whether that row is enabled.
 */
package org.valnoria.areabook.view.communicationselection

import org.valnoria.areabook.data.entities.Person

interface CommunicationSelectionClickedListener {
    fun onPersonClicked(person: Person)

    fun isPersonClickable(personId: String): Boolean
}
