/*
 * Derives display text for map locations and households, falling back to a localized dropped-pin
 * string when no usable address text exists.
 */
package org.valnoria.areabook.core.map

import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.extensions.getOneLineAddressOrDroppedPin as oneLineAddressOrDroppedPinOf
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.MapLocation

/**
 * The current location always reads as your_location. Otherwise a non-blank nonAddressDescription
 * comes first, then the address if trimToNull leaves something, then the dropped-pin text.
 */
val MapLocation.description: String
    get() =
        if (this is MapLocation.CurrentLocationMapLocation) R.string.your_location.toResourceString()
        else
            nonAddressDescription.takeUnless { it.isNullOrBlank() }
                ?: (address.trimToNull()
                    ?: R.string.dropped_pin.toResourceString())

/**
 * A null household yields null, not the dropped-pin text.
 */
fun Household?.getOneLineAddressOrDroppedPin() =
    this?.let { it.address.oneLineAddressOrDroppedPinOf(it.lat, it.lng, R.string.dropped_pin.toResourceString()) }
