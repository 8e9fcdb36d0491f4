/*
 * Wraps one of three map view model actions as a no-argument function, holding the model and a
 * serializable payload until it is invoked. The function returns whatever the chosen action
 * returns.
 */
package org.valnoria.areabook.feature.map

import java.io.Serializable
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place

// classId selects which of the shared lambda bodies runs
class MapViewModelActionLambda(
    private val model: MapViewModel,
    private val payload: Serializable,
    private val classId: Int,
) : Function0<Any?> {

    /**
     * Casts payload to the type the chosen branch needs, so a mismatched payload throws
     * ClassCastException when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                // classId 0 treats payload as a Place.
                MapViewModel.onPlaceAction(
                    model = model,
                    place = payload as Place,
                )
            }
            // classId 1 treats payload as the MapLocation for the dropped pin.
            1 -> {
                onDropPinLocationAction(
                    model = model,
                    mapLocationToDropPin = payload as MapLocation,
                )
            }
            else -> {
                // Any other classId, including negative values, runs the alternate drop-pin action
                // with a MapLocation payload.
                onDropPinLocationAlternateAction(
                    model = model,
                    mapLocationToDropPin = payload as MapLocation,
                )
            }
        }
    }

}
