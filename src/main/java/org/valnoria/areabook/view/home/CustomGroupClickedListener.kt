/*
 * Callback a custom group row uses to report a tap, passing that group's id.
 */
package org.valnoria.areabook.view.home

interface CustomGroupClickedListener {

    fun onCustomGroupClicked(id: String)
}
