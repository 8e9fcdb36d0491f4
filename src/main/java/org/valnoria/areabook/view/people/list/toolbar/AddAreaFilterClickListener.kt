/*
 * Callback for a tap on the add-area-filter control, taking no arguments.
 */
package org.valnoria.areabook.view.people.list.toolbar

interface AddAreaFilterClickListener {
    fun onAddAreaFilterClicked()
}
