/*
 * Tracks how far a household's location lookup has progressed, keyed by a numeric status id.
 */
package org.valnoria.areabook.core.data.dto

enum class HouseholdGeoCodeStatus(val statusId: Int) : DatabaseValue<String> {
    NEEDS_GEOCODE(10),
    FAILED_GEOCODE(20),
    PIN_DROPPED(30),
    GEOCODED(40)
    ;

    /**
     * Stores the enum name, such as GEOCODED, and not the statusId of 40.
     */
    override fun toDbValue(): String {
        return this.toString()
    }

    companion object {
        /**
         * Unknown or null ids fall back to NEEDS_GEOCODE.
         */
        fun statusFrom(value: Int?) = entries.firstOrNull { it.statusId == value } ?: NEEDS_GEOCODE
    }
}
