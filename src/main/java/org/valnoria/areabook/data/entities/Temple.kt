/*
 * Holds a temple's id, name, address, coordinates and phone for Gson, and shows it as a map dot
 * keyed by its id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import java.io.Serializable
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.view.map.google.MapDotModel

class Temple : AreaBookIdEntity<Long>, Serializable, MapDotModel {
    @Expose override var id: Long = 0
    @Expose var name: String? = null
    @Expose var address: String? = null
    @Expose var lat: Double? = null
    @Expose var lng: Double? = null
    @Expose var phone: String? = null

    val latLong: LatLong
        get() = LatLong(lat!!, lng!!)

    override fun getDotId(): String = id.toString()

    /**
     * Returns null unless both lat and lng are set, because latLong throws if either is null.
     */
    override fun getDotLatLong(): LatLong? = if (lat != null && lng != null) latLong else null
}
