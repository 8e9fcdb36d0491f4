/*
 * Returns true for any non-null households map, even an empty one.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.map.MapHousehold

fun initialLocationHouseholdIdsCheck(
    householdsByLatLong: Map<String, List<MapHousehold>>?,
) = householdsByLatLong != null
