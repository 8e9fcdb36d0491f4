/*
 * Stores a place's outline as a list of coordinates that starts empty.
 */
package org.valnoria.areabook.core.data.dto.place

import com.google.gson.annotations.Expose

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.extensions.toJson

class PlaceBoundary : Serializable, DatabaseValue<String> {

    @Expose
    var coordinates: List<LatLong> = listOf()

    override fun toDbValue(): String = toJson()
}
