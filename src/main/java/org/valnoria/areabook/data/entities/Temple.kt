package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import java.io.Serializable
import org.valnoria.areabook.data.dto.map.LatLong

class Temple : AreaBookIdEntity<Long>, Serializable {
    @Expose override var id: Long = 0
    @Expose var name: String? = null
    @Expose var address: String? = null
    @Expose var lat: Double? = null
    @Expose var lng: Double? = null
    @Expose var phone: String? = null

    val latLong: LatLong
        get() = LatLong(lat!!, lng!!)
}
