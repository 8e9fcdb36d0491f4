/*
 * Navigation callback the units list uses to open one unit by its id.
 */
package org.valnoria.areabook.view.units

interface ChurchUnitsRouter {
    fun moveToChurchUnit(unitId: Long)
}
