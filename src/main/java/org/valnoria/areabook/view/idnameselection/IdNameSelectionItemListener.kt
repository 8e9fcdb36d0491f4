/*
 * Callback an item row fires after a user click toggles its checked state.
 */
package org.valnoria.areabook.view.idnameselection

interface IdNameSelectionItemListener {
    fun onItemSelectionChanged()
}
