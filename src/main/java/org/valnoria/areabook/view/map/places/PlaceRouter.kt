/*
 * Inputs and exits that the place presenter needs from its host: the map point or place id being
 * edited, leaving with the saved place, and opening boundary drawing.
 */
package org.valnoria.areabook.view.map.places

import org.valnoria.areabook.data.dto.MapProviderType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.view.edit.EditRouter

interface PlaceRouter : EditRouter {
    fun getSelectedLatLong(): LatLong?
    fun getPlaceId(): String?
    fun getMapProviderType(): MapProviderType
    fun leaveWithPlaceResult(place: Place)
    fun moveToDefinePlaceBoundary(info: DefinePlaceBoundaryInfo)
}
