/*
 * Contract the presenter uses to return chosen items and to learn whether a selection may apply to
 * all people.
 */
package org.valnoria.areabook.view.idnameselection

import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.view.edit.EditRouter

interface IdNameSelectionRouter : EditRouter {
    fun returnResults(selectedItems: List<IdName>, addItemsToAllPeople: Boolean)

    val allowAddItemsToAllPeople: Boolean

    val personId: String
    val initiallySelectedItems: List<IdName>
}
