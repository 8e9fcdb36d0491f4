/*
 * Callback that receives a checkbox menu item after its checked state is updated.
 */
package org.valnoria.areabook.view.checkboxmenu

interface CheckboxMenuItemClickListener {
    fun onCheckboxMenuItemClicked(item: CheckboxMenuItem)
}
