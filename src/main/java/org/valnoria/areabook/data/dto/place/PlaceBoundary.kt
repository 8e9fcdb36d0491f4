/*
 * Holds a place's outline as a list of coordinates, stored in the database as JSON text.
 */
package org.valnoria.areabook.data.dto.place

import com.google.gson.annotations.Expose
import java.io.Serializable
import org.valnoria.areabook.data.db.DatabaseValue
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.util.toJson

class PlaceBoundary: Serializable, DatabaseValue<String> {
    /**
     * Defaults to an empty list rather than null, so an unset boundary has no points.
     */
    @Expose
    var coordinates: List<LatLong> = emptyList()

    override fun toDbValue() = this.toJson()
}
