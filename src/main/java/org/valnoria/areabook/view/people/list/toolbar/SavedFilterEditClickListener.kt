/*
 * No-argument callback for the edit icon in the toolbar filter description.
 */
package org.valnoria.areabook.view.people.list.toolbar

interface SavedFilterEditClickListener {
    fun onSavedFilterEditClicked()
}
