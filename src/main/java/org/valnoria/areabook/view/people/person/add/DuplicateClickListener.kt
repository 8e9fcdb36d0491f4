/*
 * Callbacks from the duplicate list, keyed by item position.
 */
package org.valnoria.areabook.view.people.person.add

interface DuplicateClickListener {
    fun onDuplicateSelected(position: Int)
    fun onDuplicateCollapsed(position: Int, isOpen: Boolean)
}
