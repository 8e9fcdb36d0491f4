@file:JvmName("PlaceActivityKt")

package org.valnoria.areabook.view.map.places

internal const val INTENT_PLACE_LAT_LONG = "place_lat_long"

internal const val INTENT_PLACE_ID = "place_id"

internal const val INTENT_MAP_PROVIDER_TYPE = "map_provider_type"

/**
 * Public, unlike the request keys, so callers can read the returned Place from the result intent.
 */
const val RESULT_INTENT_PLACE = "result_intent_place"
