/*
 * Room converter storing HouseholdGeoCodeStatus as text; null on either side maps to
 * NEEDS_GEOCODE, so neither the column nor the field is ever null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus
import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus.NEEDS_GEOCODE

class HouseholdGeoCodeStatusDbConverter {

    @TypeConverter
    fun householdGeoCodeStatusToString(geoCodeStatus: HouseholdGeoCodeStatus?): String {
        return geoCodeStatus?.toDbValue() ?: NEEDS_GEOCODE.toString()
    }

    @TypeConverter
    fun fromHouseholdGeoCodeStatusName(geoCodeStatusName: String?): HouseholdGeoCodeStatus {
        // valueOf needs an exact enum constant name and throws IllegalArgumentException for any
        // other text.
        return geoCodeStatusName?.let { HouseholdGeoCodeStatus.valueOf(it) } ?: NEEDS_GEOCODE
    }
}
