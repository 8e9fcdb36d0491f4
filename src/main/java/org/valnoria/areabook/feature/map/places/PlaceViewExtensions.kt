/*
 * Maps PlaceType values and Place entities to what the map UI shows: label strings, list icons,
 * map-marker drawables, colors, and a fixed display order. AVOID is the only type that gets the
 * error or avoid colors, and every other type, including null where accepted, falls back to
 * primary or info. The file also builds a Place from a DefinePlaceBoundaryInfo so that a place
 * under definition can be handled like a stored one.
 */
package org.valnoria.areabook.feature.map.places

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.data.dto.place.DefinePlaceBoundaryInfo
import org.valnoria.areabook.core.data.dto.place.PlaceBoundary
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.MapColor
import org.valnoria.areabook.feature.map.R

@Composable
fun getColor(type: PlaceType?): Color {
    // A null type takes the else branch and gets the primary color.
    return when (type) {
        PlaceType.AVOID -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.primary
    }
}

/**
 * The when covers all nine types with no else, so adding a PlaceType stops compilation here until
 * a string is mapped. The chosen resource id is then resolved through toResourceString.
 */
val PlaceType.displayName: String
    get() = when (this) {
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
 * A stored iconColorString overrides the type default. It is parsed with toULong and passed to
 * Color(ULong), which takes Compose's packed color value, not an ARGB int. A non-numeric string
 * throws. Without a stored color, AVOID gives errorColor and any other type gives primaryColor.
 */
fun Place.getIconColor(primaryColor: Color, errorColor: Color): Color {
    val iconColorString = this.iconColorString
    return when {
        iconColorString != null -> Color(iconColorString.toULong())
        this.type == PlaceType.AVOID -> errorColor
        else -> primaryColor
    }
}

val PlaceType.iconResourceId: Int
    get() = when (this) {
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
 * The receiver is nullable, so a Place with no type still gets MapColor.InfoPlace.
 */
val PlaceType?.mapColor: MapColor
    get() = when (this) {
        PlaceType.AVOID -> MapColor.AvoidPlace
        else -> MapColor.InfoPlace
    }

val PlaceType.mapResourceId: Int
    get() = when (this) {
        PlaceType.INFORMATION -> R.drawable.ic_map_place_information_20dp
        PlaceType.AVOID -> R.drawable.ic_map_place_avoid_20dp
        PlaceType.FOOD -> R.drawable.ic_map_place_food_20dp
        PlaceType.REPAIR -> R.drawable.ic_map_place_repair_20dp
        PlaceType.TRANSIT -> R.drawable.ic_map_place_transit_20dp
        PlaceType.WIFI -> R.drawable.ic_map_place_wifi_20dp
        PlaceType.HAIRCUT -> R.drawable.ic_map_place_haircut_20dp
        PlaceType.SHOPPING -> R.drawable.ic_map_place_shopping_20dp
        PlaceType.LAUNDRY -> R.drawable.ic_map_place_laundry_20dp
    }

/**
 * This list is the display order for type pickers. Unlike the exhaustive whens above, nothing
 * forces a new PlaceType to appear here, so one must be added by hand.
 */
fun getSortedPlaceTypes(): List<PlaceType> {
    return listOf(
        PlaceType.INFORMATION,
        PlaceType.AVOID,
        PlaceType.FOOD,
        PlaceType.REPAIR,
        PlaceType.TRANSIT,
        PlaceType.WIFI,
        PlaceType.HAIRCUT,
        PlaceType.SHOPPING,
        PlaceType.LAUNDRY
    )
}

/**
 * Inside apply, the plain names emoji and iconColorString would refer to the Place's own fields,
 * so this@toPlace is needed to read the source's values. A null placeId falls back to a fixed id,
 * and the boundary starts as a fresh PlaceBoundary instead of being copied.
 */
fun DefinePlaceBoundaryInfo.toPlace(): Place {
    return Place().apply {
        this.id = placeId ?: "define place boundary"
        this.lat = placeLatLong.latitude
        this.lng = placeLatLong.longitude
        this.type = placeType
        this.emoji = this@toPlace.emoji
        this.iconColorString = this@toPlace.iconColorString
        this.boundaryColorString = this@toPlace.boundaryColorString
        this.boundary = PlaceBoundary()
    }
}
