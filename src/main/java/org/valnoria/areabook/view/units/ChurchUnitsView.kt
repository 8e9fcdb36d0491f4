/*
 * Display contract for the units list, adding list binding and an empty state.
 */
package org.valnoria.areabook.view.units

import org.valnoria.areabook.view.LoadingDataView

interface ChurchUnitsView : LoadingDataView {
    fun bindChurchUnits(churchUnits: List<ChurchUnitItemData>)
    fun showEmpty()
}
