/*
 * True only when showUpdateSmartSortOnMove is set and the map bounds differ, by equals, from the
 * user's latest centering bounds. Two nulls count as equal.
 */
package org.valnoria.areabook.feature.map

import com.google.android.gms.maps.model.LatLngBounds

internal class UpdateSmartSortButtonCondition {

    operator fun invoke(
        showUpdateSmartSortOnMove: Boolean,
        mostRecentCenteringPerformedByUserLatLngBounds: LatLngBounds?,
        mapLatLngBounds: LatLngBounds?,
    ): Boolean {
        return showUpdateSmartSortOnMove && mostRecentCenteringPerformedByUserLatLngBounds != mapLatLngBounds
    }
}
