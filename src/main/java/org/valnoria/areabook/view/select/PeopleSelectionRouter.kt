/*
 * Lets the picker's content report the final list of chosen person IDs.
 */
package org.valnoria.areabook.view.select

interface PeopleSelectionRouter {
    fun onSave(peopleClickedList: ArrayList<String>)
}
