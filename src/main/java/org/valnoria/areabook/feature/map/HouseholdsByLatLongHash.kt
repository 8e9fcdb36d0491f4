package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.map.MapHousehold
import org.valnoria.areabook.core.data.extensions.toRoundedLatLongHash

/**
 * Groups the [householdInfos] list into a map by each household's rounded lat/long hash.
 */
fun groupHouseholdsByLatLongHash(householdInfos: List<MapHousehold>) =
    householdInfos.groupBy { it.getLatLong().toRoundedLatLongHash()!! }
