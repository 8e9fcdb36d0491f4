/*
 * Callback for a tap on a person row in a list.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.data.dto.people.ListPerson

interface ListPersonClickedListener {
    fun onListPersonClicked(person: ListPerson)
}
