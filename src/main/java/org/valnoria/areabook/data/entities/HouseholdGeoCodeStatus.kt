/*
 * Household geocoding states, each with a numeric id. toDbValue stores the constant name, not the
 * id.
 */
package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.DatabaseValue

enum class HouseholdGeoCodeStatus(val statusId: Int): DatabaseValue<String> {
    NEEDS_GEOCODE(10),
    FAILED_GEOCODE(20),
    PIN_DROPPED(30),
    GEOCODED(40);

    override fun toDbValue() = this.toString()

    companion object {
        // A null or unmatched id, such as 15, falls back to NEEDS_GEOCODE.
        fun statusFrom(value: Int?) = entries.firstOrNull { value != null && it.statusId == value } ?: NEEDS_GEOCODE
    }
}
