/*
 * Callback that hands over the IDs of the people a user selected.
 */
package org.valnoria.areabook.view.select

interface PeopleSelectedListener {
    fun onPeopleSelected(peopleIds: List<String>)
}
