/*
 * Represents one location choice in a filter. It is either a church unit, keyed by its id, or one
 * of three pseudo-locations that use fixed negative ids.
 */
package org.valnoria.areabook.data.dto.filter

import org.valnoria.areabook.R
import org.valnoria.areabook.view.filter.item.FilterItemValue
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.data.entities.ChurchUnit

data class FilterLocation (val name: String, val id: Long) : FilterItemValue {

    override val filterItemText: String
        get() = name

    override val analyticDescription: String
        get() = when (id) {
            FILTER_LOCATION_OTHER_UNIT_ID -> "Other unit"
            FILTER_LOCATION_ONLINE_ID -> "Online"
            FILTER_LOCATION_LOCAL_ID -> "Local"
            else -> "Unit selected"
        }

    companion object {
        const val FILTER_LOCATION_OTHER_UNIT_ID: Long = -1
        const val FILTER_LOCATION_ONLINE_ID: Long = -2
        const val FILTER_LOCATION_LOCAL_ID: Long = -3

        /**
         * These getters build a new instance on every access, so the name follows the current
         * string resources. Separate instances still compare equal when both name and id match,
         * because data class equality checks both.
         */
        val otherUnit
            get() = FilterLocation(R.string.other_unit.toResourceString(), FILTER_LOCATION_OTHER_UNIT_ID)

        val online
            get() = FilterLocation(R.string.online.toResourceString(), FILTER_LOCATION_ONLINE_ID)

        val local
            get() = FilterLocation(R.string.local.toResourceString(), FILTER_LOCATION_LOCAL_ID)
    }
}

/**
 * orgName must not be null; a unit without one throws a NullPointerException here.
 */
fun ChurchUnit.toFilterLocation() = FilterLocation(orgName!!, id)
