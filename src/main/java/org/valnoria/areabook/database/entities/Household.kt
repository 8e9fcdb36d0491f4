/*
 * Room entity for a household's address, coordinates and geocode state, synced through Gson, with
 * custom converters for the coordinates and the status. Derived properties read the stored fields
 * to answer location questions. Fields marked @Ignore are not stored by Room and carry related
 * objects that callers attach after loading. Equality and hashing cover the base fields plus most
 * stored fields.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.valnoria.areabook.core.data.converters.HouseholdGeoCodeStatusJsonConverter
import org.valnoria.areabook.core.data.converters.LatLongJsonConverter
import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.map.LatLong

@Entity
class Household : BaseSyncEntity(), ExternalEntity, Serializable {

    @Expose
    var address: String? = null

    @Expose
    @JsonAdapter(LatLongJsonConverter::class)
    var lat: Double? = null

    @Expose
    @JsonAdapter(LatLongJsonConverter::class)
    var lng: Double? = null

    @Expose
    @JsonAdapter(HouseholdGeoCodeStatusJsonConverter::class)
    @SerializedName("geocodeStatus")
    var geoCodeStatus: HouseholdGeoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE

    @Expose
    var countryId: Long? = null

    @Expose
    var unitId: Long? = null

    @Expose
    var unitIdChanged: Boolean? = null

    @Expose
    var stewardCmisId: Long? = null

    override var isExternal = false

    /**
     * True only when a steward id is set and no unit id is set. For example, stewardCmisId=5 and
     * unitId=null gives true, while unitId=7 gives false.
     */
    val isOnline: Boolean
        get() = stewardCmisId != null && unitId == null

    val isGeoCoded: Boolean
        get() = lat != null && lng != null

    val isPinDropped: Boolean
        get() = geoCodeStatus == HouseholdGeoCodeStatus.PIN_DROPPED

    /**
     * Looser than isGeoCoded: a non-blank address or a single coordinate is enough. An address of
     * "   " with both coordinates null gives false.
     */
    val hasLocationData: Boolean
        get() = !address.isNullOrBlank() ||
                lat != null ||
                lng != null

    /**
     * Returns null unless both coordinates are present. The !! re-reads are needed because mutable
     * properties cannot be smart-cast after the check.
     */
    val latLong: LatLong?
        get() {
            return if (lat != null && lng != null) {
                LatLong(lat!!, lng!!)
            } else {
                null
            }
        }

    @Ignore
    var loadedPeople: List<Person>? = null

    /**
     * Throws if loadedPeople is still null, or if no person has the given id, because first fails
     * when nothing matches.
     */
    fun getLoadedPerson(personId: String) = loadedPeople!!.first { it.id == personId }

    @Ignore
    var loadedChurchUnit: ChurchUnit? = null

    @Ignore
    var loadedCountry: Country? = null

    @Ignore
    var loadedPrivacyLevel: PrivacyLevel? = null

    @Ignore
    var loadedMissionary: Missionary? = null

    /**
     * Requires the exact class and base equality before checking fields. unitIdChanged and the
     * loaded relations are not compared, so two households that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        if (!super.equals (other)) {
            return false
        }

        other as Household

        if (address != other.address) {
            return false
        }

        if (lat != other.lat) {
            return false
        }

        if (lng != other.lng) {
            return false
        }

        if (stewardCmisId != other.stewardCmisId) {
            return false
        }

        if (unitId != other.unitId) {
            return false
        }

        if (geoCodeStatus != other.geoCodeStatus) {
            return false
        }

        if (isExternal != other.isExternal) {
            return false
        }

        if (countryId != other.countryId) {
            return false
        }

        return true
    }

    /**
     * Mixes the same fields as equals, with 0 for any null, which keeps the hashes of equal
     * objects equal.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lng?.hashCode() ?: 0)
        result = 31 * result + (stewardCmisId?.hashCode() ?: 0)
        result = 31 * result + (unitId?.hashCode() ?: 0)
        result = 31 * result + geoCodeStatus.hashCode()
        result = 31 * result + isExternal.hashCode()
        result = 31 * result + (countryId?.hashCode() ?: 0)
        return result
    }

}
