/*
 * Callbacks for a saved filter row's three actions (select, edit and delete), each given that
 * row's SavedFilter.
 */
package org.valnoria.areabook.view.people.list.toolbar

import org.valnoria.areabook.data.entities.SavedFilter

interface SavedFilterClickListener {
    fun onSavedFilterClicked(savedFilter: SavedFilter)
    fun onSavedFilterEditClicked(savedFilter: SavedFilter)
    fun onSavedFilterDeleteClicked(savedFilter: SavedFilter)
}
