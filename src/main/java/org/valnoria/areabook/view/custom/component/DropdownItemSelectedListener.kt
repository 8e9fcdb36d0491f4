/*
 * A fun interface, so a lambda can receive the selected item's position.
 */
package org.valnoria.areabook.view.custom.component

fun interface DropdownItemSelectedListener {

    fun onItemSelected(position: Int)

}
