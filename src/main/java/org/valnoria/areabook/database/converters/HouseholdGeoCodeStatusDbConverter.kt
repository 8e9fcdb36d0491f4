/*
 * Stores HouseholdGeoCodeStatus as text, with NEEDS_GEOCODE standing in for null on both read and
 * write.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus

class HouseholdGeoCodeStatusDbConverter {
    @TypeConverter
    fun fromHouseholdGeoCodeStatusName(geoCodeStatusName: String?): HouseholdGeoCodeStatus {
        // valueOf throws IllegalArgumentException when the stored text matches no constant name
        // exactly.
        return geoCodeStatusName?.let{ HouseholdGeoCodeStatus.valueOf(it) } ?: HouseholdGeoCodeStatus.NEEDS_GEOCODE
    }

    @TypeConverter
    fun householdGeoCodeStatusToString(geoCodeStatus: HouseholdGeoCodeStatus?): String {
        return geoCodeStatus?.toDbValue() ?: HouseholdGeoCodeStatus.NEEDS_GEOCODE.toString()
    }
}
