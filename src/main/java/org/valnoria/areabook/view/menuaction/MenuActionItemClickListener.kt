/*
 * Receives the action type of a tapped row from a row holder.
 */
package org.valnoria.areabook.view.menuaction

interface MenuActionItemClickListener {
    fun onMenuActionItemClicked(actionItemType: MenuActionItemType)
}
