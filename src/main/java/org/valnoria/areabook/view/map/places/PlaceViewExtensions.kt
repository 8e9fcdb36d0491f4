/*
 * Maps each PlaceType to its display text, tint color, icon and map marker drawable, and fixes the
 * order in which the types are listed.
 */
package org.valnoria.areabook.view.map.places

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.view.util.toResourceString

/**
 * Picks a string resource and converts it with toResourceString on every read; the when has no
 * else branch, so every PlaceType must have a case here.
 */
val PlaceType.displayName: String
    get() = when(this) {
        PlaceType.INFORMATION -> R.string.info
        PlaceType.AVOID -> R.string.avoid
        PlaceType.FOOD -> R.string.food
        PlaceType.REPAIR -> R.string.repair
        PlaceType.TRANSIT -> R.string.transit
        PlaceType.WIFI -> R.string.wifi
        PlaceType.HAIRCUT -> R.string.haircut
        PlaceType.SHOPPING -> R.string.shopping
        PlaceType.LAUNDRY -> R.string.laundry
    }.toResourceString()

/**
 * Only AVOID gets the error color; every other type, including any added later, falls back to
 * accent.
 */
val PlaceType.colorResourceId: Int
    get() = when(this) {
        PlaceType.AVOID -> R.color.error
        else -> R.color.accent
    }

/**
 * Icon drawable for each type, separate from the map marker drawable that mapResourceId returns.
 */
val PlaceType.iconResourceId: Int
    get() = when(this) {
        PlaceType.INFORMATION -> R.drawable.ic_info_filled_24dp
        PlaceType.AVOID -> R.drawable.ic_alert_warning_filled_24dp
        PlaceType.FOOD -> R.drawable.ic_food_24dp
        PlaceType.REPAIR -> R.drawable.ic_wrench_24dp
        PlaceType.TRANSIT -> R.drawable.ic_bus_24dp
        PlaceType.WIFI -> R.drawable.ic_wifi_24dp
        PlaceType.HAIRCUT -> R.drawable.ic_haircut_24dp
        PlaceType.SHOPPING -> R.drawable.ic_shopping_cart_24dp
        PlaceType.LAUNDRY -> R.drawable.ic_laundry_24dp
    }

/**
 * Like displayName and iconResourceId, this has no else branch, so adding a PlaceType breaks
 * compilation until it gets a case here.
 */
val PlaceType.mapResourceId: Int
    get() = when(this) {
        PlaceType.INFORMATION -> R.drawable.ic_map_place_information_24dp
        PlaceType.AVOID -> R.drawable.ic_map_place_avoid_24dp
        PlaceType.FOOD -> R.drawable.ic_map_place_food_24dp
        PlaceType.REPAIR -> R.drawable.ic_map_place_repair_24dp
        PlaceType.TRANSIT -> R.drawable.ic_map_place_transit_24dp
        PlaceType.WIFI -> R.drawable.ic_map_place_wifi_24dp
        PlaceType.HAIRCUT -> R.drawable.ic_map_place_haircut_24dp
        PlaceType.SHOPPING -> R.drawable.ic_map_place_shopping_24dp
        PlaceType.LAUNDRY -> R.drawable.ic_map_place_laundry_24dp
    }

/**
 * Fixed display order written out by hand, so a new PlaceType is left out of this list until it is
 * added here.
 */
fun getSortedPlaceTypes() =
    listOf(
        PlaceType.INFORMATION,
        PlaceType.AVOID,
        PlaceType.FOOD,
        PlaceType.REPAIR,
        PlaceType.TRANSIT,
        PlaceType.WIFI,
        PlaceType.HAIRCUT,
        PlaceType.SHOPPING,
        PlaceType.LAUNDRY,
    )
