/*
 * Navigation targets for the toolbar's filter actions; moveToFilter accepts a null id.
 */
package org.valnoria.areabook.view.people.list.toolbar

interface ToolbarFilterRouter {
    fun moveToAddAreaFilter()
    fun moveToNewFilter()
    fun moveToFilter(savedFilterId: String?)
}
