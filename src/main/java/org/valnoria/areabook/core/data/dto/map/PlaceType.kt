/*
 * Place categories, each tied to a fixed integer id that toDbValue stores and fromPlaceTypeId maps
 * back.
 */
package org.valnoria.areabook.core.data.dto.map

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class PlaceType(val placeTypeId: Int): DatabaseValue<Int> {

    INFORMATION(1),
    FOOD(2),
    REPAIR(3),
    TRANSIT(4),
    WIFI(5),
    HAIRCUT(6),
    SHOPPING(7),
    LAUNDRY(8),
    AVOID(100);

    /**
     * This stores the explicit id rather than the ordinal, so reordering entries leaves stored
     * values unchanged.
     */
    override fun toDbValue() = placeTypeId

    companion object {
        /**
         * Scans the entries in order, so 100 gives AVOID, while null or an unused id such as 9
         * gives null.
         */
        fun fromPlaceTypeId(placeTypeId: Int?): PlaceType? {
            for (entry in entries) {
                if (placeTypeId != null && placeTypeId == entry.placeTypeId) return entry
            }
            return null
        }
    }
}
