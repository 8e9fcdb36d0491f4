package org.valnoria.areabook.view.idnameselection

import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.view.edit.EditView

/**
 * Screen contract for choosing IdName items grouped into sections, with search filtering and a
 * popup for the selected items.
 */
interface IdNameSelectionView : EditView {

    fun bindSections(sections: List<IdNameSectionInfo>)
    fun updateSearchTextForSections(searchText: String)
    fun getSelectedItems(): List<IdName>
    fun addSelectedItem(item: IdName)
    fun showChoosePeopleForSelectedItemsPopup()

}
