/*
 * Serializable latitude and longitude pair with data-class equality, which MapLocation relies on
 * when it compares locations.
 */
package org.valnoria.areabook.data.dto.map

import com.google.gson.annotations.Expose
import java.io.Serializable

data class LatLong(
        @Expose var latitude:Double = 0.0,
        @Expose var longitude:Double = 0.0
): Serializable {

    /**
     * Prints as "latitude, longitude", for example "40.5, -111.9".
     */
    override fun toString(): String {
        return "$latitude, $longitude"
    }

}
