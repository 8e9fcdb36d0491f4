/*
 * True only when a map location is being chosen and one has been picked.
 */
package org.valnoria.areabook.feature.map

internal class ChooseLocationOnMapTearSheetCondition {

    operator fun invoke(choosingLocationOnMap: Boolean, locationPickedOnMap: Boolean): Boolean {
        return choosingLocationOnMap && locationPickedOnMap
    }
}
