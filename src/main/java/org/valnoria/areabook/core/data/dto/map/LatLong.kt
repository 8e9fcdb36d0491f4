/*
 * A serializable latitude and longitude pair that defaults to zero.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose
import java.io.Serializable

data class LatLong (
    @Expose
    var latitude: Double = 0.0,

    @Expose
    var longitude: Double = 0.0
) : Serializable {

   /**
    * For example, 1.5 and -2.0 render as "1.5, -2.0".
    */
   override fun toString() =
        "$latitude, $longitude"

}
