/*
 * Household record holding an address, coordinates and a geocoding state, plus loaded links to its
 * unit, missionary, people and country. The helpers below build a LatLong pair and work out
 * geocoded or pin-dropped status from these fields.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.valnoria.areabook.data.converters.HouseholdGeoCodeStatusJsonConverter
import org.valnoria.areabook.data.converters.LatLongJsonConverter
import org.valnoria.areabook.data.dto.map.LatLong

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
    var stewardCmisId: Long? = null

    @Expose
    var unitId: Long? = null

    override var isExternal: Boolean = false

    @Expose
    var countryId: Long? = null

    @SerializedName("geocodeStatus")
    @Expose
    @JsonAdapter(HouseholdGeoCodeStatusJsonConverter::class)
    var geoCodeStatus: HouseholdGeoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE

    var loadedChurchUnit: ChurchUnit? = null

    var loadedMissionary: Missionary? = null

    var loadedPeople: List<Person>? = null

    var loadedCountry: Country? = null

    /**
     * Throws if loadedPeople was never set or holds no person with this id.
     */
    fun getLoadedPerson(personId: String): Person {
        return loadedPeople!!.first { it.id == personId }
    }

    fun getLatLong() = if (lat != null && lng != null) LatLong(lat!!, lng!!) else null

    fun isOnline() = stewardCmisId != null && unitId == null

    fun isPinDropped(): Boolean = geoCodeStatus == HouseholdGeoCodeStatus.PIN_DROPPED
    /**
     * True with any non-blank address or either coordinate, so a lat with a null lng still counts.
     */
    val hasLocationData: Boolean
        get() = (address?.isNotBlank() == true) || lat != null || lng != null
    /**
     * Needs both coordinates and a GEOCODED or PIN_DROPPED status, so PIN_DROPPED with lng null
     * gives false.
     */
    fun isGeoCoded(): Boolean = (geoCodeStatus == HouseholdGeoCodeStatus.GEOCODED || isPinDropped()) && lat != null && lng != null
}
