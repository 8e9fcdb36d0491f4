/*
 * Room entity for a map place, also (de)serialized by Gson through its @Expose fields. It adds a
 * label, type, coordinates, emoji, boundary and two color strings to the columns inherited from
 * BaseSyncEntity. latLong joins the coordinates for callers, and equals and hashCode compare these
 * fields on top of the superclass's.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.converters.PlaceBoundaryJsonConverter
import org.valnoria.areabook.core.data.converters.PlaceTypeJsonConverter
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.data.dto.place.PlaceBoundary

/**
 * Stored in the "Place" table. Columns come from this class plus those of BaseSyncEntity.
 */
@Entity
class Place : BaseSyncEntity() {

    @Expose var label: String? = null
    @Expose @JsonAdapter(PlaceTypeJsonConverter::class) var type: PlaceType? = null
    @Expose var lat: Double? = null
    @Expose var lng: Double? = null
    @Expose var emoji: String? = null
    @Expose @JsonAdapter(PlaceBoundaryJsonConverter::class) var boundary: PlaceBoundary? = null
    @Expose var lastUpdated: Long? = null
    /**
     * The property name differs from both the column and the JSON key, which are "boundaryColor"
     * here and "iconColor" below.
     */
    @ColumnInfo(name = "boundaryColor")
    @Expose @SerializedName("boundaryColor") var boundaryColorString: String? = null
    @ColumnInfo(name = "iconColor")
    @Expose @SerializedName("iconColor") var iconColorString: String? = null

    /**
     * Computed and not stored by Room; it is null unless both lat and lng are set, so a place with
     * only lat gives null.
     */
    @get:Ignore
    val latLong: LatLong?
        get() = if (lat != null && lng != null) LatLong(lat!!, lng!!)
        else null

    /**
     * Matches only objects of exactly the same runtime class, so a subclass instance never equals
     * a Place, and it requires the superclass fields to match too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Place

        if (label != other.label) return false
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (type != other.type) return false
        if (boundary != other.boundary) return false
        if (emoji != other.emoji) return false
        if (lastUpdated != other.lastUpdated) return false
        if (iconColorString != other.iconColorString) return false
        if (boundaryColorString != other.boundaryColorString) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, so equal places hash alike; null fields add 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lng?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (boundary?.hashCode() ?: 0)
        result = 31 * result + (emoji?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (iconColorString?.hashCode() ?: 0)
        result = 31 * result + (boundaryColorString?.hashCode() ?: 0)
        return result
    }

}
