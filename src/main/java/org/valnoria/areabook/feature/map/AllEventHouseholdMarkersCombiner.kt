/*
 * Merges household markers from three sources into one list that has at most one marker per
 * latLong.
 */
package org.valnoria.areabook.feature.map

internal class AllEventHouseholdMarkersCombiner {
    /**
     * Campaign markers come first, so distinctBy keeps a campaign marker over an interaction or
     * suggested marker at the same latLong.
     */
    operator fun invoke(
        suggestedHouseholds: List<MapMarkerInfo>,
        interactionHouseholds: List<MapMarkerInfo>,
        campaignHouseholds: List<MapMarkerInfo>
    ): List<MapMarkerInfo> =
        (campaignHouseholds + interactionHouseholds + suggestedHouseholds)
            .distinctBy { it.latLong }
}
