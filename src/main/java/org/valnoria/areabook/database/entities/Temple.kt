/*
 * Holds a temple's name, address, phone and coordinates, and implements java.io.Serializable.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.map.LatLong

class Temple : AreaBookLongIdEntity, Serializable {
    @Expose override var id: Long = 0
    @Expose var name: String? = null
    @Expose var address: String? = null
    @Expose var lat: Double? = null
    @Expose var lng: Double? = null
    @Expose var phone: String? = null

    /**
     * Builds a new LatLong on every read and throws NullPointerException if lat or lng is null.
     */
    val latLong: LatLong
        get() = LatLong(lat!!, lng!!)
}
