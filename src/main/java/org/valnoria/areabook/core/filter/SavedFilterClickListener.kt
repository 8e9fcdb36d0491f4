/*
 * Callbacks for a saved filter: selecting, editing or deleting it, each given the SavedFilter.
 */
package org.valnoria.areabook.core.filter

import org.valnoria.areabook.database.entities.SavedFilter

interface SavedFilterClickListener {
    fun onSavedFilterClicked(savedFilter: SavedFilter)
    fun onSavedFilterEditClicked(savedFilter: SavedFilter)
    fun onSavedFilterDeleteClicked(savedFilter: SavedFilter)
}
