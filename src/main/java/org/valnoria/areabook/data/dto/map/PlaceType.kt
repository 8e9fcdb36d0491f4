/*
 * Place categories, each stored in the database by a fixed integer id. Ids 1 to 8 are consecutive
 * and AVOID uses 100.
 */
package org.valnoria.areabook.data.dto.map

import org.valnoria.areabook.data.db.DatabaseValue

enum class PlaceType(
    private val placeTypeId: Int,
) : DatabaseValue<Int> {

    INFORMATION(1),
    FOOD(2),
    REPAIR(3),
    TRANSIT(4),
    WIFI(5),
    HAIRCUT(6),
    SHOPPING(7),
    LAUNDRY(8),
    AVOID(100),

    ;

    fun getPlaceTypeId(): Int {
        return placeTypeId
    }

    /**
     * Returns the same id as getPlaceTypeId, so stored values round-trip through fromPlaceTypeId.
     */
    override fun toDbValue(): Int {
        return placeTypeId
    }

    companion object {
        /**
         * Unknown or null ids fall back to INFORMATION, so both fromPlaceTypeId(42) and
         * fromPlaceTypeId(null) give INFORMATION, never null.
         */
        fun fromPlaceTypeId(placeTypeId: Int?) = entries.firstOrNull { placeTypeId == it.getPlaceTypeId() }
            ?: INFORMATION
    }
}
