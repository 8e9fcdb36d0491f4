/*
 * Stores a named map place with a type, optional coordinates and an optional boundary, synced
 * through Gson with converters for the type and the boundary. As a MapDotModel it gives map code
 * its inherited id and a LatLong built from the two coordinate fields.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import org.valnoria.areabook.data.converters.PlaceBoundaryJsonConverter
import org.valnoria.areabook.data.converters.PlaceTypeJsonConverter
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.data.dto.place.PlaceBoundary
import org.valnoria.areabook.view.map.google.MapDotModel

@Entity(tableName = "Place")
class Place : BaseSyncEntity(), MapDotModel {

    @Expose
    open var label: String? = null

    @Expose
    @JsonAdapter(PlaceTypeJsonConverter::class)
    open var type: PlaceType = PlaceType.INFORMATION

    @Expose
    open var lat: Double? = null

    @Expose
    open var lng: Double? = null

    @Expose
    open var lastUpdated: Long? = null

    @Expose
    @JsonAdapter(PlaceBoundaryJsonConverter::class)
    open var boundary: PlaceBoundary? = null

    /**
     * Copies lat and lng into locals because Kotlin cannot smart-cast mutable open properties.
     * Returns a point only when both are set: lat 40.7 and lng -74.0 give LatLong(40.7, -74.0),
     * while a null lng gives null.
     */
    val latLong: LatLong?
        get() {
            val lat_ = lat
            val lng_ = lng
            return if (lat_ != null && lng_ != null) {
                LatLong(
                        latitude = lat_,
                        longitude = lng_
                )
            } else
                null
        }

    override fun getDotId(): String = id
    /**
     * Null for any place missing either coordinate, so callers must handle a null position.
     */
    override fun getDotLatLong(): LatLong? = latLong
}
