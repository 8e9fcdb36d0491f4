/*
 * Receives the action type chosen from the popup menu.
 */
package org.valnoria.areabook.view.menuaction

interface MenuActionListener {
    fun onMenuActionSelected(actionItemType: MenuActionItemType)
}
