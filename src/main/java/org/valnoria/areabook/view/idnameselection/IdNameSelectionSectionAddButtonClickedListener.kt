/*
 * Callback for a tap on a section's optional add button.
 */
package org.valnoria.areabook.view.idnameselection

interface IdNameSelectionSectionAddButtonClickedListener {

    fun onIdNameSelectionSectionAddButtonClicked()

}
